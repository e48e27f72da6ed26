/*
 * Logs a user in. The Builder holds a user id and password, and build sets them as the "userId"
 * and "password" params on settings from BookHeaderUtils.buildSettings, then wraps them with the
 * caller's listeners. The response body is mapped by Gson straight onto a BookSession. Errors are
 * reshaped so that a client-side HTTP failure reaches the error listener as an AuthFailureError
 * rather than a plain ServerError.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookSession;
import jp.co.valvilio.api.books.util.BookHeaderUtils;

import org.json.JSONException;

public class BooksLoginRequest extends BaseRequest {

    @SuppressWarnings("unused")
    private static final String TAG = BooksLoginRequest.class.getSimpleName();

    public static class Builder {

        private final String userId;
        private final String password;

        public Builder(String userId, String password) {
            this.userId = userId;
            this.password = password;
        }

        public final BooksLoginRequest build(
                Response.Listener<BookSession> listener,
                Response.ErrorListener errorListener) {
            // The settings object is built first so that both params can be set on it before it
            // goes to the private constructor. The endpoint string is fixed inside build, so
            // callers cannot change it.
            Settings settings = BookHeaderUtils
                    .buildSettings("https://api.store.example/wrapper/1.0/auth/authUser/");
            settings.setParam("userId", this.userId);
            settings.setParam("password", this.password);
            return new BooksLoginRequest(settings, listener, errorListener);
        }

    }

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseSession(response);
    }

    // Parser -------------------------------------------------------------------------------------

    private static BookSession parseSession(String json)
            throws JsonSyntaxException, JSONException, VolleyError {
        return new GsonBuilder().create().fromJson(json, BookSession.class);
    }

    // Constructor --------------------------------------------------------------------------------

    private BooksLoginRequest(Settings settings, Response.Listener<BookSession> listener,
            Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    // Overridden ---------------------------------------------------------------------------------

    // A 4xx server error on login means the credentials were rejected.
    @Override
    protected VolleyError parseNetworkError(VolleyError result) {
        // Only ServerError results that carry a network response are inspected. For example,
        // status 401 becomes an AuthFailureError wrapping the same response. Status 503, or a
        // ServerError with no response, passes through unchanged, as does any other error type.
        if (result instanceof ServerError) {
            NetworkResponse response = result.networkResponse;
            if (response != null && response.statusCode >= 400 && response.statusCode <= 499)
                return new AuthFailureError(result.networkResponse);
        }
        return result;
    }

}
