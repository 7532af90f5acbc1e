/*
 * Sets a view's background drawable by handing it straight to View.setBackground.
 */
package com.allevan.android.goevent.gcframework.util;

import android.graphics.drawable.Drawable;
import android.view.View;

public class GcStyleUtils {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
