/*
 * Injects a TeamMatchFragment with the same MatchPresenter provider type as MatchFragment's
 * injector: the supertype injector fills the members Fragment declares, then mPresenter is set.
 * create builds the injector.
 */
package com.evtanor.totalfootball.ui.fragments;

import android.support.v4.app.Fragment;
import com.evtanor.totalfootball.mvp.presenter.MatchPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeamMatchFragment_MembersInjector implements MembersInjector<TeamMatchFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<MatchPresenter> mPresenterProvider;

  public TeamMatchFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<MatchPresenter> mPresenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null is kept and fails on use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TeamMatchFragment instance) {  
    // A null fragment is refused before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members first, then the fragment's presenter from one provider call.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<TeamMatchFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<MatchPresenter> mPresenterProvider) {  
      return new TeamMatchFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}

