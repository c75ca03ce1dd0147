/*
 * Fills a MatchEventsFragment's members in order: first those of its Fragment supertype through
 * the supertype injector, then mPresenter from a MatchEventsPresenter provider. create is its
 * factory.
 */
package com.evtanor.totalfootball.ui.fragments;

import android.support.v4.app.Fragment;
import com.evtanor.totalfootball.mvp.presenter.MatchEventsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchEventsFragment_MembersInjector implements MembersInjector<MatchEventsFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<MatchEventsPresenter> mPresenterProvider;

  public MatchEventsFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<MatchEventsPresenter> mPresenterProvider) {  
    // These checks only run with assertions on; without them a null provider is stored and throws
    // when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MatchEventsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // One provider call per injection; the field is written directly, so it stays package-visible.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MatchEventsFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<MatchEventsPresenter> mPresenterProvider) {  
      return new MatchEventsFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}

