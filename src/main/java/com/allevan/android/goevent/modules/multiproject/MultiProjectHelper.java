/*
 * Holds the current project id in one static field shared by the whole process; it starts as
 * goldensky-2022.
 */
package com.allevan.android.goevent.modules.multiproject;

public class MultiProjectHelper {

    private static String currentProjectId = "goldensky-2022";

    public static String getCurrentProjectId() {
        return currentProjectId;
    }

    public static void setCurrentProjectId(String projectId) {
        currentProjectId = projectId;
    }
}
