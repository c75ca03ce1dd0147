package com.evtanor.totalfootball;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Holds the custom C2D_MESSAGE permission name, scoped to this application's package.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.evtanor.totalfootball.permission.C2D_MESSAGE";
  }
}
