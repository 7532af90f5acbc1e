/*
 * Reports a fixed build setting: isCustomBackend always returns true.
 */
package com.allevan.android.goevent.goframework.util;

public class BuildEnvironment {

    /** This build talks to the production backend, not the preproduction one. */
    public static boolean isCustomBackend() {
        return true;
    }
}
