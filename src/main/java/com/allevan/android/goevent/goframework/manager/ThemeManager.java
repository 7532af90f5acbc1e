/*
 * Resolves a colour resource from its name in the app's package and returns the colour value. A
 * new manager is made on every getInstance call.
 */
package com.allevan.android.goevent.goframework.manager;

import android.content.Context;

/**
 * Gives the app's colours by resource name. Names are looked up on each call, so a colour
 * resource read here needs no id in the code.
 */
public class ThemeManager {

    private final Context context;

    private ThemeManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ThemeManager getInstance(Context context) {
        return new ThemeManager(context);
    }

    public int getColor(String name) {
        // A name with no colour resource gives id 0, and Context.getColor then throws
        // Resources.NotFoundException.
        int id = context.getResources().getIdentifier(name, "color", context.getPackageName());
        return context.getColor(id);
    }
}
