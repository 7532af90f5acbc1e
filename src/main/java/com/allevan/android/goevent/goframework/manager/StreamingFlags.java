/*
 * A process-wide switch kept in a static field. It starts false and keeps its value until set
 * again, so tests that change it put it back afterwards.
 */
package com.allevan.android.goevent.goframework.manager;

public class StreamingFlags {

    /** Whether the app plays Deezer links in its own player. */
    private static boolean deezer = false;

    public static boolean isDeezer() {
        return deezer;
    }

    public static void setDeezer(boolean deezer) {
        StreamingFlags.deezer = deezer;
    }
}
