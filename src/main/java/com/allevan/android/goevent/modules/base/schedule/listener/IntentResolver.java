/*
 * Keeps an intent only when some activity on the device handles it, returning null for a null
 * intent or one that nothing handles.
 */
package com.allevan.android.goevent.modules.base.schedule.listener;

import android.content.Context;
import android.content.Intent;

public class IntentResolver {

    /** @return the intent when an activity on the device handles it, else null. */
    public static Intent resolve(Context context, Intent intent) {
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) return null;
        return intent;
    }
}
