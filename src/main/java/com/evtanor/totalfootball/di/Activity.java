/*
 * Scope annotation kept at runtime; bindings marked with it are created once per component
 * instance.
 */
package com.evtanor.totalfootball.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface Activity {
}
