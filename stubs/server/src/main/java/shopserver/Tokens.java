package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The token API (engine/token, form-encoded, as the app's TokenRequest sends it): a client-credentials grant gives a
 * guest token, a password grant a member's token when the user name and password are a member's of members.json, a
 * refresh grant a new token for the refresh token's holder, an exchange-token grant (the push SDK's) a token for the
 * exchange token's member. The sign-in SDK's artifact endpoint (api/v1/multi) gives a member's access token an exchange
 * token of that member per audience asked for. The tokens live in memory; a call's token tells its member.
 */
public final class Tokens {

    private static final String GUEST = "";
    private static final int EXPIRES_IN = 3600;

    private final Catalog catalog;
    /** Access and refresh tokens to their member id ("" for a guest). */
    private final Map<String, String> access = new ConcurrentHashMap<>();
    private final Map<String, String> refresh = new ConcurrentHashMap<>();
    /** Exchange tokens to their member id. */
    private final Map<String, String> exchange = new ConcurrentHashMap<>();

    Tokens(Catalog catalog) {
        this.catalog = catalog;
    }

    void register(ShopServer server) {
        server.route("/engine/token", call -> {
            String grant = call.form("grant_type");
            String holder;
            if ("client_credentials".equals(grant)) {
                holder = GUEST;
            } else if ("password".equals(grant)) {
                JsonObject member = login(call.form("username"), call.form("password"));
                if (member == null) {
                    throw new Call.BadRequest(401, "invalid_grant", "unknown user name or wrong password");
                }
                holder = member.get("memberId").getAsString();
            } else if ("refresh_token".equals(grant)) {
                holder = call.form("refresh_token") == null ? null : refresh.remove(call.form("refresh_token"));
                if (holder == null) {
                    throw new Call.BadRequest(400, "invalid_grant", "unknown refresh token");
                }
            } else if ("exchange_token".equals(grant)) {
                holder = call.form("exchange_token") == null ? null : exchange.get(call.form("exchange_token"));
                if (holder == null) {
                    throw new Call.BadRequest(400, "invalid_grant", "unknown exchange token");
                }
            } else {
                throw new Call.BadRequest(400, "unsupported_grant_type", "grant_type " + grant);
            }
            return issue(holder, call.form("scope"));
        });
        // The sign-in SDK's artifacts: a member's access token and the artifacts asked for (JSON); each audience of
        // tokens::exchange gets an exchange token of the member, in the order asked.
        server.route("/api/v1/multi", call -> {
            JsonObject member = memberOf(call.form("access_token"));
            if (member == null) {
                throw new Call.BadRequest(401, "invalid_token", "a member's access token is needed");
            }
            String artifacts = call.form("artifacts");
            JsonElement asked = artifacts == null ? null : JsonParser.parseString(artifacts).getAsJsonObject().get("tokens::exchange");
            if (asked == null || !asked.isJsonArray()) {
                throw new Call.BadRequest(400, "invalid_request", "no exchange token is asked for");
            }
            JsonArray tokens = new JsonArray();
            for (int i = 0; i < asked.getAsJsonArray().size(); i++) {
                String token = UUID.randomUUID().toString();
                exchange.put(token, member.get("memberId").getAsString());
                JsonObject issued = new JsonObject();
                issued.addProperty("token", token);
                issued.addProperty("expire_at", Instant.now().plusSeconds(EXPIRES_IN).truncatedTo(ChronoUnit.SECONDS).toString());
                tokens.add(issued);
            }
            JsonObject answer = new JsonObject();
            answer.add("tokens::exchange", tokens);
            return answer;
        });
    }

    /** A new access token (with its refresh token) for a member id, or for a guest when the id is "". */
    public JsonObject issue(String memberId, String scope) {
        String token = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        access.put(token, memberId);
        refresh.put(refreshToken, memberId);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("refresh_token", refreshToken);
        answer.addProperty("token_type", "BEARER");
        answer.addProperty("expires_in", EXPIRES_IN);
        answer.addProperty("scope", scope == null || scope.isEmpty() ? "all" : scope);
        return answer;
    }

    /** The member of members.json with this user name and password, or null. */
    public JsonObject login(String username, String password) {
        for (JsonObject member : catalog.members()) {
            if (member.get("username").getAsString().equals(username)
                    && member.get("password").getAsString().equals(password)) {
                return member;
            }
        }
        return null;
    }

    /** The member whose access token this is; null for a guest's token or an unknown one. */
    public JsonObject memberOf(String token) {
        String memberId = token == null ? null : access.get(token);
        if (memberId == null || memberId.isEmpty()) {
            return null;
        }
        for (JsonObject member : catalog.members()) {
            if (member.get("memberId").getAsString().equals(memberId)) {
                return member;
            }
        }
        return null;
    }


    /** Whether this access token was issued and not ended (a guest's or a member's). */
    public boolean issued(String token) {
        return token != null && access.containsKey(token);
    }

    /** Ends a token (a log-out). */
    public void revoke(String token) {
        if (token != null) {
            access.remove(token);
        }
    }
}
