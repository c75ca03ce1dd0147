/*
 * Injects a LiveActionFragment: the supertype injector fills the members Fragment declares, then
 * mPresenter is taken from a MatchCommentsPresenter provider. create wraps the pair in a new
 * injector.
 */
package com.evtanor.totalfootball.ui.fragments;

import android.support.v4.app.Fragment;
import com.evtanor.totalfootball.mvp.presenter.MatchCommentsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveActionFragment_MembersInjector implements MembersInjector<LiveActionFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<MatchCommentsPresenter> mPresenterProvider;

  public LiveActionFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<MatchCommentsPresenter> mPresenterProvider) {  
    // Null arguments are caught only when assertions are enabled; otherwise they surface later, in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LiveActionFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are set before the fragment's own presenter field.
    supertypeInjector.injectMembers(instance);
    // Direct assignment needs mPresenter to be visible in this package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LiveActionFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<MatchCommentsPresenter> mPresenterProvider) {  
      return new LiveActionFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}

