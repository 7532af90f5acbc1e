/*
 * Shows the order passed under ORDER_KEY; requireArguments throws if the fragment was started
 * without arguments.
 */
package com.allevan.android.goevent.modules.ordering

import com.allevan.android.goevent.modules.ordering.model.Order

class OrderingCartFragment : OrderingScreenFragment() {

    override fun content(): String = describe(requireArguments().getSerializable("ORDER_KEY") as Order)
}
