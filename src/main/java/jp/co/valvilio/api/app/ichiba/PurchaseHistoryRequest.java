/*
 * Builds the purchase history POST from a PurchaseHistoryParam and binds the reply into a
 * paginated list of orders. The constructor always sends page and hits and adds each optional
 * filter only when it is non-null. Date filters are formatted as text. Parsing first passes the
 * tree through IchibaJsonUtils.throwIfError. A custom adapter then reads paging from "summary" and
 * walks orders, their items and each item's image URLs into nested models.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.valvilio.api.app.ichiba.model.IchibaPaginatedResult;
import jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryItem;
import jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryOrder;
import jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryParam;
import jp.co.valvilio.api.app.ichiba.util.IchibaJsonUtils;

import org.json.JSONException;

/**
 * Lists purchase history orders. The request carries an OAuth2 token once setToken is called.
 */
class PurchaseHistoryRequest extends RaeBaseTokenableRequest<IchibaPaginatedResult<PurchaseHistoryOrder>> {

	/**
	 * One shared formatter using a four-digit year, two-digit month and day, and a 24-hour clock,
	 * in the JVM's default time zone. SimpleDateFormat keeps mutable state, so every use below
	 * formats with a clone.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

	@Override
	protected IchibaPaginatedResult<PurchaseHistoryOrder> parseResponse(String jsonString) throws Exception {
		return parseHistoryResponse(jsonString);
	}

	public PurchaseHistoryRequest(IchibaClient client, PurchaseHistoryParam data,
			Response.Listener<IchibaPaginatedResult<PurchaseHistoryOrder>> listener,
			Response.ErrorListener errorListener) {
		super(client, listener, errorListener);
		setUrlPath("engine/api/PurchaseHistory/List/20131010");

		// page and hits are sent whatever their values. The text filters below are skipped only
		// when null, so an empty string is still sent.
		setBodyParam("page", data.page());
		setBodyParam("hits", data.hits());
		if (data.minDateTime() != null) {
			// Cloning gives this call its own formatter, so concurrent constructors do not share
			// parse state.
			setBodyParam("minDateTime", ((SimpleDateFormat) dateFormat.clone()).format(data.minDateTime()));
		}
		if (data.maxDateTime() != null) {
			setBodyParam("maxDateTime", ((SimpleDateFormat) dateFormat.clone()).format(data.maxDateTime()));
		}
		if (data.itemName() != null) {
			setBodyParam("itemName", data.itemName());
		}
		if (data.shopName() != null) {
			setBodyParam("shopName", data.shopName());
		}
		if (data.senderName() != null) {
			setBodyParam("senderName", data.senderName());
		}
		if (data.orderNumber() != null) {
			setBodyParam("orderNumber", data.orderNumber());
		}
	}

	protected IchibaPaginatedResult<PurchaseHistoryOrder> parseHistoryResponse(String jsonString)
			throws JsonSyntaxException, JSONException, VolleyError {
		final JsonObject object = new JsonParser().parse(jsonString).getAsJsonObject();
		IchibaJsonUtils.throwIfError(object);

		final Type responseType = new TypeToken<IchibaPaginatedResult<PurchaseHistoryOrder>>() {
		}.getType();

		// Attach deserializer to handle the nested orders and items
		final GsonBuilder builder = new GsonBuilder();
		builder.registerTypeAdapter(responseType, createHistoryDeserializer());

		// The adapter is registered under the full generic result type and receives the root
		// object directly.
		return builder.create().fromJson(object, responseType);
	}

	private JsonDeserializer<IchibaPaginatedResult<PurchaseHistoryOrder>> createHistoryDeserializer() {
		final JsonDeserializer<IchibaPaginatedResult<PurchaseHistoryOrder>> historyDeserializer = new JsonDeserializer<IchibaPaginatedResult<PurchaseHistoryOrder>>() {

			@Override
			public IchibaPaginatedResult<PurchaseHistoryOrder> deserialize(final JsonElement json, final Type typeOfT,
					final JsonDeserializationContext context) throws JsonParseException {

				IchibaPaginatedResult<PurchaseHistoryOrder> result = new IchibaPaginatedResult<PurchaseHistoryOrder>();
				List<PurchaseHistoryOrder> orders = new ArrayList<PurchaseHistoryOrder>();

				final JsonObject jsonObject = json.getAsJsonObject();

				// get the paging details from the result
				JsonObject paging = jsonObject.getAsJsonObject("summary");
				// "summary" supplies page, hits and total only; total pages is not set here,
				// unlike the product search result.
				result.setPage(paging.get("page").getAsInt());
				result.setItemsPerPage(paging.get("hits").getAsInt());
				result.setTotalItems(paging.get("total").getAsInt());

				// handle each individual order
				JsonArray ordersArray = jsonObject.getAsJsonArray("orders");
				// Each "orders" entry wraps its order under "order", and that order's "items"
				// entries are each wrapped under "item".
				for (int i = 0; i < ordersArray.size(); i++) {
					JsonObject orderElement = ordersArray.get(i).getAsJsonObject().getAsJsonObject("order");

					// parse the order information
					PurchaseHistoryOrder order = context.deserialize(orderElement, PurchaseHistoryOrder.class);

					// there may be multiple items consisting of a single order
					ArrayList<PurchaseHistoryItem> items = new ArrayList<PurchaseHistoryItem>();
					JsonArray itemsArray = orderElement.getAsJsonArray("items");
					for (int j = 0; j < itemsArray.size(); j++) {
						JsonObject itemElement = itemsArray.get(j).getAsJsonObject().getAsJsonObject("item");

						// get the item details of each product
						PurchaseHistoryItem item = context.deserialize(itemElement, PurchaseHistoryItem.class);
						// Each item needs an "imageUrls" array of objects holding an "imageUrl"
						// string; these are flattened to plain strings.
						JsonArray imageUrlsArray = itemElement.get("imageUrls").getAsJsonArray();

						List<String> urlList = new ArrayList<String>();
						for (int k = 0; k < imageUrlsArray.size(); k++) {
							JsonObject urlsElement = imageUrlsArray.get(k).getAsJsonObject();
							urlList.add(urlsElement.get("imageUrl").getAsString());
						}

						// An array of exact size is filled and returned by toArray. For example,
						// [{"imageUrl":"a"},{"imageUrl":"b"}] becomes {"a", "b"}.
						String[] urls = new String[urlList.size()];
						item.setImageUrls(urlList.toArray(urls));
						items.add(item);
					}
					// Items are attached after binding, so the order carries the list built here;
					// the same holds for the orders list set on the result.
					order.setItems(items);

					orders.add(order);
				}

				result.setItems(orders);

				return result;
			}
		};
		return historyDeserializer;
	}
}
