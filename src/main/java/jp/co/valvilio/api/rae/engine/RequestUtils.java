/*
 * Shared helpers for the engine requests. They detect error bodies, convert scope sets to and from
 * comma-separated text, and provide a Gson deserializer that maps the token response JSON onto
 * TokenResult.
 */
package jp.co.valvilio.api.rae.engine;

import com.android.volley.VolleyError;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import jp.co.valvilio.api.rae.engine.model.TokenResult;

final class RequestUtils {

    public RequestUtils() {}

    /**
     * Throws only when both error and error_description are present; callers treat a body with
     * just one of them as success.
     */
    public static void checkJsonError(final JsonObject errorJson) throws VolleyError {
        if (errorJson.has("error") && errorJson.has("error_description")) {
            throw new EngineException(
                    errorJson.get("error").getAsString(),
                    errorJson.get("error_description").getAsString());
        }
    }

    /**
     * Joins the trimmed elements with commas in the set's iteration order, so {"read", " write"}
     * may give "read,write".
     */
    public static String set2String(final Set<String> array) {
        final StringBuilder str = new StringBuilder();
        for (String s : array) {
            if (str.length() != 0) {
                str.append(",");
            }
            str.append(s.trim());
        }
        return str.toString();
    }

    /**
     * Splits on commas without trimming, so "a, b" yields "a" and " b".
     */
    public static Set<String> string2Set(final String s) {
        return new HashSet<>(Arrays.asList(s.split(",")));
    }

    public static class TokenResultDeserializer implements JsonDeserializer<TokenResult> {
        @Override
        public TokenResult deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            // access_token, refresh_token, token_type, expires_in and scope must all be present,
            // because a missing key makes get return null and the chained call fail; is_first_time
            // is optional and defaults to false.
            final JsonObject jsonObject = json.getAsJsonObject();
            return TokenResult.builder()
                    .accessToken(jsonObject.get("access_token").getAsString())
                    .refreshToken(jsonObject.get("refresh_token").getAsString())
                    .tokenType(jsonObject.get("token_type").getAsString())
                    .expiresIn(jsonObject.get("expires_in").getAsInt())
                    .scopes(string2Set(jsonObject.get("scope").getAsString()))
                    .firstTime(jsonObject.has("is_first_time") && jsonObject.get("is_first_time").getAsBoolean())
                    .build();
        }
    }
}
