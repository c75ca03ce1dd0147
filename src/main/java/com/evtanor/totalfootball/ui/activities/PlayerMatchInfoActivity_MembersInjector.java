/*
 * Puts the presenter into PlayerMatchInfoActivity. A null target throws NullPointerException
 * before anything is set. The supertype injector runs first, then mPresenter is read from its
 * provider on every call, so the activity gets whatever that provider returns. The static create
 * builds the same object as the constructor.
 */
package com.evtanor.totalfootball.ui.activities;

import android.support.v7.app.AppCompatActivity;
import com.evtanor.totalfootball.mvp.presenter.PlayerMatchStatsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerMatchInfoActivity_MembersInjector implements MembersInjector<PlayerMatchInfoActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<PlayerMatchStatsPresenter> mPresenterProvider;

  public PlayerMatchInfoActivity_MembersInjector(MembersInjector<AppCompatActivity> supertypeInjector, Provider<PlayerMatchStatsPresenter> mPresenterProvider) {  
    // These checks run only when assertions are enabled; with them off, a null passes through the
    // constructor.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PlayerMatchInfoActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PlayerMatchInfoActivity> create(MembersInjector<AppCompatActivity> supertypeInjector, Provider<PlayerMatchStatsPresenter> mPresenterProvider) {  
      return new PlayerMatchInfoActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}

