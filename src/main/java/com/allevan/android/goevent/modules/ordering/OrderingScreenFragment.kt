/*
 * Base of the ordering screens. Each inflates the same layout and, once its view is created,
 * writes the text from its content() into the R.id.ordering_content view. Subclasses supply only
 * content(), and show lets them replace the text later.
 */
package com.allevan.android.goevent.modules.ordering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.allevan.android.goevent.goframework.BaseFragment
import com.allevan.android.goevent.modules.ordering.model.Order
import com.allevan.goldensky.R

/** An ordering screen: the shared plain layout, showing the text of what the screen was handed. */
abstract class OrderingScreenFragment : BaseFragment() {

    abstract fun content(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ordering_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        show(content())
    }

    fun show(text: String) {
        // Does nothing while the fragment has no view.
        view?.findViewById<TextView>(R.id.ordering_content)?.text = text
    }

    /**
     * One line per item, so order 7 with two of Sun gives "Order 7\n2 x Sun".
     */
    protected fun describe(order: Order): String =
        "Order ${order.id}\n" + order.items.joinToString("\n") { "${it.quantity} x ${it.item.name}" }
}
