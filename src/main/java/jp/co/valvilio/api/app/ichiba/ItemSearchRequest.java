/*
 * Builds an item search request from an ItemSearchParam and maps the JSON reply into an
 * ItemSearchResult. The result holds one page of items and products, plus tag and genre
 * information when requested. The constructor writes the paging and flag fields, then adds
 * optional filters only when they are set, with booleans sent as 1 or 0 and lists joined by
 * ApiUtils.joinUnique. The param is kept because the result deserializer reads its tag and genre
 * flags to decide which extra sections to read. parseSearchResult is public, static and takes the
 * item class as an argument.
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
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.IchibaAdapterItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchProduct;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchPaginatedResult;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchParam;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchResult;
import jp.co.valvilio.api.app.ichiba.util.ApiUtils;
import jp.co.valvilio.api.app.ichiba.util.IchibaJsonUtils;

import org.json.JSONException;

class ItemSearchRequest extends RaeBaseRequest {

    /**
     * Read again when the reply is parsed, so the deserializer made later relies on this being set
     * in the constructor.
     */
    private ItemSearchParam searchParam;

    public ItemSearchRequest(IchibaClient client,
                             ItemSearchParam param,
                             Response.Listener<ItemSearchResult> listener,
                             Response.ErrorListener errorListener) {
        super(client, listener, errorListener);
        this.searchParam = param;

        setUrlPath("engine/api/IchibaItem/Search/20160112");

        // client_id, format, the paging values and the flags up to imageFlag are sent with every
        // search; carrier is a fixed value.
        appendBodyParam("client_id", client.getClientId());
        appendBodyParam("format", "json");

        appendBodyParam("page", param.page());
        appendBodyParam("hits", param.hits());
        appendBodyParam("carrier", 2);
        appendBodyParam("availability", param.availability() ? 1 : 0);
        appendBodyParam("creditCardFlag", param.creditCardFlag() ? 1 : 0);
        appendBodyParam("postageFlag", param.postageFlag() ? 1 : 0);
        appendBodyParam("giftFlag", param.giftFlag() ? 1 : 0);
        appendBodyParam("pointRateFlag", param.pointRateFlag() ? 1 : 0);
        appendBodyParam("asurakuFlag", param.asurakuFlag() ? 1 : 0);
        appendBodyParam("hasReviewFlag", param.reviewFlag() ? 1 : 0);
        appendBodyParam("imageFlag", param.imageFlag() ? 1 : 0);
        setBodyParam("shopId", param.shopId());
        // From here on, filters are added only when present: null checks for objects,
        // TextUtils.isEmpty for strings (null and "" alike) and non-empty checks for lists. An
        // unset filter sends no parameter at all.
        if (param.sort() != null) {
            appendBodyParam("sort", param.sort().getValue());
        }
        if (param.searchField()) {
            appendBodyParam("field", param.searchField() ? 0 : 1);
        }
        if (!TextUtils.isEmpty(param.affiliateId())) {
            appendBodyParam("affiliateId", param.affiliateId());
        }

        if (!TextUtils.isEmpty(param.keyword())) {
            appendBodyParam("keyword", param.keyword());
        }
        if (!TextUtils.isEmpty(param.ngKeyword())) {
            appendBodyParam("NGKeyword", param.ngKeyword());
        }

        if (!TextUtils.isEmpty(param.shopCode())) {
            appendBodyParam("shopCode", param.shopCode());
        }

        if (param.genreId() != null) {
            appendBodyParam("genreId", param.genreId());
        }

        if (param.itemCodes() != null && !param.itemCodes().isEmpty()) {
            // Several item codes go out as one itemCode value built by ApiUtils.joinUnique;
            // itemUrl, purchaseType, eventStatus and each tag group follow the same pattern.
            appendBodyParam("itemCode", ApiUtils.joinUnique(param.itemCodes()));
        }

        if (param.itemUrls() != null && !param.itemUrls().isEmpty()) {
            appendBodyParam("itemUrl", ApiUtils.joinUnique(param.itemUrls()));
        }

        if (param.minPrice() != null) {
            appendBodyParam("minPrice", param.minPrice());
        }
        if (param.maxPrice() != null) {
            appendBodyParam("maxPrice", param.maxPrice());
        }

        // asurakuArea is sent only when asurakuFlag is on, whatever its own value.
        if (param.asurakuFlag()) {
            appendBodyParam("asurakuArea", param.asurakuArea());
        }

        if (param.purchaseTypes() != null && !param.purchaseTypes().isEmpty()) {
            appendBodyParam("purchaseType", ApiUtils.joinUnique(param.purchaseTypes()));
        }

        if (param.eventStatus() != null && !param.eventStatus().isEmpty()) {
            appendBodyParam("eventStatus", ApiUtils.joinUnique(param.eventStatus()));
        }

        // Each tag group is sent as its own tagId parameter.
        if (param.tagIds() != null && !param.tagIds().isEmpty()) {
            for (List<Integer> tagIds : param.tagIds()) {
                appendBodyParam("tagId", ApiUtils.joinUnique(tagIds));
            }
        }

        // These three flags are always sent; genreInformationFlag and tagInformationFlag also
        // decide whether parseSearchResult reads GenreInformation and TagInformation.
        appendBodyParam("genreInformationFlag", param.genreInformationFlag() ? 1 : 0);
        appendBodyParam("tagInformationFlag", param.tagInformationFlag() ? 1 : 0);
        appendBodyParam("hybridForceOff", param.hybridForceOff() ? 1 : 0);

    }

    @Override
    protected Object parseResponse(String response) throws Exception {
        return parseItemSearchResult(response);
    }

    /**
     * A new Gson is built per call; DoubleNanDeserializer applies to every Double field, and the
     * top-level type goes through the custom deserializer so the error check and the Items layout
     * are handled by hand.
     */
    protected ItemSearchResult parseItemSearchResult(String response) throws JsonSyntaxException, JSONException, VolleyError {

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Double.class, new IchibaJsonUtils.DoubleNanDeserializer());

        // The deserializer for ItemSearchResult is always registered because
        // parsing the search result needs access to the original search parameters.
        gsonBuilder.registerTypeAdapter(ItemSearchResult.class, createResultDeserializer());

        Gson gson = gsonBuilder.create();

        return gson.fromJson(response, ItemSearchResult.class);
    }

    /**
     * The anonymous class reads searchParam from the enclosing request at parse time, so it is
     * created per request.
     */
    private JsonDeserializer<ItemSearchResult> createResultDeserializer() {
        return new JsonDeserializer<ItemSearchResult>() {
            @Override
            public ItemSearchResult deserialize(JsonElement json,
                                                Type typeOfT,
                                                JsonDeserializationContext context)
                    throws JsonParseException {
                JsonObject root = json.getAsJsonObject();
                try {
                    // Turns an error payload into a parse failure.
                    IchibaJsonUtils.throwIfError(root);
                } catch (VolleyError e) {
                    // deserialize may only throw JsonParseException, so the VolleyError is wrapped
                    // and kept as its cause.
                    throw new JsonParseException(e);
                }
                return parseSearchResult(root, context, IchibaSearchItem.class, searchParam);
            }
        };
    }

    /**
     * "count", "page", "hits", "pageCount", "hybrid" and "Items" must all be present; only
     * "truncatedCount" is optional. items and products are added to one list of IchibaAdapterItem.
     */
    public static <T extends IchibaSearchItem> ItemSearchResult parseSearchResult(JsonObject root,
                                                                                  JsonDeserializationContext context,
                                                                                  Class<T> itemType,
                                                                                  ItemSearchParam searchCondition) {
        ItemSearchResult result = new ItemSearchResult();

        ItemSearchPaginatedResult<IchibaAdapterItem> paginatedResult = new ItemSearchPaginatedResult<>();
        // Paging fields are read with get(...).getAsInt(), so a missing one fails, while
        // truncatedCount is set only when present.
        paginatedResult.setTotalItems(root.get("count").getAsInt());
        paginatedResult.setPage(root.get("page").getAsInt());
        paginatedResult.setItemsPerPage(root.get("hits").getAsInt());
        paginatedResult.setTotalPages(root.get("pageCount").getAsInt());
        paginatedResult.setHybrid(root.get("hybrid").getAsInt());
        if (root.has("truncatedCount")) {
            paginatedResult.setTruncatedCount(root.get("truncatedCount").getAsInt());
        }
        JsonArray jItems = root.get("Items").getAsJsonArray();
        List<IchibaAdapterItem> items = new ArrayList<>();

        // Each Items entry either wraps "Item", mapped to itemType, or, when "Item" is absent, is
        // read as "Product"; both kinds go into one list in server order.
        for (int i = 0; i < jItems.size(); i++) {
            JsonObject item = jItems.get(i).getAsJsonObject();

            if (item.has("Item")) {
                JsonElement json = item.get("Item");
                // The context deserializes with the calling Gson's adapters, such as
                // DoubleNanDeserializer, and itemType lets a caller map to a subclass of
                // IchibaSearchItem.
                IchibaSearchItem model = context.deserialize(json, itemType);

                // Image URLs are read manually from their wrapping objects.
                JsonArray jImageUrls = json.getAsJsonObject().get("mediumImageUrls").getAsJsonArray();
                // An empty array leaves the medium image URLs unset.
                if (jImageUrls.size() > 0) {
                    // Each element must be an object with an "imageUrl" string;
                    // [{"imageUrl":"a"},{"imageUrl":"b"}] gives {"a","b"} in the same order.
                    String[] imageUrls = new String[jImageUrls.size()];
                    for (int j = 0; j < jImageUrls.size(); j++) {
                        JsonObject jImage = jImageUrls.get(j).getAsJsonObject();
                        imageUrls[j] = jImage.get("imageUrl").getAsString();
                    }
                    model.setMediumImageUrls(imageUrls);
                }

                items.add(model);
            } else {
                IchibaSearchProduct model = context.deserialize(item.get("Product"), IchibaSearchProduct.class);
                items.add(model);
            }
        }

        paginatedResult.setItems(items);

        result.setItemResult(paginatedResult);

        if (searchCondition.tagInformationFlag()) {
            // With the flag on, "TagInformation" must be a JSON array; parsing is passed to
            // GenreSearchRequest.parseTagInformation.
            JsonArray tagInfo = root.get("TagInformation").getAsJsonArray();
            result.setTagInformation(GenreSearchRequest.parseTagInformation(tagInfo, context));
        }

        if (searchCondition.genreInformationFlag()) {
            // Only the first GenreInformation element is parsed; an empty array leaves genre
            // information unset, and with the flag off the section is ignored even if present.
            JsonArray genreInfoArray = root.get("GenreInformation").getAsJsonArray();
            if (genreInfoArray.size() > 0) {
                result.setGenreInformation(GenreSearchRequest.parseGenreInformation(genreInfoArray.get(0), context));
            }
        }

        return result;
    }

}
