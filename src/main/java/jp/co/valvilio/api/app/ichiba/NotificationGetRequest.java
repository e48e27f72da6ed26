/*
 * Builds the POST request for the notification list and turns its JSON reply into a checked
 * NotificationResponse. The constructor fills the body from NotificationGetParam. parseResponse
 * hands the raw body to parseNotificationResponse, which runs three steps in order: checkStatus
 * rejects non-2xx status codes, a Gson instance with a custom list adapter maps the JSON, and
 * validateResponse enforces required fields. The list adapter copies every "field_<digits>" key of
 * a notification into a per-notification map, because those keys vary between responses. setToken
 * rewrites the path and body that the constructor set up, so the request's final shape depends on
 * whether it was called.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.android.volley.VolleyError;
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
import java.util.List;
import java.util.Map;

import jp.co.valvilio.api.app.ichiba.model.IchibaCampaign;
import jp.co.valvilio.api.app.ichiba.model.IchibaCampaignResult;
import jp.co.valvilio.api.app.ichiba.model.IchibaNotification;
import jp.co.valvilio.api.app.ichiba.model.NotificationGetParam;
import jp.co.valvilio.api.app.ichiba.model.NotificationResponse;
import jp.co.valvilio.api.app.ichiba.util.IchibaException;

import org.json.JSONException;

/**
 * Fetches notifications from the guest endpoint by default. Calling setToken switches to the
 * authenticated endpoint and drops applicationId, so call it before the request is sent.
 */
class NotificationGetRequest extends RaeBaseClientCredentialRequest<NotificationResponse> {

	/**
	 * Status errors, JSON syntax errors and validation failures from parseNotificationResponse
	 * propagate unchanged through this method's throws Exception.
	 */
	@Override
	protected NotificationResponse parseResponse(String jsonString) throws Exception {
		return parseNotificationResponse(jsonString);
	}

	public NotificationGetRequest(IchibaClient client, NotificationGetParam data,
			Response.Listener<NotificationResponse> listener, Response.ErrorListener errorListener) {
		super(client, listener, errorListener);
		// Defaulted to the Guest API
		setUrlPath("engine/api/Notifier/GetGuest/20140922");
		// Guest calls start with a null Authorization value. setToken replaces it through the
		// parent class.
		setHeader("Authorization", null);
		// Only the guest form keeps this value; setToken overwrites it with null afterwards.
		setBodyParam("applicationId", client.getApplicationId());
		// A fixed string on every call, the same value NotificationOpenRequest sends.
		setBodyParam("loc_id", "3");
		// The boolean goes out as the string "1" or "0"; for example, campaignDataRequested() true
		// sends "1".
		setBodyParam("apl_campaign_data_flg", String.valueOf(data.campaignDataRequested() ? 1 : 0));
		// -1 means no last id, and then last_id is left out of the body entirely; any other value,
		// including 0, is sent.
		if (data.lastId() != -1) {
			setBodyParam("last_id", data.lastId());
		}
	}

	/**
	 * The status check runs on the raw tree before any model binding, so an error reply fails with
	 * IchibaException and never reaches Gson or validation.
	 */
	protected NotificationResponse parseNotificationResponse(String jsonString) throws JsonSyntaxException,
			JSONException, VolleyError {
		JsonObject object = new JsonParser().parse(jsonString).getAsJsonObject();
		checkStatus(object);

		// The anonymous TypeToken subclass captures the full generic type. The adapter registered
		// under it therefore applies only where NotificationResponse declares
		// List<IchibaNotification>, not to other lists.
		final Type responseType = new TypeToken<List<IchibaNotification>>() {
		}.getType();

		// Attach deserializer to handle dynamic fields in the Notification model
		final GsonBuilder builder = new GsonBuilder();
		builder.registerTypeAdapter(responseType, createNotificationDeserializer());

		// The whole reply, status object included, is bound to NotificationResponse; the list
		// adapter takes over for the notification list inside it.
		final NotificationResponse response = builder.create().fromJson(object, NotificationResponse.class);
		validateResponse(response);
		return response;
	}

