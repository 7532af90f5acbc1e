/*
 * A Gson-filled page of locations. website_url maps to websiteUrl, and a page without a locations
 * field leaves the list null.
 */
package com.allevan.android.goevent.modules.ordering.provider.square.model

import com.google.gson.annotations.SerializedName

class SquareLocationsResponse : SquareResponse() {
    var locations: List<Location>? = null

    class Location(
        val id: String,
        val name: String,
        @SerializedName("website_url") val websiteUrl: String?
    )
}
