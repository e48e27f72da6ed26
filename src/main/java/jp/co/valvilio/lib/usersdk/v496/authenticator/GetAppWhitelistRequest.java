/*
 * Describes the GET request for the list of permitted package names and turns its JSON body into a
 * Java list. parseResponse maps the body onto ResponseModel with Gson and returns its
 * "permitted_clients" array.
 */
package jp.co.valvilio.lib.usersdk.v496.authenticator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.valvilio.api.core.BaseRequest;

/**
 * Jsonified Whitelist for apps allowed to access Authenticator.
 *
 */
public final class GetAppWhitelistRequest extends BaseRequest<List<String>> {
    public GetAppWhitelistRequest(Response.Listener<List<String>> listener,
                                  Response.ErrorListener errorListener) {
        super(listener, errorListener);
        setMethod(Request.Method.GET);
        setUrl("https://app-whitelist.example/file/android-user-whitelist.json");
    }

    @Override
    public List<String> parseResponse(@NonNull final String response)
            throws JsonParseException, VolleyError {
        // A body without the permitted_clients key gives null, not an empty list.
        return ResponseModel.parse(response).getPermittedClients();
    }

    public static class ResponseModel {

        /**
         * Binds the snake_case JSON key to this field, e.g. {"permitted_clients":["a","b"]} gives
         * ["a","b"].
         */
        @SerializedName("permitted_clients")
        @Nullable
        public List<String> permittedClients;

        @Nullable
        public List<String> getPermittedClients() {
            return permittedClients;
        }

        /**
         *  Parse json response.
         *
         * @param response Json response string.
         */
        public static ResponseModel parse(@NonNull final String response)
                throws JsonParseException {
            // Malformed JSON makes Gson throw a JsonParseException subtype, which propagates to
            // the caller.
            return new Gson().fromJson(response, ResponseModel.class);
        }
    }
}
