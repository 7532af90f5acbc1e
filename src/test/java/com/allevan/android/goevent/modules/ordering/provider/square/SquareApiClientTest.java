/*
 * Exercises SquareApiClient against OrderingBackendStub, a local HTTPS server that setUp starts
 * once per JVM, so orders created in one test stay on the server for the later ones. The client is
 * built with the app's HMAC key resource, and every call passes the square_token resource. parse
 * closes each OkHttp response, insists on status 200 and maps the body with Gson. pages walks a
 * list by handing each page back to fetchPage until the page's cursor is null.
 */
package com.allevan.android.goevent.modules.ordering.provider.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.allevan.android.goevent.modules.ordering.provider.square.model.SquareItemsResponse;
import com.allevan.android.goevent.modules.ordering.provider.square.model.SquareLocationsResponse;
import com.allevan.android.goevent.modules.ordering.provider.square.model.SquareModifiersResponse;
import com.allevan.android.goevent.modules.ordering.provider.square.model.SquareOrder;
import com.allevan.android.goevent.modules.ordering.provider.square.model.SquareResponse;
import com.allevan.goldensky.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;

import backend.OrderingBackendStub;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class SquareApiClientTest {

    private Context context;
    private SquareApiClient client;
    private String token;

    /** The client as the app builds it, with its settings. */
    @Before
    public void setUp() throws Exception {
        OrderingBackendStub.start();
        context = RuntimeEnvironment.getApplication();
        client = new SquareApiClient(context, context.getString(R.string.ordering_hmac_key));
        token = context.getString(R.string.square_token);
    }

    private static <T> T parse(Response response, Class<T> type) throws IOException {
        // Closing the response in every case releases its connection even when the status
        // assertion fails.
        try (Response r = response) {
            assertEquals(200, r.code());
            return new Gson().fromJson(r.body().string(), type);
        }
    }

    /** @return the sizes of the list's pages, following each cursor with fetchPage. */
    private <T extends SquareResponse> String pages(Response first, Class<T> type) throws IOException {
        StringBuilder sizes = new StringBuilder();
        // Each page's size is appended as one more digit, so "221" means pages of 2, 2 and 1
        // items; this reads correctly only while every page holds fewer than ten.
        for (T page = parse(first, type); ; page = parse(client.fetchPage(token, page), type)) {
            // Any SquareResponse other than locations or items is cast to SquareModifiersResponse,
            // so another list type passed here would throw ClassCastException.
            sizes.append(page instanceof SquareLocationsResponse ? ((SquareLocationsResponse) page).getLocations().size()
                    : page instanceof SquareItemsResponse ? ((SquareItemsResponse) page).getObjects().size()
                    : ((SquareModifiersResponse) page).getObjects().size());
            if (page.getCursor() == null) return sizes.toString();
        }
    }

    @Test
    public void listsComeInPagesFollowedByTheirCursor() throws IOException {
        assertEquals("21", pages(client.fetchLocations(token), SquareLocationsResponse.class));
        assertEquals("221", pages(client.fetchItems(token), SquareItemsResponse.class));
        assertEquals("21", pages(client.fetchModifierLists(token), SquareModifiersResponse.class));

        // Images are parsed as one page without following a cursor, so both image objects must
        // arrive on the first page with no cursor.
        SquareItemsResponse images = parse(client.fetchImages(token), SquareItemsResponse.class);
        assertEquals("IMAGE", images.getObjects().get(0).get("type").getAsString());
        assertEquals(2, images.getObjects().size());
        assertNull(images.getCursor());
    }

    @Test
    public void anOrderIsPricedThenPaidAndItsReceiptFound() throws IOException {
        SquareOrder squareOrder = new SquareOrder("key-1", new SquareOrder.Order("L1",
                Arrays.asList(new SquareOrder.LineItem("I1", "2"), new SquareOrder.LineItem("I2", "1"))));
        JsonObject order = parse(client.postOrder(squareOrder, "L1", token), JsonObject.class).getAsJsonObject("order");
        // The backend prices the order itself by multiplying each catalog price by its quantity,
        // so 1700 is the total for two I1 and one I2.
        assertEquals(1700, order.getAsJsonObject("total_money").get("amount").getAsInt());

        JsonObject payment = new JsonObject();
        payment.addProperty("idempotency_key", "key-2");
        // The order id and total_money are copied from the priced order because the backend pays
        // only an OPEN order whose total equals amount_money exactly.
        payment.add("order_id", order.get("id"));
        payment.add("amount_money", order.get("total_money"));
        JsonObject transaction = parse(client.postTransaction(token, "L1", payment.toString()), JsonObject.class).getAsJsonObject("transaction");
        String tenderId = transaction.getAsJsonArray("tenders").get(0).getAsJsonObject().get("id").getAsString();
        // The receipt URL is built from the first tender's id without a request of its own.
        assertEquals("https://squareup.com/receipt/preview/" + tenderId, client.getReceiptUrl(tenderId));
    }

    @Test
    public void aWrongOrEmptyKeyIsRefused() throws IOException {
        // Both a wrong key and an empty key must reach the server and come back 401, rather than
        // failing inside the client.
        try (Response response = new SquareApiClient(context, "wrong-key").fetchLocations(token)) {
            assertEquals(401, response.code());
        }
        try (Response response = new SquareApiClient(context, "").fetchLocations(token)) {
            assertEquals(401, response.code());
        }
    }
}
