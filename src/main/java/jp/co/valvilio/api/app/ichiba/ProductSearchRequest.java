/*
 * Builds a product search POST that always carries format=json and applicationId, in one of three
 * modes. It looks up by productId, else by productCode, else runs a filtered search with paging
 * and price bounds. The reply is parsed to a tree, passed through IchibaJsonUtils.throwIfError,
 * and then handed to a custom adapter. The adapter assembles a paginated list of product items,
 * each with its own detail list, and wraps it in ProductSearchRequestResponse.
 */
package jp.co.valvilio.api.app.ichiba;

import android.text.TextUtils;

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
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.IchibaPaginatedResult;
import jp.co.valvilio.api.app.ichiba.model.IchibaProductDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaProductItem;
import jp.co.valvilio.api.app.ichiba.model.ProductSearchParam;
import jp.co.valvilio.api.app.ichiba.model.ProductSearchRequestResponse;
import jp.co.valvilio.api.app.ichiba.model.type.ProductSortType;
import jp.co.valvilio.api.app.ichiba.util.IchibaJsonUtils;

import org.json.JSONException;

class ProductSearchRequest extends RaeBaseRequest<ProductSearchRequestResponse> {

	@Override
	protected ProductSearchRequestResponse parseResponse(String jsonString) throws Exception {
		// No token handling exists here; the request extends RaeBaseRequest directly.
		return parseSearchResponse(jsonString);
	}

	public ProductSearchRequest(IchibaClient client, ProductSearchParam data,
			Response.Listener<ProductSearchRequestResponse> listener, Response.ErrorListener errorListener) {
		super(client, listener, errorListener);
		setUrlPath("engine/api/Product/Search/20140226");
		setBodyParam("format", "json");
		setBodyParam("applicationId", client.getApplicationId());

		// TextUtils.isEmpty treats null and "" alike, so affiliateId is sent only when it has
		// text. It is sent in all three modes.
		if (!TextUtils.isEmpty(data.affiliateId())) {
			setBodyParam("affiliateId", data.affiliateId());
		}
		// productId takes precedence. When both ids are set, only productId is sent and every
		// search filter below is skipped.
		if (!TextUtils.isEmpty(data.productId())) {
			setBodyParam("productId", data.productId());
		} else if (!TextUtils.isEmpty(data.productCode())) {
			setBodyParam("productCode", data.productCode());
		} else {
			// A null genreId and -1 both mean no genre filter; any other value, 0 included, is
			// sent.
			if (data.genreId() != null && data.genreId().longValue() != -1) {
				setBodyParam("genreId", data.genreId());
			}
			if (!TextUtils.isEmpty(data.keyword())) {
				setBodyParam("keyword", data.keyword());
			}
			// UNKNOWN leaves sort out so the server's default order applies.
			if (data.sort() != ProductSortType.UNKNOWN) {
				setBodyParam("sort", data.sort().getValue());
			}
			// From here on, the values are sent in search mode whatever they hold;
			// genreInformationFlag is sent as 1 or 0.
			setBodyParam("page", data.page());
			setBodyParam("hits", data.hits());
			setBodyParam("genreInformationFlag", data.genreInformationFlag() ? 1 : 0);
			setBodyParam("minPrice", data.minPrice());
			setBodyParam("maxPrice", data.maxPrice());
			// The orFlag parameter takes its value from keywordSearchType().
			setBodyParam("orFlag", data.keywordSearchType());
		}
	}

	protected ProductSearchRequestResponse parseSearchResponse(String jsonString) throws JsonSyntaxException,
			JSONException, VolleyError {

		final JsonObject object = new JsonParser().parse(jsonString).getAsJsonObject();
		IchibaJsonUtils.throwIfError(object);

		// The adapter is registered for ProductSearchRequestResponse itself, so it handles the
		// root object instead of Gson's reflective binding.
		Type responseType = new TypeToken<ProductSearchRequestResponse>() {
		}.getType();

		GsonBuilder builder = new GsonBuilder();
		builder.registerTypeAdapter(responseType, createSearchDeserializer());
		final Gson gson = builder.create();
		ProductSearchRequestResponse response = (ProductSearchRequestResponse) gson.fromJson(object, responseType);

		return response;
	}

	private JsonDeserializer<ProductSearchRequestResponse> createSearchDeserializer() {
		final JsonDeserializer<ProductSearchRequestResponse> deserializer = new JsonDeserializer<ProductSearchRequestResponse>() {

			@Override
			public ProductSearchRequestResponse deserialize(final JsonElement json, final Type typeOfT,
					final JsonDeserializationContext context) throws JsonParseException {

				ProductSearchRequestResponse searchResponse = new ProductSearchRequestResponse();
				IchibaPaginatedResult<IchibaProductItem> result = new IchibaPaginatedResult<IchibaProductItem>();

				List<IchibaProductItem> items = new ArrayList<IchibaProductItem>();

				// count, page, hits and pageCount must all be present as numbers before any
				// product is read.
				final JsonObject jsonObject = json.getAsJsonObject();

				// get the paging information first
				int count = jsonObject.get("count").getAsInt();
				int page = jsonObject.get("page").getAsInt();
				int hits = jsonObject.get("hits").getAsInt();
				int pageCount = jsonObject.get("pageCount").getAsInt();

				// The reply's names map to the model as count to total items, hits to items per
				// page and pageCount to total pages.
				result.setTotalItems(count);
				result.setPage(page);
				result.setItemsPerPage(hits);
				result.setTotalPages(pageCount);

				// get the array of products
				JsonArray products = jsonObject.getAsJsonArray("Products");

				// Each "Products" entry wraps its product under "Product", and that same object
				// supplies both the item fields and its "ProductDetails" array.
				for (int i = 0; i < products.size(); i++) {
					// get the product item
					JsonObject productElement = products.get(i).getAsJsonObject().getAsJsonObject("Product");

					// parse the product information
					IchibaProductItem product = context.deserialize(productElement, IchibaProductItem.class);

					// there may be multiple product details inside each product item
					JsonArray details = productElement.getAsJsonArray("ProductDetails");
					List<IchibaProductDetail> productDetails = new ArrayList<IchibaProductDetail>();
					// Each detail entry is wrapped under "detail"; an empty "ProductDetails" array
					// yields an empty list.
					for (int j = 0; j < details.size(); j++) {
						JsonObject detailElement = details.get(j).getAsJsonObject().getAsJsonObject("detail");

						// get the details of each product
						IchibaProductDetail detail = context.deserialize(detailElement, IchibaProductDetail.class);
						productDetails.add(detail);
					}
					// Set after the context binds the item, so the item ends up with the list
					// built in this loop.
					product.setProductDetails(productDetails);

					items.add(product);
				}
				// Items keep the order of the "Products" array.
				result.setItems(items);
				searchResponse.setProductResult(result);

				return searchResponse;
			}

		};
		return deserializer;
	}

}
