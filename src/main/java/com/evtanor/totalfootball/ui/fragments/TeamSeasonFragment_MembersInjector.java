/*
 * Sets the members of a TeamSeasonFragment: the supertype injector handles Fragment's own, then
 * mPresenter is taken from a SeasonPresenter provider. create wraps both in a new injector.
 */
package com.evtanor.totalfootball.ui.fragments;

import android.support.v4.app.Fragment;
import com.evtanor.totalfootball.mvp.presenter.SeasonPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeamSeasonFragment_MembersInjector implements MembersInjector<TeamSeasonFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<SeasonPresenter> mPresenterProvider;

  public TeamSeasonFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<SeasonPresenter> mPresenterProvider) {  
    // The asserts only take effect with assertions enabled; otherwise a null fails later, when it
    // is used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TeamSeasonFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Written directly, so mPresenter must not be private; one provider call per injection, after
    // the supertype step.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<TeamSeasonFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<SeasonPresenter> mPresenterProvider) {  
      return new TeamSeasonFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}

