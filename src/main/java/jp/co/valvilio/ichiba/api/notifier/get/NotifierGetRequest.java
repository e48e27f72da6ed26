/*
 * Volley request that fetches notifier notifications and, optionally, campaign data. The
 * constructor targets the guest endpoint with form body parameters, and setToken later switches it
 * to the token endpoint. parseResponse runs its steps in a fixed order: parse the JSON, let
 * checkStatus reject unaccepted status codes before any mapping, map the body with Gson and the
 * custom notification-list deserializer, then let validateResponse reject notifications or
 * campaigns that lack required values. Failures surface as VolleyError or IchibaException.
 */
package jp.co.valvilio.ichiba.api.notifier.get;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.ichiba.api.common.kotlin.CollectionsKt;
import jp.co.valvilio.ichiba.api.notifier.NotifierConstants;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.api.volley.IchibaException;
import jp.co.valvilio.ichiba.api.volley.request.RaeBaseClientCredentialRequest;

import org.json.JSONException;

public class NotifierGetRequest extends RaeBaseClientCredentialRequest<NotifierGetResponse> {

    public NotifierGetRequest(IchibaClient client,
                              NotifierGetParam params,
                              Response.Listener<NotifierGetResponse> listener,
                              Response.ErrorListener errorListener) {
        super(client, listener, errorListener);

        setUrlPath("engine/api/Notifier/GetGuest/20140922");
        setHeader("Authorization", null);//disabled the auth header

        setBodyParam("applicationId", client.getAppId());
        setBodyParam("loc_id", NotifierConstants.notifierChannel);
        // The flag is sent as the string "1" or "0".
        setBodyParam("apl_campaign_data_flg",
            String.valueOf(params.campaignDataRequested() ? 1 : 0));
        // -1 means no last id; any other value, including the builder default 0, is sent.
        if (params.lastId() != -1) {
            setBodyParam("last_id", params.lastId());
        }
    }

    /**
     * Throws on the first bad entry. It relies on getNotifications being non-null;
     * NotifierGetResponse starts with an empty list when the body has no "notifications".
     */
    public void validateResponse(NotifierGetResponse response) throws VolleyError {
        List<NotifierNotification> notifications = response.getNotifications();

        for (NotifierNotification notification : notifications) {
            if (notification.getTitle() == null) {
                throw new VolleyError("No title found for Ichiba Notification ID "
                    + notification.getId());
            }
            if (notification.getOrgDate() == null) {
                throw new VolleyError("No org date found for Ichiba Notificatio ID "
                    + notification.getId());
            }
        }

        final NotifierCampaigns campaignResult = response.getCampaignResult();
        // Campaign checks run only when the list is present and non-empty, so an empty list passes
        // even without an update date.
        if (campaignResult != null && !CollectionsKt.isNullOrEmpty(campaignResult.getCampaigns())) {
            // getUpdate parses the stored string again; a null result fails the whole response.
            if (campaignResult.getUpdate() == null) {
                throw new VolleyError("No campaign update date found");
            }

            List<NotifierCampaign> campaigns = campaignResult.getCampaigns();
            // The reported index is zero-based; for example, a null title on the third entry
            // reports index 2.
            for (int i = 0; i < campaigns.size(); i++) {
                if (campaigns.get(i).getTitle() == null) {
                    throw new VolleyError("No campaign title found for XML campaign index " + i);
                }
            }
        }
    }

    public final void checkStatus(JsonObject response) throws VolleyError {
        JsonObject status = response.getAsJsonObject("status");

        // Requires a status object with a numeric code, plus a message when the code fails. Codes
        // 200, 201 and 202 are accepted; 404, for example, throws IchibaException with code "404"
        // and the status message.
        int code = status.get("code").getAsInt();
        if (code != 200 && code != 201 && code != 202) {
            throw new IchibaException(String.valueOf(code), status.get("message").getAsString());
        }
    }

    public final JsonDeserializer<List<NotifierNotification>> createNotificationDeserializer() {
        return new JsonDeserializer<List<NotifierNotification>>() {
            @Override
            public List<NotifierNotification> deserialize(JsonElement json, Type typeOfT,
                                                          JsonDeserializationContext context)
                throws JsonParseException {

                ArrayList<NotifierNotification> notifications = new ArrayList<>();
                // json must be an array, and each element must be an object.
                JsonArray notiArray = json.getAsJsonArray();
                for (int i = 0; i < notiArray.size(); i++) {
                    JsonObject notiObj = notiArray.get(i).getAsJsonObject();
                    // Deserializing the element class does not reach this list adapter, so normal
                    // field mapping runs first and the extra fields are added after it.
                    NotifierNotification noti = context.deserialize(notiObj,
                        NotifierNotification.class);

                    HashMap<String, String> fields = new HashMap<>();
                    Iterator<Map.Entry<String, JsonElement>> iterator =
                        notiObj.entrySet().iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next().getKey();
                        // Keys such as "field_3" or "field_12" are collected, while "field_" or
                        // "field_x" are ignored; a JSON null value is stored as "".
                        if (key.matches("^field_\\d+$")) {
                            JsonElement element = notiObj.get(key);
                            String value = !element.isJsonNull() ? element.getAsString() : "";
                            fields.put(key, value);
                        }
                    }
                    noti.setFields(fields);

                    notifications.add(noti);
                }
                return notifications;
            }
        };
    }

    @Override
    public NotifierGetResponse parseResponse(String data) throws JsonSyntaxException,
        JSONException, VolleyError {
        JsonObject rslt = new JsonParser().parse(data).getAsJsonObject();

        checkStatus(rslt);

        // The adapter is registered for the exact List<NotifierNotification> type, so it only
        // applies to fields declared with that type, such as NotifierGetResponse.notifications.
        Type notificationType = new TypeToken<List<NotifierNotification>>() {}.getType();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(notificationType, createNotificationDeserializer());
        Gson gson = gsonBuilder.create();

        NotifierGetResponse response = gson.fromJson(rslt, NotifierGetResponse.class);

        validateResponse(response);

        return response;
    }

    @Override
    public void setToken(Object token) {
        setUrlPath("engine/api/Notifier/Get/20170522");
        super.setToken(token);
        setBodyParam("applicationId", null);
    }
}
