/*
 * Sets the injected members of a LineupFragment in two steps. First the supertype injector fills
 * the members declared on Fragment, then mPresenter is taken from a MatchLineupPresenter provider;
 * create builds the injector from these two.
 */
package com.evtanor.totalfootball.ui.fragments;

import android.support.v4.app.Fragment;
import com.evtanor.totalfootball.mvp.presenter.MatchLineupPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LineupFragment_MembersInjector implements MembersInjector<LineupFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<MatchLineupPresenter> mPresenterProvider;

  public LineupFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<MatchLineupPresenter> mPresenterProvider) {  
    // These null checks run only when assertions are enabled; otherwise a null argument is kept
    // and fails on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LineupFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigned directly, so the field must not be private; the provider is asked once per call.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LineupFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<MatchLineupPresenter> mPresenterProvider) {  
      return new LineupFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}

