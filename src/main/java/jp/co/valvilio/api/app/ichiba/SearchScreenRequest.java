/*
 * Sends one search-screen API call that returns both item search results and a coupon list, and
 * parses the reply into a SearchScreenResponse. The constructor sets the URL path and turns the
 * SearchScreenParam's ItemSearchParam into query parameters. The param is also kept in a field
 * because parsing needs it again. When the body arrives, parseResponse builds a Gson with a custom
 * SearchScreenResponse deserializer, which checks for errors and the status before splitting the
 * root into its search and couponList parts.
 */
package jp.co.valvilio.api.app.ichiba;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItemWithUserPoint;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchParam;
import jp.co.valvilio.api.app.ichiba.model.SmartCouponList;
import jp.co.valvilio.api.app.ichiba.util.ApiUtils;
import jp.co.valvilio.api.app.ichiba.util.IchibaJsonUtils;

class SearchScreenRequest extends RaeBaseClientCredentialRequest<SearchScreenResponse> {

    /**
     * Kept so buildSearchScreenResponse can pass the same ItemSearchParam to
     * ItemSearchRequest.parseSearchResult while it parses the reply.
     */
    private SearchScreenParam param;

    public SearchScreenRequest(IchibaClient client,
                               SearchScreenParam param,
                               Response.Listener<SearchScreenResponse> listener,
                               Response.ErrorListener errorListener) {

        super(client, listener, errorListener);


        this.param = param;
        setUrlPath("engine/api/Ichiba/SearchScreen");
        // Must run after the param is stored and the path is set, since the constructor relies on
        // it only to add query entries.
        addQueryParams(client, param);
    }

    private void addQueryParams(IchibaClient client, SearchScreenParam param) {
        // Fixed client identification values
        setQueryParam("carrierCode", 13);
        setQueryParam("deviceCode", 12);
        setQueryParam("version", "v1.1");
        setQueryParam("sid", "001-006");
        final ItemSearchParam itemSearchParam = param.getItemSearchParam();
        setQueryParam("client_id", client.getClientId());
        setQueryParam("page", itemSearchParam.page());
        setQueryParam("hits", itemSearchParam.hits());
        setQueryParam("carrier", 2);
        // Each boolean filter goes out as 1 for true and 0 for false, so these entries are present
        // whether or not the filter is on.
        setQueryParam("availability", itemSearchParam.availability() ? 1 : 0);
        setQueryParam("creditCardFlag", itemSearchParam.creditCardFlag() ? 1 : 0);
        setQueryParam("postageFlag", itemSearchParam.postageFlag() ? 1 : 0);
        setQueryParam("giftFlag", itemSearchParam.giftFlag() ? 1 : 0);
        setQueryParam("pointRateFlag", itemSearchParam.pointRateFlag() ? 1 : 0);
        setQueryParam("asurakuFlag", itemSearchParam.asurakuFlag() ? 1 : 0);
        setQueryParam("hasReviewFlag", itemSearchParam.reviewFlag() ? 1 : 0);
        setQueryParam("imageFlag", itemSearchParam.imageFlag() ? 1 : 0);
        setQueryParam("shopId", itemSearchParam.shopId());

        if (itemSearchParam.sort() != null) {
            setQueryParam("sort", itemSearchParam.sort().getValue());
        }
        // field is sent only when searchField is true, and in that case its value is always 0.
        if (itemSearchParam.searchField()) {
            setQueryParam("field", itemSearchParam.searchField() ? 0 : 1);
        }
        // TextUtils.isEmpty skips both null and empty strings, so these filters are left out
        // rather than sent blank.
        if (!TextUtils.isEmpty(itemSearchParam.affiliateId())) {
            setQueryParam("affiliateId", itemSearchParam.affiliateId());
        }
        if (!TextUtils.isEmpty(itemSearchParam.keyword())) {
            setQueryParam("keyword", itemSearchParam.keyword());
        }
        if (!TextUtils.isEmpty(itemSearchParam.ngKeyword())) {
            setQueryParam("NGKeyword", itemSearchParam.ngKeyword());
        }
        if (!TextUtils.isEmpty(itemSearchParam.shopCode())) {
            setQueryParam("shopCode", itemSearchParam.shopCode());
        }
        if (itemSearchParam.genreId() != null) {
            setQueryParam("genreId", itemSearchParam.genreId());
        }
        // Lists are joined into one value with ApiUtils.joinUnique and are skipped when they are
        // null or empty.
        if (itemSearchParam.itemCodes() != null && !itemSearchParam.itemCodes().isEmpty()) {
            setQueryParam("itemCode", ApiUtils.joinUnique(itemSearchParam.itemCodes()));
        }
        if (itemSearchParam.itemUrls() != null && !itemSearchParam.itemUrls().isEmpty()) {
            setQueryParam("itemUrl", ApiUtils.joinUnique(itemSearchParam.itemUrls()));
        }
        if (itemSearchParam.minPrice() != null) {
            setQueryParam("minPrice", itemSearchParam.minPrice());
        }
        if (itemSearchParam.maxPrice() != null) {
            setQueryParam("maxPrice", itemSearchParam.maxPrice());
        }
        // The area is tied to the asuraku flag and is sent only when that flag is on.
        if (itemSearchParam.asurakuFlag()) {
            setQueryParam("asurakuArea", itemSearchParam.asurakuArea());
        }
        if (itemSearchParam.purchaseTypes() != null && !itemSearchParam.purchaseTypes().isEmpty()) {
            setQueryParam("purchaseType", ApiUtils.joinUnique(itemSearchParam.purchaseTypes()));
        }
        if (itemSearchParam.eventStatus() != null && !itemSearchParam.eventStatus().isEmpty()) {
            setQueryParam("eventStatus", ApiUtils.joinUnique(itemSearchParam.eventStatus()));
        }
        if (itemSearchParam.tagIds() != null && !itemSearchParam.tagIds().isEmpty()) {
            // Each inner group of tag IDs becomes its own tagId entry through appendQueryParam,
            // one call per group. Groups [1,2] and [3] therefore make two tagId calls.
            for (List<Integer> currentGroupId : itemSearchParam.tagIds()) {
                appendQueryParam("tagId", ApiUtils.joinUnique(currentGroupId));
            }
        }
        setQueryParam("genreInformationFlag", itemSearchParam.genreInformationFlag() ? 1 : 0);
        setQueryParam("tagInformationFlag", itemSearchParam.tagInformationFlag() ? 1 : 0);

        setQueryParam("hybridForceOff", itemSearchParam.hybridForceOff() ? 1 : 0);
    }

