/*
 * Sets up a MatchStatsFragment: members declared on its Fragment supertype come from the supertype
 * injector, then mPresenter comes from a MatchStatsPresenter provider. create builds the injector
 * from both.
 */
package com.evtanor.totalfootball.ui.fragments;

import android.support.v4.app.Fragment;
import com.evtanor.totalfootball.mvp.presenter.MatchStatsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchStatsFragment_MembersInjector implements MembersInjector<MatchStatsFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<MatchStatsPresenter> mPresenterProvider;

  public MatchStatsFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<MatchStatsPresenter> mPresenterProvider) {  
    // Only checked when assertions are enabled; otherwise a null is not caught until injectMembers
    // calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MatchStatsFragment instance) {  
    if (instance == null) {
      // Thrown before any member is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider once and writes the package-visible field directly.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MatchStatsFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<MatchStatsPresenter> mPresenterProvider) {  
      return new MatchStatsFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}

