/*
 * Single-constant enum factory; each get call still constructs a new DataSource with its own HTTP
 * client.
 */
package com.evtanor.totalfootball.model.repository;

import dagger.internal.Factory;

public enum DataSource_Factory implements Factory<DataSource> {
  INSTANCE;

  @Override
  public DataSource get() {
    return new DataSource();
  }

  public static Factory<DataSource> create() {
    return INSTANCE;
  }
}
