/*
 * Shows the order under ORDER_KEY when there is one, and an empty screen when the arguments or the
 * order are missing.
 */
package com.allevan.android.goevent.modules.ordering

import com.allevan.android.goevent.modules.ordering.model.Order

/** Its arguments are the bundle handed on, possibly none. */
class OrderingConfirmationFragment : OrderingScreenFragment() {

    override fun content(): String = (arguments?.getSerializable("ORDER_KEY") as Order?)?.let { describe(it) } ?: ""
}
