/*
 * Fills the injected members of a StandingsFragment: first the Fragment supertype's, through the
 * supertype injector, then mPresenter from a StandingPresenter provider. create returns a new
 * injector over the two.
 */
package com.evtanor.totalfootball.ui.fragments;

import android.support.v4.app.Fragment;
import com.evtanor.totalfootball.mvp.presenter.StandingPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class StandingsFragment_MembersInjector implements MembersInjector<StandingsFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<StandingPresenter> mPresenterProvider;

  public StandingsFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<StandingPresenter> mPresenterProvider) {  
    // With assertions disabled these checks do nothing, and a null argument only fails inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(StandingsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per call, and the field is assigned directly, so it must be
    // package-visible.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<StandingsFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<StandingPresenter> mPresenterProvider) {  
      return new StandingsFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}

