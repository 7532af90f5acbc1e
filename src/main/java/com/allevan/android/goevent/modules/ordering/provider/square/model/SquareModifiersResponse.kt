/*
 * Modifier list objects kept as raw JSON, with paging inherited from SquareResponse.
 */
package com.allevan.android.goevent.modules.ordering.provider.square.model

import com.google.gson.JsonObject

/** A page of catalog objects of type MODIFIER_LIST. */
class SquareModifiersResponse : SquareResponse() {
    var objects: List<JsonObject>? = null
}
