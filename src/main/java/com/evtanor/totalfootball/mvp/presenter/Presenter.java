/*
 * Lifecycle contract for the screen presenters, with attachView handing each one its view.
 */
package com.evtanor.totalfootball.mvp.presenter;

import com.evtanor.totalfootball.mvp.view.View;

public interface Presenter {
    void onStart();

    void onStop();

    void attachView(View view);

    void onPause();
}
