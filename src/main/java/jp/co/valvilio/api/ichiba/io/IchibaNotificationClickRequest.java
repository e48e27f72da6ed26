/*
 * Reports a click on one notification through a GET carrying the notification id and a fixed
 * loc_id, and returns the reply's status object when its code means success. The request is built
 * without listeners, so BaseRequest receives null for both. The Authorization header set by the
 * Builder is replaced by setToken. Parsing reads only the status object: codes 200, 201 and 202
 * return it, and any other code becomes an IchibaException.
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

public class IchibaNotificationClickRequest extends BaseRequest implements IchibaAppTokenableRequest {

    public static class Builder extends RaeRequestBuilder<Builder> {
        private String accessToken = null;

        private long notificationId;

        /**
         * Only the notification id is taken here. The builder's token field keeps its null start
         * value.
         */
        public Builder(long id) {
            notificationId = id;
        }

        public final IchibaNotificationClickRequest buildRequest() {
            String path = super.buildUrl("engine/api/Notifier/Click/20140922");
            BaseRequest.Settings settings = new BaseRequest.Settings(
                    Request.Method.GET, path);
            // With accessToken null, this header holds the text "OAuth2 null" until setToken
            // replaces it on the built request.
            settings.setHeader("Authorization", "OAuth2 " + accessToken);
            // The long id is sent as decimal text, so 42 becomes "42".
            settings.setQueryParam("id", String.valueOf(notificationId));
            settings.setQueryParam("loc_id", "3");
            return new IchibaNotificationClickRequest(settings);
        }
    }

    private IchibaNotificationClickRequest(BaseRequest.Settings settings) {
        super(settings, null, null);
    }

    @Override
    protected Object parseResponse(String jsonString) throws JsonSyntaxException,
            JSONException, VolleyError {
        return parseClickStatus(jsonString);
    }

    @Override
    public void setToken(String token) {
        mSettings.setHeader("Authorization", "OAuth2 " + token);
    }

    private static IchibaNotificationStatus parseClickStatus(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
                JSONObject jsonResponse = new JSONObject(response);
                // A reply without a status object throws JSONException here, before Gson runs.
                JSONObject jsonStatus = jsonResponse.getJSONObject("status");

                Gson gson = new Gson();
                IchibaNotificationStatus status = gson.fromJson(jsonStatus.toString(),
                        IchibaNotificationStatus.class);

                int code = status.getCode();
                // Any other code, for example 404, raises IchibaException with the code as the
                // text "404" and the status message.
                if (code == 200 || code == 201
                        || code == 202) {
                    return status;
                } else {
                    throw new IchibaException(String.valueOf(code), status.getMessage());
                }
    }
}
