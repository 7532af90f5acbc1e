/*
 * Shows the name of the vendor passed under the fully qualified VENDOR key, the same key
 * OrderingItemFragment reads.
 */
package com.allevan.android.goevent.modules.ordering

import com.allevan.android.goevent.modules.ordering.model.Vendor

class OrderingVendorItemsFragment : OrderingScreenFragment() {

    override fun content(): String =
        (requireArguments().getSerializable("com.allevan.android.goevent.modules.ordering.OrderingVendorItemsFragment.VENDOR") as Vendor).name
}