    protected SearchScreenResponse parseSearchScreenResponse(String body) {
        // Every Double read during this parse goes through IchibaJsonUtils.DoubleNanDeserializer,
        // and the top-level type uses the deserializer from createDeserializer.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Double.class, new IchibaJsonUtils.DoubleNanDeserializer())
                .registerTypeAdapter(SearchScreenResponse.class, createDeserializer()).create();

        return gson.fromJson(body, SearchScreenResponse.class);
    }

    private JsonDeserializer<SearchScreenResponse> createDeserializer() {
        return new JsonDeserializer<SearchScreenResponse>() {
            @Override
            public SearchScreenResponse deserialize(JsonElement json,
                                                    Type typeOfT,
                                                    JsonDeserializationContext context) throws JsonParseException {
                JsonObject root = json.getAsJsonObject();

                try {
                    // An error reply surfaces as a VolleyError, which is wrapped in a
                    // JsonParseException below so that it can leave the Gson deserializer.
                    IchibaJsonUtils.throwIfError(root);

                    // The status must be exactly the lowercase word success. Any other value stops
                    // parsing before the search or coupon parts are read.
                    if (!root.get("status").getAsString().equals("success")) {
                        throw new JsonParseException("Error status from Search Screen Request");
                    }
                } catch (VolleyError e) {
                    throw new JsonParseException(e);
                }

                return buildSearchScreenResponse(root, context);
            }
        };
    }

    private SearchScreenResponse buildSearchScreenResponse(JsonObject root,
                                                           JsonDeserializationContext context) {
        JsonObject search = root.getAsJsonObject("search");
        final SearchScreenResponse response = new SearchScreenResponse();
        // The search object is parsed through the context, so the registered Double adapter
        // applies to it, and the stored request param goes along with it.
        response.setItemSearchResult(ItemSearchRequest.parseSearchResult(search, context,
                IchibaSearchItemWithUserPoint.class, param.getItemSearchParam()));

        JsonObject couponList = root.getAsJsonObject("couponList");
        // The coupon list uses a fresh plain Gson, so neither the custom Double adapter nor the
        // response adapter applies to it.
        SmartCouponList smartCouponList = new Gson().fromJson(couponList, SmartCouponList.class);
        response.setCouponList(smartCouponList);
        return response;
    }

    @Override
    protected SearchScreenResponse parseResponse(String responseJson) throws Exception {
        return parseSearchScreenResponse(responseJson);
    }
}
