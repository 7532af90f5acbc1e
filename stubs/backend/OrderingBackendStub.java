/*
 * Stand-in for the event's ordering backend that fronts Square, which can't be had here: a small
 * HTTPS server on 127.0.0.1:443 serving SquareApiClient's routes from ordering-backend.json beside
 * it. Lists are paged by cursor; orders are priced from the catalog; transactions pay a created
 * order. A wrong Authorization header gets 401, an unknown token 404.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLContext;

public class OrderingBackendStub {

    private static final String PREFIX = "/api/ordering/event-2022/square/";
    private static HttpsServer server;

    private final JsonObject data;
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    private OrderingBackendStub(JsonObject data) {
        this.data = data;
    }

    /** Starts the server once in this JVM (the JVM's key store holds its certificate). */
    public static synchronized void start() throws IOException, GeneralSecurityException {
        if (server != null) return;
        OrderingBackendStub stub = new OrderingBackendStub(JsonParser.parseString(
                Files.readString(Paths.get("stubs/backend/ordering-backend.json"))).getAsJsonObject());
        try {
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        } catch (BindException e) {
            return; // already started by a class loader of another test
        }
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r);
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", exchange -> {
            try {
                stub.handle(exchange);
            } catch (RuntimeException e) {
                reply(exchange, 400, error("BAD_REQUEST"));
            }
        });
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.startsWith(PREFIX) ? path.substring(PREFIX.length()).split("/") : new String[0];
        if (parts.length < 3 || !parts[0].equals(data.get("token").getAsString())) {
            reply(exchange, 404, error("NOT_FOUND"));
            return;
        }
        if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
            reply(exchange, 401, error("UNAUTHORIZED"));
            return;
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String route = exchange.getRequestMethod() + " " + String.join("/", Arrays.copyOfRange(parts, 1, parts.length));

        if (route.equals("GET v2/locations")) {
            reply(exchange, 200, page("locations", data.getAsJsonArray("locations"), query.get("cursor")));
        } else if (route.equals("GET v2/catalog/list")) {
            JsonArray objects = new JsonArray();
            for (JsonElement object : data.getAsJsonArray("objects")) {
                // types is compared as one whole value, so a request without it, or with several
                // comma-separated types as Square accepts, gets an empty list here.
                if (object.getAsJsonObject().get("type").getAsString().equals(query.get("types"))) objects.add(object);
            }
            reply(exchange, 200, page("objects", objects, query.get("cursor")));
        } else if (parts.length == 5 && route.matches("POST v2/locations/[^/]+/orders")) {
            createOrder(exchange, parts[3], body(exchange));
        } else if (parts.length == 5 && route.matches("POST v2/locations/[^/]+/transactions")) {
            pay(exchange, parts[3], body(exchange));
        } else {
            reply(exchange, 404, error("NOT_FOUND"));
        }
    }

    /** "HMAC TIME:SIGNATURE": the HMAC-SHA256 of "PACKAGE:TIME" under the key, TIME within five minutes. */
    private boolean authorized(String header) {
        if (header == null || !header.matches("HMAC \\d+:.+")) return false;
        String[] parts = header.substring(5).split(":", 2);
        if (Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(parts[0])) > 300) return false;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(data.get("hmacKey").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] expected = mac.doFinal((data.get("package").getAsString() + ":" + parts[0]).getBytes(StandardCharsets.UTF_8));
            return MessageDigest.isEqual(expected, Base64.getDecoder().decode(parts[1]));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    private JsonObject page(String name, JsonArray all, String cursor) {
        // The cursor here is the decimal index of the next item, and the page size comes from the
        // data file, unlike Square, whose cursors are opaque strings a client may only pass back.
        int start = cursor == null ? 0 : Integer.parseInt(cursor);
        int end = Math.min(all.size(), start + data.get("pageSize").getAsInt());
        JsonArray items = new JsonArray();
        for (int i = start; i < end; i++) items.add(all.get(i));
        JsonObject page = new JsonObject();
        page.add(name, items);
        if (end < all.size()) page.addProperty("cursor", String.valueOf(end));
        return page;
    }

    private void createOrder(HttpExchange exchange, String locationId, JsonObject body) throws IOException {
        JsonObject order = body.getAsJsonObject("order");
        // Only the presence of idempotency_key is checked, so a repeated key creates a new order
        // here, while Square returns the result of the first request.
        if (!body.has("idempotency_key") || !locationId.equals(order.get("location_id").getAsString())) {
            reply(exchange, 400, error("INVALID_VALUE"));
            return;
        }
        long total = 0;
        for (JsonElement element : order.getAsJsonArray("line_items")) {
            JsonObject lineItem = element.getAsJsonObject();
            JsonObject item = catalogItem(lineItem.get("catalog_object_id").getAsString(), locationId);
            int quantity = Integer.parseInt(lineItem.get("quantity").getAsString());
            if (item == null || quantity < 1) {
                reply(exchange, 400, error("INVALID_VALUE"));
                return;
            }
            JsonObject itemData = item.getAsJsonObject("item_data");
            long amount = itemData.getAsJsonObject("price_money").get("amount").getAsLong() * quantity;
            lineItem.addProperty("name", itemData.get("name").getAsString());
            lineItem.add("total_money", money(amount));
            total += amount;
        }
        order.addProperty("id", "O" + ids.incrementAndGet());
        order.addProperty("state", "OPEN");
        order.add("total_money", money(total));
        orders.put(order.get("id").getAsString(), order);
        JsonObject response = new JsonObject();
        response.add("order", order);
        reply(exchange, 200, response);
    }

    private void pay(HttpExchange exchange, String locationId, JsonObject body) throws IOException {
        JsonObject order = orders.get(body.get("order_id").getAsString());
        synchronized (this) {
            if (order == null || !locationId.equals(order.get("location_id").getAsString())
                    || !order.get("state").getAsString().equals("OPEN")
                    || !order.get("total_money").equals(body.get("amount_money"))) {
                reply(exchange, 400, error("INVALID_VALUE"));
                return;
            }
            order.addProperty("state", "COMPLETED");
        }
        JsonObject tender = new JsonObject();
        tender.addProperty("id", "T" + ids.incrementAndGet());
        tender.add("amount_money", order.get("total_money"));
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", "X" + ids.incrementAndGet());
        transaction.addProperty("location_id", locationId);
        transaction.add("order_id", order.get("id"));
        transaction.add("tenders", new JsonArray());
        transaction.getAsJsonArray("tenders").add(tender);
        JsonObject response = new JsonObject();
        response.add("transaction", transaction);
        reply(exchange, 200, response);
    }

    private JsonObject catalogItem(String id, String locationId) {
        for (JsonElement element : data.getAsJsonArray("objects")) {
            JsonObject object = element.getAsJsonObject();
            if (object.get("id").getAsString().equals(id) && object.get("type").getAsString().equals("ITEM")
                    && object.getAsJsonArray("present_at_location_ids").contains(new JsonPrimitive(locationId))) {
                return object;
            }
        }
        return null;
    }

    private static JsonObject money(long amount) {
        JsonObject money = new JsonObject();
        money.addProperty("amount", amount);
        // Every amount is marked USD whatever the catalog holds, whereas Square keeps the currency
        // given with the price.
        money.addProperty("currency", "USD");
        return money;
    }

    private static JsonObject error(String code) {
        // Each error carries only a code here, while Square's errors also carry category and
        // detail.
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        JsonObject errors = new JsonObject();
        errors.add("errors", new JsonArray());
        errors.getAsJsonArray("errors").add(error);
        return errors;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        return JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void reply(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
