package com.allevan.android.goevent.modules.ordering.model

import java.io.Serializable

/** A vendor: a Square location. scheduleUrl is the location's website, null when it has none. */
data class Vendor(val id: String, val name: String, val scheduleUrl: String?) : Serializable
