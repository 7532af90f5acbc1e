/*
 * Looks up translated text at run time by building the resource name loc_ID from a number and
 * resolving it in the app's package. Each getInstance call makes a new manager, so nothing is
 * cached between calls.
 */
package com.allevan.android.goevent.goframework.manager;

import android.content.Context;

/**
 * Gives the app's text for a numeric id: the string resource named loc_ID, in the current locale.
 */
public class LocalizationManager {

    private final Context context;

    private LocalizationManager(Context context) {
        // Keeps the application context, so the manager never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    public static LocalizationManager getInstance(Context context) {
        return new LocalizationManager(context);
    }

    /** @return the text for the id, or null when the app has none. */
    public String getString(int id) {
        // For id 42 this looks for loc_42; getIdentifier returns 0 when the package has no such
        // string.
        int resId = context.getResources().getIdentifier("loc_" + id, "string", context.getPackageName());
        return resId == 0 ? null : context.getString(resId);
    }
}
