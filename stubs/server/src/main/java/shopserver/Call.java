package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the shop server: its path, query, headers and body. The BFF's requests carry a JSON body of the
 * form {"common": {"params": {...}}, "features": {"name": {"params": {...}}}}; the token API's a form.
 */
public final class Call {

    /** Thrown by a route for a request it refuses; the server answers with the status and an error body. */
    public static final class BadRequest extends RuntimeException {
        final int status;
        final String code;

        public BadRequest(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    final ShopServer server;
    private final HttpExchange exchange;
    private final byte[] body;
    private final Map<String, String> query;
    private Map<String, String> form;
    private JsonObject json;

    Call(ShopServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        this.exchange = exchange;
        this.body = exchange.getRequestBody().readAllBytes();
        this.query = decode(exchange.getRequestURI().getRawQuery());
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String path() {
        return exchange.getRequestURI().getPath();
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    public Map<String, String> query() {
        return query;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The body as sent (a multipart upload's bytes). */
    public byte[] bodyBytes() {
        return body;
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** A field of a form-encoded body, or null. */
    public String form(String name) {
        if (form == null) {
            form = decode(bodyText());
        }
        return form.get(name);
    }

    /** The JSON body (an empty object when there is none or it is no object). */
    public JsonObject body() {
        if (json == null) {
            JsonElement parsed = null;
            try {
                parsed = body.length == 0 ? null : JsonParser.parseString(bodyText());
            } catch (RuntimeException e) {
                // not JSON: a form or a plain body
            }
            json = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }
        return json;
    }

    /** The BFF request's common params. */
    public JsonObject common() {
        return params(body().get("common"));
    }

    /** The params of one feature of the BFF request (an empty object when the request names no such feature). */
    public JsonObject feature(String name) {
        JsonElement features = body().get("features");
        return params(features != null && features.isJsonObject() ? features.getAsJsonObject().get(name) : null);
    }

    /** The names of the features that the BFF request carries. */
    public java.util.Set<String> features() {
        JsonElement features = body().get("features");
        return features != null && features.isJsonObject() ? features.getAsJsonObject().keySet() : java.util.Set.of();
    }

    /** The token of the Authorization header ("OAuth2 <token>" or "Bearer <token>"), or null. */
    public String token() {
        String authorization = header("Authorization");
        if (authorization == null || authorization.indexOf(' ') < 0) {
            return null;
        }
        return authorization.substring(authorization.indexOf(' ') + 1).trim();
    }

    /** The member whose token the call carries, or null for a guest or no token. */
    public JsonObject member() {
        return server.tokens.memberOf(token());
    }

    /** The member of the call; a guest's call is refused (401), as the member APIs do. */
    public JsonObject requireMember() {
        JsonObject member = member();
        if (member == null) {
            throw new BadRequest(401, "invalid_token", "a member's token is needed");
        }
        return member;
    }

    /** The scheme, host and port the app called, for the links and image addresses that answers carry. */
    public String baseUrl() {
        String host = header("Host");
        return "http://" + (host != null ? host : server.address().substring("http://".length()));
    }

    /** The address of an image of data/images. */
    public String imageUrl(String name) {
        return baseUrl() + "/img/" + name;
    }

    public Catalog catalog() {
        return server.catalog;
    }

    static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", code);
        error.addProperty("error_description", message);
        return error;
    }

    private static JsonObject params(JsonElement properties) {
        if (properties != null && properties.isJsonObject()) {
            JsonElement params = properties.getAsJsonObject().get("params");
            if (params != null && params.isJsonObject()) {
                return params.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private static Map<String, String> decode(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }
}
