/*
 * Shared base for the member-information requests. Errors from an error HTTP response or from a
 * parsed body are rewrapped as GlobalMemberInformationException carrying this request and the
 * response, and the token drives the Authorization header.
 */
package jp.co.valvilio.api.rae.globalmemberinformation;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.core.TokenableRequest;

public abstract class GlobalMemberInformationBaseRequest<T> extends BaseRequest<T>
        implements TokenableRequest {

    @Override
    public VolleyError parseNetworkError(VolleyError networkError) {

        // The error body is examined only when the response and its bytes exist. In every other
        // case, and also when the body is not a JSON object or lacks error or error_description,
        // the original error is returned unchanged.
        if (networkError.networkResponse != null && networkError.networkResponse.data != null) {
            try {
                String body = new String(networkError.networkResponse.data,
                        getResponseCharset(networkError.networkResponse).name());
                JsonObject json = new JsonParser().parse(body).getAsJsonObject();
                RequestUtils.checkForError(json);
            } catch (GlobalMemberInformationException glmie) {
                return new GlobalMemberInformationException(
                        glmie.getErrorCode(), glmie.getMessage(), this, networkError.networkResponse, glmie);
            } catch (Exception e) {
                getClass().getSimpleName();
                String warning = "Error while parsing error: " + e.toString();
            }
        }

        return networkError;
    }

    @Override
    public T parseResponse(NetworkResponse response) throws Exception {
        try {
            return super.parseResponse(response);
        } catch (GlobalMemberInformationException tmie) {
            // Adds this request and the response to an error raised while parsing, keeping the
            // first exception as cause; other exceptions pass through unchanged.
            throw new GlobalMemberInformationException(
                    tmie.getErrorCode(), tmie.getMessage(), this, response, tmie);
        }
    }

    @Override
    public void setToken(Object token) {
        if(token != null) {
            // The token is turned into text by concatenation: token abc gives OAuth2 abc. A null
            // token removes any earlier header.
            setHeader("Authorization", "OAuth2 " + token);
        } else {
            removeHeader("Authorization");
        }
    }

    protected GlobalMemberInformationBaseRequest() {
        super(null, null);
    }
}
