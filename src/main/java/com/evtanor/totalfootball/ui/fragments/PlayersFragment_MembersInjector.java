/*
 * Injects a PlayersFragment in two steps: the supertype injector handles the members declared on
 * Fragment, then mPresenter is filled from a PlayerPresenter provider; create is its factory
 * method.
 */
package com.evtanor.totalfootball.ui.fragments;

import android.support.v4.app.Fragment;
import com.evtanor.totalfootball.mvp.presenter.PlayerPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayersFragment_MembersInjector implements MembersInjector<PlayersFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<PlayerPresenter> mPresenterProvider;

  public PlayersFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<PlayerPresenter> mPresenterProvider) {  
    // These asserts check only when assertions are enabled; otherwise a null slips through and
    // fails on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PlayersFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs before the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    // Needs mPresenter to be non-private.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PlayersFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<PlayerPresenter> mPresenterProvider) {  
      return new PlayersFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}

