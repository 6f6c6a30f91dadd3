/*
 * Holds the app's custom permission name as a string constant for lookup in code.
 */
package com.dramelin.weworkremotely;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.dramelin.weworkremotely.permission.C2D_MESSAGE";
  }
}
