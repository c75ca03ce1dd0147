/*
 * Fills PlayerInfoActivity's injected presenter field. After rejecting a null target it runs the
 * supertype injector first, then sets mPresenter from its provider, so each injection gets
 * whatever instance that provider returns at that moment. create is a static factory that takes
 * the same arguments as the constructor.
 */
package com.evtanor.totalfootball.ui.activities;

import android.support.v7.app.AppCompatActivity;
import com.evtanor.totalfootball.mvp.presenter.PlayerStatsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerInfoActivity_MembersInjector implements MembersInjector<PlayerInfoActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<PlayerStatsPresenter> mPresenterProvider;

  public PlayerInfoActivity_MembersInjector(MembersInjector<AppCompatActivity> supertypeInjector, Provider<PlayerStatsPresenter> mPresenterProvider) {  
    // Assertions run only when enabled, so by default these null checks are skipped.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PlayerInfoActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PlayerInfoActivity> create(MembersInjector<AppCompatActivity> supertypeInjector, Provider<PlayerStatsPresenter> mPresenterProvider) {  
      return new PlayerInfoActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}

