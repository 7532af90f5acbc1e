package com.allevan.android.goevent.modules.ordering.model

import java.io.Serializable

/** An item that a vendor sells: a Square catalog item. */
data class VendorItem(val id: String, val name: String) : Serializable
