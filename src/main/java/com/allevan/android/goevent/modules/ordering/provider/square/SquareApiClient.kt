/*
 * Sends ordering HTTP calls to a backend under paths ending in Square v2 endpoints: GETs read
 * locations, catalog items, modifier lists and images, and POSTs send transactions and orders for
 * a location. URLs are templates with &SERVER and &TOKEN markers. The token is substituted first,
 * then the host is chosen from BuildEnvironment.isCustomBackend. Every request carries an
 * Authorization header built from the context and the HMAC ordering key, plus a JSON Accept
 * header. Each call runs synchronously on a fresh OkHttpClient and returns the raw Response,
 * leaving status checks, parsing and closing to the caller.
 */
package com.allevan.android.goevent.modules.ordering.provider.square

import android.content.Context
import com.google.gson.Gson
import com.allevan.android.goevent.goframework.util.AuthorizationHelper
import com.allevan.android.goevent.goframework.util.BuildEnvironment
import com.allevan.android.goevent.modules.ordering.provider.square.model.SquareItemsResponse
import com.allevan.android.goevent.modules.ordering.provider.square.model.SquareLocationsResponse
import com.allevan.android.goevent.modules.ordering.provider.square.model.SquareModifiersResponse
import com.allevan.android.goevent.modules.ordering.provider.square.model.SquareOrder
import com.allevan.android.goevent.modules.ordering.provider.square.model.SquareResponse
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class SquareApiClient(
    private val context: Context,
    private val hmacOrderingKey: String
) {

    // All our GET requests are formatted the same
    private fun buildGetRequest(url: String, token: String) : Request {

        // replace swaps every &TOKEN occurrence. A URL without markers passes through unchanged.
        var req = url.replace("&TOKEN", token)

        if ( BuildEnvironment.isCustomBackend() ) {
            req = req.replace("&SERVER", "custom-backend.example")
        } else {
            req = req.replace("&SERVER", "preprod-custom-backend.example")
        }

        // If authorizationHeader returns null, the header is still sent, with an empty value. url
        // throws IllegalArgumentException if the expanded string is not a valid http or https URL.
        return Request.Builder()
            .addHeader("Authorization", AuthorizationHelper.authorizationHeader(context, hmacOrderingKey) ?: "")
            .addHeader("Accept", "application/json")
            .url(req)
            .build()
    }

    /**
     * No marker replacement happens here, so callers pass an already expanded URL, as
     * postTransaction and postOrder do through expandUrlTemplate.
     */
    private fun buildPostRequest(url: String, body: String) : Request {

        val JSON = "application/json; charset=utf-8".toMediaType()
        // The string body is encoded as UTF-8, following the charset in the media type.
        val body = RequestBody.create(JSON, body)
        return Request.Builder()
            .addHeader("Authorization", AuthorizationHelper.authorizationHeader(context, hmacOrderingKey) ?: "")
            .addHeader("Accept", "application/json")
            .url(url)
            .post(body)
            .build()
    }

    private fun expandUrlTemplate( token: String, urlTemplate: String ) : String {
        var baseUrl = urlTemplate.replace("&TOKEN", token)
        if ( BuildEnvironment.isCustomBackend() ) {
            baseUrl = baseUrl.replace("&SERVER", "custom-backend.example")
        } else {
            baseUrl = baseUrl.replace("&SERVER", "preprod-custom-backend.example")
        }
        return baseUrl
    }

    /**
     * Built directly on squareup.com, with no backend host, token or Authorization header.
     * tenderId is inserted without URL encoding.
     */
    fun getReceiptUrl( tenderId: String ) : String {
        return "https://squareup.com/receipt/preview/$tenderId"
    }

    @Throws(IOException::class)
    fun fetchPage(token: String, response: SquareResponse) : Response {
        var urlTemplate = ""

        when (response) {
            is SquareLocationsResponse -> {
                urlTemplate = "https://&SERVER/api/ordering/event-2022/square/&TOKEN/v2/locations?cursor=${response.cursor}"
            }
            is SquareItemsResponse -> {
                urlTemplate = "https://&SERVER/api/ordering/event-2022/square/&TOKEN/v2/catalog/list?types=ITEM&cursor=${response.cursor}"
            }
            is SquareModifiersResponse -> {
                urlTemplate = "https://&SERVER/api/ordering/event-2022/square/&TOKEN/v2/catalog/list?types=MODIFIER_LIST&cursor=${response.cursor}"
            }
        }

        val request = buildGetRequest(urlTemplate, token)

        val client = OkHttpClient()
        // execute blocks until the response arrives and throws IOException on network failure, so
        // on Android it must run off the main thread. The caller owns the Response and must close
        // it.
        return client.newCall(request).execute()
    }


    @Throws(IOException::class)
    fun fetchImages(token: String) : Response {

        val request = buildGetRequest("https://&SERVER/api/ordering/event-2022/square/&TOKEN/v2/catalog/list?types=IMAGE",
            token)

        val client = OkHttpClient();
        return client.newCall(request).execute()
    }

    @Throws(IOException::class)
    fun fetchItems(token: String) : Response {

        // Same endpoint as fetchPage's item branch but with no cursor, so only the first page
        // comes back.
        val request = buildGetRequest("https://&SERVER/api/ordering/event-2022/square/&TOKEN/v2/catalog/list?types=ITEM",
            token)

        val client = OkHttpClient();
        return client.newCall(request).execute()
    }

    @Throws(IOException::class)
    fun fetchLocations(token: String) : Response {
        val request = buildGetRequest("https://&SERVER/api/ordering/event-2022/square/&TOKEN/v2/locations", token)

        val client = OkHttpClient();
        return client.newCall(request).execute()
    }

    @Throws(IOException::class)
    fun fetchModifierLists(token: String) : Response {
        val request = buildGetRequest("https://&SERVER/api/ordering/event-2022/square/&TOKEN/v2/catalog/list?types=MODIFIER_LIST",
            token)

        val client = OkHttpClient();
        return client.newCall(request).execute()
    }

    @Throws(IOException::class)
    fun postTransaction(token: String, vendorId: String, transactionBody: String) : Response {
        var baseUrl = expandUrlTemplate(token, "https://&SERVER/api/ordering/event-2022/square/&TOKEN/v2/locations")

        // For token abc and vendor L1, the URL ends in .../abc/v2/locations/L1/transactions.
        // transactionBody is sent as already serialized JSON.
        baseUrl += "/$vendorId/transactions"

        val request = buildPostRequest(baseUrl, transactionBody)

        val client = OkHttpClient()

        return client.newCall(request).execute()
    }

    @Throws(IOException::class)
    fun postOrder(squareOrder: SquareOrder, vendorId: Any, token: String) : Response {
        var baseUrl = expandUrlTemplate(token, "https://&SERVER/api/ordering/event-2022/square/&TOKEN/v2/locations")

        // vendorId is typed Any, so its toString fills the path segment.
        baseUrl += "/$vendorId/orders"

        val gson = Gson()
        // Gson names JSON keys after SquareOrder's fields, so renaming a field changes the body
        // the backend receives unless the field carries a serialized name.
        val body = gson.toJson(squareOrder)

        val request = buildPostRequest(baseUrl, body)

        val client = OkHttpClient()

        return client.newCall(request).execute()
    }

}
