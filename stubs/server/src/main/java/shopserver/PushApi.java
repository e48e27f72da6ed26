package shopserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The push settings on the stand-in shop server: the www config of the push types that a member may turn off
 * (push_v01.json, from data/pushtypes.json) and the push platform's device registration and deny types (PNPAndroid
 * RegisterDevice, CheckDenyType and UpdateDenyType, form-encoded, as the push SDK's PnpClient sends them): each device's
 * filter per push type ("type=0&type=1": 0 accepts, 1 denies), kept in memory by the device id that the call carries.
 * A call needs an access token that the token API gave (the rae client's access_token parameter, or the apic client's
 * Authorization header: a guest's with its scheme, a member's alone).
 */
public final class PushApi {

    private static final String PNP = "/engine/api/PNPAndroid/";

    /** Device id to its push types and their filters. */
    private final Map<String, Map<String, String>> denyTypes = new ConcurrentHashMap<>();

    private PushApi() {
    }

    static void register(ShopServer server) {
        PushApi api = new PushApi();
        server.route("/com/inc/dist/smart/app/push/push_v01.json", PushApi::pushTypes);
        for (String version : new String[] {"20130201", "20160301"}) {
            server.route(PNP + "RegisterDevice/" + version, api::registerDevice);
            server.route(PNP + "CheckDenyType/" + version, api::checkDenyType);
            server.route(PNP + "UpdateDenyType/" + version, api::updateDenyType);
        }
    }

    /** push_v01.json: the push types, each with its title and description. */
    static JsonObject pushTypes(Call call) {
        JsonObject payload = new JsonObject();
        payload.add("config", call.catalog().load("pushtypes"));
        JsonObject config = new JsonObject();
        config.add("payload", payload);
        return config;
    }

    /** Registers the call's device: its filters are kept from then on (none yet: each push type accepts). */
    private Object registerDevice(Call call) {
        denyTypes.computeIfAbsent(device(call), id -> new ConcurrentHashMap<>());
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", 200);
        return answer;
    }

    /** The device's filters, as the one "type=filter&..." string that the app decodes; none before its first update. */
    private Object checkDenyType(Call call) {
        JsonObject answer = new JsonObject();
        answer.addProperty("pushtype", encode(denyTypes.getOrDefault(device(call), Map.of())));
        return answer;
    }

    /** Keeps the filters that the call sends for its device; the types it does not name keep theirs. */
    private Object updateDenyType(Call call) {
        String pushTypes = call.form("pushtype");
        if (pushTypes == null) {
            throw new Call.BadRequest(400, "invalid_request", "pushtype is missing");
        }
        Map<String, String> filters = denyTypes.computeIfAbsent(device(call), id -> new ConcurrentHashMap<>());
        for (String entry : pushTypes.split("&")) {
            String[] pair = entry.split("=", 2);
            if (pair.length != 2 || !(pair[1].equals("0") || pair[1].equals("1"))) {
                throw new Call.BadRequest(400, "invalid_request", "pushtype " + pushTypes);
            }
            filters.put(pair[0], pair[1]);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", 200);
        return answer;
    }

    /** The device id of a call with an issued access token. */
    private static String device(Call call) {
        String token = call.form("access_token");
        if (token == null) {
            token = call.token();
        }
        if (token == null) {
            // The apic client's header is "Bearer <token>" for a guest's token, the token alone for a member's.
            token = call.header("Authorization");
        }
        if (!call.server.tokens.issued(token)) {
            throw new Call.BadRequest(401, "invalid_token", "an issued access token is needed");
        }
        String deviceId = call.form("deviceId");
        if (deviceId == null || deviceId.isEmpty()) {
            throw new Call.BadRequest(400, "invalid_request", "deviceId is missing");
        }
        return deviceId;
    }

    private static String encode(Map<String, String> filters) {
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> filter : new TreeMap<>(filters).entrySet()) {
            encoded.append(encoded.length() == 0 ? "" : "&").append(filter.getKey()).append('=').append(filter.getValue());
        }
        return encoded.toString();
    }
}
