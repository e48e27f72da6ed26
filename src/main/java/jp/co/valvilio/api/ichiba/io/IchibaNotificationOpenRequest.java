/*
 * Sends a GET to the Open notifier endpoint carrying a last_id value and a fixed loc_id, and
 * returns the reply's status object when its code means success. The Builder builds the request
 * without listeners and with an Authorization header that setToken overwrites. Parsing reads only
 * the status object: 200, 201 and 202 return it, and other codes raise IchibaException with the
 * code as text and the status message.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.ichiba.model.IchibaNotificationStatus;
import jp.co.valvilio.api.ichiba.util.IchibaException;

import org.json.JSONException;
import org.json.JSONObject;

public class IchibaNotificationOpenRequest extends BaseRequest implements IchibaAppTokenableRequest {

    public static class Builder extends RaeRequestBuilder<Builder> {
        private String accessToken = null;

        /**
         * Unlike the Get builder, there is no -1 sentinel; the value is always sent, so -1 goes
         * out as "-1".
         */
        private long mLastId;

        public Builder(long lastId) {
            mLastId = lastId;
        }

        public final IchibaNotificationOpenRequest buildRequest() {
            String path = super.buildUrl("engine/api/Notifier/Open/20140922");
            BaseRequest.Settings settings = new BaseRequest.Settings(
                    Request.Method.GET, path);
            // accessToken stays null in this builder, so the header reads "OAuth2 null" until
            // setToken replaces it.
            settings.setHeader("Authorization", "OAuth2 " + accessToken);
            settings.setQueryParam("last_id", String.valueOf(mLastId));
            settings.setQueryParam("loc_id", "3");
            return new IchibaNotificationOpenRequest(settings);
        }

    }

    private IchibaNotificationOpenRequest(BaseRequest.Settings settings) {
        super(settings, null, null);
    }

    @Override
    protected Object parseResponse(String jsonString) throws JsonSyntaxException,
            JSONException, VolleyError {
        return parseOpenStatus(jsonString);
    }

    @Override
    public void setToken(String token) {
        mSettings.setHeader("Authorization", "OAuth2 " + token);
    }

    private static IchibaNotificationStatus parseOpenStatus(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        JSONObject jsonResponse = new JSONObject(response);
        // A reply without a status object throws JSONException here, before Gson runs.
        JSONObject jsonStatus = jsonResponse.getJSONObject("status");

        Gson gson = new Gson();
        IchibaNotificationStatus status = gson.fromJson(jsonStatus.toString(),
                IchibaNotificationStatus.class);

        int code = status.getCode();
        // For example, 403 becomes an IchibaException with code "403" and the status message.
        if (code == 200 || code == 201
                || code == 202) {
            return status;
        } else {
            throw new IchibaException(String.valueOf(code), status.getMessage());
        }
    }
}
