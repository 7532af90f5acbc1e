/*
 * Lists vendors taken from Square locations. refresh reads every page of locations on a background
 * thread, then on the main thread turns each location into a Vendor and writes their names into
 * the shared text view. The vendors list is only replaced on the main thread, where content()
 * reads it.
 */
package com.allevan.android.goevent.modules.ordering

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.allevan.android.goevent.modules.ordering.model.Vendor
import com.allevan.android.goevent.modules.ordering.provider.square.SquareApiClient
import com.allevan.android.goevent.modules.ordering.provider.square.model.SquareLocationsResponse
import com.allevan.goldensky.R
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Response

/** The ordering root: the vendors that the backend lists. */
class OrderingListFragment : OrderingScreenFragment() {

    /**
     * Empty until the first load finishes.
     */
    private var vendors: List<Vendor> = emptyList()

    override fun content(): String = vendors.joinToString("\n") { it.name }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class first shows the current names (empty on first open), then this starts a
        // fresh load.
        refresh()
    }

    /** Loads the vendors again, off the main thread. Before the screen is attached it does nothing: it loads them when it opens. */
    fun refresh() {
        // context is null while the fragment is detached, and then nothing is loaded.
        val context = context ?: return
        val client = SquareApiClient(context, context.getString(R.string.ordering_hmac_key))
        val token = context.getString(R.string.square_token)
        // A plain thread keeps the network reads off the main thread; it is not tied to the
        // fragment's lifecycle.
        Thread {
            try {
                var page = parse(client.fetchLocations(token))
                val loaded = page.locations.orEmpty().toMutableList()
                // Follows cursors until a page has none, so pages of 2, 2 and 1 locations give
                // five vendors. A null locations list counts as empty.
                while (page.cursor != null) {
                    page = parse(client.fetchPage(token, page))
                    loaded += page.locations.orEmpty()
                }
                // The results are handed to the main looper because views may only be touched
                // there; if the view is gone by then, show does nothing.
                Handler(Looper.getMainLooper()).post {
                    vendors = loaded.map { Vendor(it.id, it.name, it.websiteUrl) }
                    show(content())
                }
            } catch (e: IOException) {
                // When a fetch fails, the error is logged and the previous vendors stay on screen.
                Log.w("OrderingListFragment", "Vendors not loaded", e)
            }
        }.start()
    }

    /**
     * The body is read once as a string, and use closes the response even when reading or parsing
     * fails.
     */
    private fun parse(response: Response): SquareLocationsResponse =
        response.use { Gson().fromJson(it.body!!.string(), SquareLocationsResponse::class.java) }
}
