/*
 * Base of the Square page models, holding the shared paging cursor field.
 */
package com.allevan.android.goevent.modules.ordering.provider.square.model

/** A page of a Square list; cursor names the next page, null on the last one. */
open class SquareResponse {
    var cursor: String? = null
}
