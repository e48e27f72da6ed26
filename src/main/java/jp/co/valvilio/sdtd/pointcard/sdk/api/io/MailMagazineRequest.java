/*
 * Sends mail magazine settings as a JSON POST with an OAuth2 Authorization header, and maps the
 * reply to MailMagazineResponse with Gson. The Builder keeps the token and the list string. During
 * build() it stores the list under mail_magazine_info_list in a JSONObject, then passes that
 * object, a URL from RPCConstants and the token to the private constructor. getBody turns the
 * object into bytes only when the request body is requested.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.io;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.UnsupportedEncodingException;

import jp.co.valvilio.sdtd.pointcard.sdk.RPCConstants;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.MailMagazineResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class MailMagazineRequest extends BaseRequest<MailMagazineResponse> {

    private JSONObject mRequestBody;

    private MailMagazineRequest(int method, String url,
                                Response.Listener<MailMagazineResponse> listener, Response.ErrorListener errorListener, JSONObject requestBody,
                                String accessToken) {
        super(listener, errorListener);
        setUrl(url);
        setMethod(method);
        mRequestBody = requestBody;
        // Header value is "OAuth2 " followed by the token, so token abc gives "OAuth2 abc", and a
        // null token concatenates to "OAuth2 null".
        setHeader("Authorization", "OAuth2 " +
                accessToken);
    }


    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Nullable
    @Override
    public byte[] getBody() {
        try {
            // The Builder always supplies a non-null JSONObject, so the instrumentation toString
            // branch is the one taken. The text is then encoded with the request's parameter
            // encoding.
            return (mRequestBody instanceof JSONObject
                    ? JSONObjectInstrumentation.toString(mRequestBody)
                    : mRequestBody.toString())
                    .getBytes(getParamsEncoding());
        } catch (UnsupportedEncodingException uee) {
        }
        return null;
    }


    @Override
    public MailMagazineResponse parseResponse(final String rawResponse) throws JsonSyntaxException,
            JSONException, VolleyError {

        final Gson gson = new Gson();
        return gson.fromJson(rawResponse, MailMagazineResponse.class);
    }


    public static class Builder {

        private String mAccessToken;
        private String mMailMagazineInfoList;
        /**
         * Created once per Builder, so every build() writes into, and hands out, this same object.
         */
        private JSONObject mRequestBody;

        public Builder(@NonNull String accessToken, String mailMagazineInfoList) {
            mAccessToken = accessToken;
            mMailMagazineInfoList = mailMagazineInfoList;
            mRequestBody = new JSONObject();
        }


        @NonNull
        public MailMagazineRequest build(final Response.Listener<MailMagazineResponse> listener,
                                         final Response.ErrorListener errorListener) {

            try {
                // The list is a String, so it is stored as a JSON string rather than as an array;
                // passing "[1,2]" is sent as "[1,2]" in escaped quotes. A null list removes the
                // key, because JSONObject.put with a null value drops the mapping.
                mRequestBody.put("mail_magazine_info_list", mMailMagazineInfoList);
            } catch (JSONException e) {
                Log.w("rpcsdk", e.getMessage());
            }

            String url;

            url = RPCConstants.i();


            final MailMagazineRequest request = new MailMagazineRequest(Request.Method.POST, url, listener,
                    errorListener, mRequestBody, mAccessToken);

            return request;
        }

    }
}
