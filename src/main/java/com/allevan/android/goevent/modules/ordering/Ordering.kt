/*
 * Turns a vendor's schedule link into a view intent, and returns null instead when the link is
 * null or empty.
 */
package com.allevan.android.goevent.modules.ordering

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.allevan.android.goevent.modules.ordering.model.Vendor

object Ordering {

    /** The view intent of the vendor's schedule page, null when the vendor has none. */
    fun vendorIntent(context: Context, vendor: Vendor): Intent? {
        val url = vendor.scheduleUrl
        if (url.isNullOrEmpty()) return null
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }
}
