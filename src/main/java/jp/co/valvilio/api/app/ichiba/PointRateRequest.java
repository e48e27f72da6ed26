/*
 * Posts a point-rate query whose body depends on the view type. The reply is bound to a list of
 * PointRateSection through three Gson adapters. The list adapter receives the root object and
 * reads its "data" array. The other two turn numeric codes into PointRateSectionType and
 * PointRateItemType through their from(int) methods. All three adapters are registered on one
 * builder, so when the list adapter binds each section through the context, the enum adapters
 * apply to nested fields.
 */
package jp.co.valvilio.api.app.ichiba;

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
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.PointRateParam;
import jp.co.valvilio.api.app.ichiba.model.PointRateSection;
import jp.co.valvilio.api.app.ichiba.model.type.PointRateItemType;
import jp.co.valvilio.api.app.ichiba.model.type.PointRateSectionType;
import jp.co.valvilio.api.app.ichiba.model.type.PointRateViewType;

import org.json.JSONException;

/**
 * Fetches point rate sections. The request carries an OAuth2 token once setToken is called.
 */
class PointRateRequest extends RaeBaseTokenableRequest<List<PointRateSection>> {

	@Override
	protected List<PointRateSection> parseResponse(String jsonString) throws Exception {
		// Any JsonParseException from the adapters propagates to the caller unchanged.
		return parsePointRateSections(jsonString);
	}

	public PointRateRequest(IchibaClient client, PointRateParam data,
			Response.Listener<List<PointRateSection>> listener, Response.ErrorListener errorListener) {
		super(client, listener, errorListener);
		setUrlPath("engine/api/PointUp/PointRateX/20160727");
		// The parameter is sent as the value from getPointRateViewType(), not as the enum's name.
		setBodyParam("viewType", data.viewType().getPointRateViewType());
		// Only the ITEM view adds itemId and shopBid, the latter filled from shopId; other view
		// types send viewType alone.
		if (data.viewType() == PointRateViewType.ITEM) {
			setBodyParam("itemId", data.itemId());
			setBodyParam("shopBid", data.shopId());
		}
	}

	protected List<PointRateSection> parsePointRateSections(String jsonString) throws JsonSyntaxException,
			JSONException, VolleyError {
		// fromJson is called with this list type on the whole body, so the first adapter sees the
		// root object rather than an array.
		final Type responseType = new TypeToken<List<PointRateSection>>() {
		}.getType();

		// Custom deserializers for the section list and the numeric type codes
		final GsonBuilder builder = new GsonBuilder();
		builder.registerTypeAdapter(responseType, new JsonDeserializer<List<PointRateSection>>() {

			@Override
			public List<PointRateSection> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
					throws JsonParseException {
				final JsonObject object = json.getAsJsonObject();
				final JsonArray array = object.getAsJsonArray("data");
				// Without "data", parsing fails with JsonParseException. Its message is
				// error_description when the root has one, otherwise the fixed text.
				if (array == null) {
					String error = "ERROR: Response doesn't contain data!";
					if (object.has("error_description")) {
						error = object.get("error_description").getAsString();
					}
					throw new JsonParseException(error);
				}
				final List<PointRateSection> pointRateList = new LinkedList<PointRateSection>();
				// Sections keep the order of the "data" array.
				for (JsonElement element : array) {
					pointRateList.add((PointRateSection) context.deserialize(element, PointRateSection.class));
				}
				return pointRateList;
			}
		});

		builder.registerTypeAdapter(PointRateSectionType.class, new JsonDeserializer<PointRateSectionType>() {

			@Override
			public PointRateSectionType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
					throws JsonParseException {
				// getAsInt requires a numeric value; a string or object here makes parsing throw.
				return PointRateSectionType.from(json.getAsInt());
			}
		});

		builder.registerTypeAdapter(PointRateItemType.class, new JsonDeserializer<PointRateItemType>() {

			@Override
			public PointRateItemType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
					throws JsonParseException {
				return PointRateItemType.from(json.getAsInt());
			}
		});

		final Gson gson = builder.create();
		final List<PointRateSection> response = (List<PointRateSection>) gson.fromJson(jsonString, responseType);

		return response;
	}
}
