/*
 * Shared base for the IdInformation requests, which reads domain and token from an
 * IdInformationClient at construction. It turns the token into an OAuth2 Authorization header. It
 * also reshapes errors so an IdInformationException carries this request and its network response.
 */
package jp.co.valvilio.api.rae.idinformation;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.core.TokenableRequest;

abstract class IdInformationBaseRequest<T> extends BaseRequest<T> implements TokenableRequest {

    /**
     * リクエストを構築する。
     *
     * @param client IDInformationクライアント
     * @param listener レスポンスリスナー
     * @param errorListener エラーリスナー
     */
    public IdInformationBaseRequest(IdInformationClient client, Response.Listener<T> listener,
            Response.ErrorListener errorListener) {
        super(listener, errorListener);

        // Both values are copied once, so a later setAccessToken on the client does not change a
        // request already built.
        setDomain(client.getDomain());
        setToken(client.getAccessToken());
    }

    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {
        // Without a response body there is nothing to read, so the original Volley error is
        // returned unchanged.
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            try {
                // Decodes the body with the charset reported for this response, not a fixed one.
                final String data = new String(volleyError.networkResponse.data,
                        getResponseCharset(volleyError.networkResponse).name());

                final JsonObject root = new JsonParser().parse(data).getAsJsonObject();

                RequestUtils.checkJsonError(root);

            } catch (IdInformationException e) {
                // Rewraps with this request and the failing response attached, keeping the
                // original exception as the cause.
                return new IdInformationException(e.getErrorCode(),
                        e.getMessage(), this, volleyError.networkResponse, e);

            } catch (Exception e) {
                // Any other failure, such as a body that is not JSON, is only logged, and control
                // falls through to return the original error.
                Log.w(getClass().getSimpleName(), "Error while parsing error: " + e.toString());
            }
        }
        return volleyError;
    }

    @Override
    public T parseResponse(NetworkResponse response) throws Exception {
        try {
            return super.parseResponse(response);

        } catch (IdInformationException e) {
            // Same rewrap as in parseNetworkError, so the listener gets an exception that points
            // at this request and response.
            throw new IdInformationException(e.getErrorCode(),
                    e.getMessage(), this, response, e);
        }
    }

    @Override
    public void setToken(Object token) {
        // Overrides the base setter, so the constructor's setToken call stores the token as an
        // "OAuth2 <token>" header.
        setHeader("Authorization", "OAuth2 " + token);
    }

}
