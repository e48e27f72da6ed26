/*
 * Fetches member information with a POST that carries an OAuth2 Authorization header and sets no
 * body of its own, then maps the reply to MemberInfoResponse with Gson. The Builder holds no state
 * and passes the caller's token and URL straight to the private constructor, so one Builder can
 * produce any number of independent requests.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.io;

import android.support.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.sdtd.pointcard.sdk.api.model.MemberInfoResponse;

import org.json.JSONException;

public class MemberInfoRequest extends BaseRequest<MemberInfoResponse> {


    private MemberInfoRequest(int method, String url, Response.Listener<MemberInfoResponse> listener,
                              Response.ErrorListener errorListener, String accessToken) {
        super(listener, errorListener);
        setUrl(url);
        setMethod(method);
        // Sent as "OAuth2 " plus the token, for example "OAuth2 abc" for token abc.
        setHeader("Authorization", "OAuth2 " +
                accessToken);
    }

    @Override
    public MemberInfoResponse parseResponse(final String rawResponse) throws JsonSyntaxException,
            JSONException, VolleyError {

        final Gson gson = new Gson();
        return gson.fromJson(rawResponse, MemberInfoResponse.class);

    }


    public static class Builder {

        public Builder() {
        }


        @NonNull
        public MemberInfoRequest build(String accessToken, Response.Listener<MemberInfoResponse> listener,
                                       Response.ErrorListener errorListener, String url) {
            // The method is fixed to POST, while the URL comes entirely from the caller.
            final MemberInfoRequest request = new MemberInfoRequest(Request.Method.POST, url, listener,
                    errorListener, accessToken);

            return request;
        }

    }
}