	/**
	 * Builds a fresh adapter for each parse; it holds no state between calls.
	 */
	private JsonDeserializer<List<IchibaNotification>> createNotificationDeserializer() {
		final JsonDeserializer<List<IchibaNotification>> notificationDeserializer = new JsonDeserializer<List<IchibaNotification>>() {

			@Override
			public List<IchibaNotification> deserialize(final JsonElement json, final Type typeOfT,
					final JsonDeserializationContext context) throws JsonParseException {
				final List<IchibaNotification> notifications = new ArrayList<IchibaNotification>();
				final JsonArray jsonArray = json.getAsJsonArray();

				// Each array element must be a JSON object, since getAsJsonObject throws on any
				// other element.
				for (int i = 0; i < jsonArray.size(); i++) {
					final JsonObject obj = jsonArray.get(i).getAsJsonObject();
					// The context binds the notification's declared properties as usual; the
					// dynamic keys are gathered separately below.
					final IchibaNotification notification = context.deserialize(obj, IchibaNotification.class);

					final HashMap<String, String> fields = new HashMap<String, String>();
					for (final Map.Entry<String, JsonElement> entry : obj.entrySet()) {
						final String key = entry.getKey();
						// Matches keys such as "field_1" or "field_12", but not "field_",
						// "field_a" or "xfield_1".
						if (key.matches("^field_\\d+$")) {
							// A JSON null is stored as an empty string; a number such as 5 is
							// stored as its text, "5".
							final String text = entry.getValue().isJsonNull() ? "" : (String) entry.getValue().getAsString();
							fields.put(key, text);
						}
					}
					// Each notification gets its own map, which stays empty when no key matches.
					notification.setFields(fields);
					notifications.add(notification);
				}
				return notifications;
			}
		};
		return notificationDeserializer;
	}

	private void checkStatus(JsonObject object) throws VolleyError {
		final JsonObject status = object.getAsJsonObject("status");
		final int code = status.get("code").getAsInt();
		switch (code) {
		case 200:
		case 201:
		case 202:
			break;
		default:
			final String codeStr = String.valueOf(code);
			throw new IchibaException(codeStr, status.get("message").getAsString());
		}
	}

	/**
	 * Stops at the first problem and throws a VolleyError whose message carries the notification
	 * id. The campaign block is optional, but once present it must have an update date and a title
	 * on every campaign.
	 */
	protected void validateResponse(NotificationResponse response) throws VolleyError {
		// Check that each notification has at least a title and org date
		for (IchibaNotification notification : response.getNotifications()) {
			if (notification.getTitle() == null) {
				throw new VolleyError("No title found for Ichiba Notification ID " + notification.getId());
			}
			if (notification.getOrgDate() == null) {
				throw new VolleyError("No org date found for Ichiba Notificatio ID " + notification.getId());
			}
		}

		// A reply without a campaign result passes once the notifications are checked.
		final IchibaCampaignResult campaignResult = response.getCampaignResult();
		if (campaignResult == null) {
			return;
		}

		// Check the campaign update date and each campaign's title
		if (campaignResult.getUpdate() == null) {
			throw new VolleyError("No campaign update date found");
		}
		final List<IchibaCampaign> campaigns = campaignResult.getCampaigns();
		// The index reported in the message is zero-based; for example, the third campaign missing
		// its title reports index 2.
		for (int i = 0; i < campaigns.size(); i++) {
			if (campaigns.get(i).getTitle() == null) {
				throw new VolleyError("No campaign title found for XML campaign index " + i);
			}
		}
	}

	/**
	 * The parent call sets the Authorization header to "OAuth2 " followed by the token. Clearing
	 * applicationId afterwards removes the value the constructor added.
	 */
	@Override
	public void setToken(Object authToken) {
		// Change the path to use the Authenticated API
		setUrlPath("engine/api/Notifier/Get/20140922");
		super.setToken(authToken);
		setBodyParam("applicationId", null);
	}
}
