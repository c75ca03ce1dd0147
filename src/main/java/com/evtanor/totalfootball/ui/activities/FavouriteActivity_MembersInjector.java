/*
 * Fills FavouriteActivity's injected field. It first runs the injector for AppCompatActivity
 * members, then sets mPresenter from the presenter provider, so each call stores whatever the
 * provider returns at that moment.
 */
package com.evtanor.totalfootball.ui.activities;

import android.support.v7.app.AppCompatActivity;
import com.evtanor.totalfootball.mvp.presenter.TeamPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FavouriteActivity_MembersInjector implements MembersInjector<FavouriteActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<TeamPresenter> mPresenterProvider;

  public FavouriteActivity_MembersInjector(MembersInjector<AppCompatActivity> supertypeInjector, Provider<TeamPresenter> mPresenterProvider) {  
    // Java assertions run only with -ea, so without that flag null arguments are not caught here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FavouriteActivity instance) {  
    // A null activity fails with an explicit NullPointerException before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Writes the package-private field directly, which works because this class sits in the same
    // package as FavouriteActivity.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<FavouriteActivity> create(MembersInjector<AppCompatActivity> supertypeInjector, Provider<TeamPresenter> mPresenterProvider) {  
      return new FavouriteActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}

