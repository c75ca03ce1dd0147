/*
 * Base for use cases: execute returns whatever the subclass builds in buildObservable, unchanged.
 */
package com.evtanor.totalfootball.domain;

import rx.Observable;

public abstract class UseCase<T> {

    public Observable<T> execute(){
        return buildObservable();
    }

    public abstract Observable<T> buildObservable();
}
