/*
 * Fetches the notification list, switching between a logged-in and a guest endpoint depending on
 * whether a token is present. The Builder fills query values for location, campaign data and an
 * optional last id, and leaves the URL empty. It passes its base URI and token to the constructor,
 * which stores the URI and then calls setToken to pick the URL, header and application id. Parsing
 * maps the raw reply with Gson and rejects non-success status codes. It then copies each
 * notification's field_N entries from the raw JSON onto the matching model, and finally checks
 * that required titles and dates are present.
 */
package jp.co.valvilio.api.ichiba.io;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.InvalidDataException;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.ichiba.IchibaConfig;
import jp.co.valvilio.api.ichiba.model.IchibaCampaign;
import jp.co.valvilio.api.ichiba.model.IchibaCampaignResult;
import jp.co.valvilio.api.ichiba.model.IchibaNotification;
import jp.co.valvilio.api.ichiba.model.IchibaNotificationResponse;
import jp.co.valvilio.api.ichiba.model.IchibaNotificationStatus;
import jp.co.valvilio.api.ichiba.util.IchibaException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches Ichiba notifications, using the guest API when no token is set.
 */
public class IchibaNotificationGetRequest extends BaseRequest implements IchibaAppTokenableRequest {
    /**
     * This is kept on the request because setToken rebuilds the URL from it each time the token
     * changes.
     */
    private Uri baseUri;

    public static class Builder extends RaeRequestBuilder<Builder> {
        private String accessToken;

        /**
         * This is public and defaults to true; it becomes the apl_campaign_data_flg query value
         * "1" or "0".
         */
        public boolean includeCampaignData = true;

        public Builder() {
            super();
        }

        /**
         * Any nonzero byte enables campaign data: 1 or -1 give true, and only 0 gives false.
         */
        public Builder(byte includeCampaignData) {
            this.accessToken = null;
            this.includeCampaignData = includeCampaignData != 0;
        }

        /**
         * -1 means no last id, so only another value adds the last_id query parameter.
         */
        private long mLastId = -1;

        public final IchibaNotificationGetRequest buildRequest(
                final Response.Listener<IchibaNotificationResponse> listener,
                final Response.ErrorListener errorListener) {
            // The empty URL does not survive construction, because the constructor calls setToken
            // before the request is returned.
            String path = ""; // Will be set by setToken
            BaseRequest.Settings settings = new BaseRequest.Settings(
                    Request.Method.GET, path);
            settings.setQueryParam("loc_id", "3");
            settings.setQueryParam("apl_campaign_data_flg",
                    includeCampaignData ? "1" : "0");
            if (mLastId != -1)
                settings.setQueryParam("last_id", String.valueOf(mLastId));

            // getBaseUri comes from RaeRequestBuilder and is handed over so the URL can be chosen
            // after construction.
            return new IchibaNotificationGetRequest(settings, getBaseUri(),
                    listener, errorListener, accessToken);
        }
    }

    private IchibaNotificationGetRequest(BaseRequest.Settings settings, Uri baseUri,
                                         Response.Listener<IchibaNotificationResponse> listener,
                                         Response.ErrorListener errorListener, String token) {
        super(settings, listener, errorListener);
        // baseUri must be assigned before setToken is called, since setToken builds the URL from
        // it.
        this.baseUri = baseUri;
        setToken(token);
    }

    @Override
    protected Object parseResponse(String jsonString) throws JsonSyntaxException,
            JSONException, VolleyError {
        return parseNotifications(jsonString);
    }

    private static IchibaNotificationResponse parseNotifications(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new Gson();
        IchibaNotificationResponse notificationResponse = gson.fromJson(response,
                IchibaNotificationResponse.class);

        // The status check comes first, so an error reply is rejected before its notifications are
        // walked. Fields are attached before validation, while validation looks only at titles,
        // dates and campaign data.
        validateStatus(notificationResponse);
        attachFields(response, notificationResponse);
        validateNotifications(notificationResponse);

        return notificationResponse;
    }

