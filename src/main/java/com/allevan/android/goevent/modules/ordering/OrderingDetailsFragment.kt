/*
 * Shows the order stored under ORDER_BUNDLE_KEY, which is a different key from the cart's
 * ORDER_KEY.
 */
package com.allevan.android.goevent.modules.ordering

import com.allevan.android.goevent.modules.ordering.model.Order

class OrderingDetailsFragment : OrderingScreenFragment() {

    override fun content(): String = describe(requireArguments().getSerializable("ORDER_BUNDLE_KEY") as Order)
}
