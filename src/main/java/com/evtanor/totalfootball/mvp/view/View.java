/*
 * Loading and error indicator toggles that the presenters call around each request.
 */
package com.evtanor.totalfootball.mvp.view;

public interface View {
    void showLoadingView();

    void hideLoadingView();

    void showErrorView();

    void hideErrorView();
}
