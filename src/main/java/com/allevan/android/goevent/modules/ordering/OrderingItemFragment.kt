/*
 * Describes one item from its arguments: it looks first for a cart entry and otherwise reads a
 * vendor item together with its vendor. The keys are full class-qualified strings that senders
 * must match exactly.
 */
package com.allevan.android.goevent.modules.ordering

import com.allevan.android.goevent.modules.ordering.model.OrderItem
import com.allevan.android.goevent.modules.ordering.model.Vendor
import com.allevan.android.goevent.modules.ordering.model.VendorItem

/** An item, either of the cart (with its quantity) or of a vendor (with the vendor's name). */
class OrderingItemFragment : OrderingScreenFragment() {

    override fun content(): String {
        val args = requireArguments()
        // A cart item wins; quantity 2 of item Sun shows "2 x Sun".
        val orderItem = args.getSerializable("com.allevan.android.goevent.modules.ordering.OrderingCartFragment.ORDER_ITEM") as OrderItem?
        if (orderItem != null) return "${orderItem.quantity} x ${orderItem.item.name}"

        // Without a cart item, both of these values must be present, since the casts to non-null
        // types throw otherwise.
        val item = args.getSerializable("com.allevan.android.goevent.modules.ordering.OrderingVendorItemsFragment.VENDOR_ITEM") as VendorItem
        val vendor = args.getSerializable("com.allevan.android.goevent.modules.ordering.OrderingVendorItemsFragment.VENDOR") as Vendor
        return "${item.name}\n${vendor.name}"
    }
}
