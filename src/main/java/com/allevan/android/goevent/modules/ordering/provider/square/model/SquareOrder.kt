/*
 * Gson body for creating an order, with snake_case names set through SerializedName. A line item
 * names a catalog object and carries its quantity as text, such as "2".
 */
package com.allevan.android.goevent.modules.ordering.provider.square.model

import com.google.gson.annotations.SerializedName

/** The body that creates an order at a location. */
class SquareOrder(
    @SerializedName("idempotency_key") val idempotencyKey: String,
    val order: Order
) {
    class Order(
        @SerializedName("location_id") val locationId: String,
        @SerializedName("line_items") val lineItems: List<LineItem>
    )

    class LineItem(
        @SerializedName("catalog_object_id") val catalogObjectId: String,
        val quantity: String
    )
}