    private static void validateStatus(IchibaNotificationResponse response)
            throws VolleyError {
        IchibaNotificationStatus status = response.getStatus();
        int code = status.getCode();

        // Only 200, 201 and 202 pass; for example, 500 throws IchibaException with code "500" and
        // the status message.
        if (code == 200
                || code == 201
                || code == 202) {
            // Do nothing
        } else {
            throw new IchibaException(String.valueOf(code), status.getMessage());
        }
    }

    private static void validateNotifications(IchibaNotificationResponse response)
            throws VolleyError {
        // The title is checked before the date, so a notification missing both is reported for its
        // title.
        for (IchibaNotification notification : response.getNotifications()) {
            // Sanity check
            if (notification.getTitle() == null) {
                throw new InvalidDataException("No title found for Ichiba Notification ID "
                        + notification.getId());
            } else if (notification.getOrgDate() == null) {
                throw new InvalidDataException("No org date found for Ichiba Notificatio ID "
                        + notification.getId());
            }
        }

        IchibaCampaignResult campaignResult = response.getCampaignResult();
        // Campaign data is optional and is checked only when present. It then needs an update
        // value and a title on every campaign, and a failure is reported by list index.
        if (campaignResult != null) {
            if (campaignResult.getUpdate() == null) {
                throw new InvalidDataException("No campaign update date found");
            }
            // Make sure that every campaign has a title
            List<IchibaCampaign> campaignList = campaignResult.getCampaigns();
            for (int i = 0; i < campaignList.size(); i++) {
                if (campaignList.get(i).getTitle() == null) {
                    throw new InvalidDataException(
                            "No campaign title found for XML campaign index " + i);
                }
            }
        }
    }

    /**
     * Gson maps only declared fields, so the dynamic keys named field_ plus digits are read again
     * from the raw JSON and attached by matching ids.
     */
    private static void attachFields(String response, IchibaNotificationResponse notificationResponse) throws JSONException {
        JSONObject jsonResponse = new JSONObject(response);
        JSONArray jsonNotifications = jsonResponse.getJSONArray("notifications");
        List<IchibaNotification> notifications = notificationResponse.getNotifications();

        for (int j = 0; j < jsonNotifications.length(); j++) {
            JSONObject jsonNotification = jsonNotifications.getJSONObject(j);
            // Matching is by id, and the break stops at the first model with that id, so duplicate
            // ids attach only to the first match. A JSON entry with no matching model is skipped,
            // and one without an id throws JSONException.
            for (IchibaNotification notification : notifications) {
                if (jsonNotification.getLong("id") == notification.getId()) {
                    HashMap<String, String> fields = new HashMap<String, String>();
                    Iterator<String> keys = jsonNotification.keys();

                    while (keys.hasNext()) {
                        String key = keys.next();
                        // The pattern needs one or more digits after field_, so field_12 matches
                        // while field_ or field_1a does not.
                        if (key.matches("^field_\\d+$")) {
                            String value = "";
                            // The API returns "null" in case a given field has no value.
                            if (!"null".equals(jsonNotification.getString(key))) {
                                value = jsonNotification.getString(key);
                            }
                            fields.put(key, value);
                        }
                    }
                    // This replaces any field map the notification already held.
                    notification.setFields(fields);
                    break;
                }
            }
        }
    }

    @Override
    public void setToken(String token) {
        // Determine if logged in/logged out (guest) API
        if (!TextUtils.isEmpty(token)) {
            // Each branch sets the URL, the Authorization header and the applicationId query
            // value, passing null for one of the last two. Calling setToken again therefore
            // switches modes by overwriting all three.
            mSettings.setUrl(Uri.withAppendedPath(baseUri,
                    "engine/api/Notifier/Get/20140922").toString());
            mSettings.setHeader("Authorization", "OAuth2 " + token);
            mSettings.setQueryParam("applicationId", null);

        } else {
            mSettings.setUrl(Uri.withAppendedPath(baseUri,
                    "engine/api/Notifier/GetGuest/20140922").toString());
            mSettings.setHeader("Authorization", null);
            mSettings.setQueryParam("applicationId", IchibaConfig.getAppKey());
        }
    }
}
