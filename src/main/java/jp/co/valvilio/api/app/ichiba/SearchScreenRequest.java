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

/**
 * Calls the SearchScreen endpoint, which returns item search results and a coupon list in one
 * response.
 */
class SearchScreenRequest extends RaeBaseClientCredentialRequest<SearchScreenResponse> {

    /**
     * Kept because parsing the search result needs the same ItemSearchParam.
     */
    private SearchScreenParam param;

    public SearchScreenRequest(IchibaClient client,
                               SearchScreenParam param,
                               Response.Listener<SearchScreenResponse> listener,
                               Response.ErrorListener errorListener) {

        super(client, listener, errorListener);


        this.param = param;
        setRaePath("engine/api/Ichiba/SearchScreen");
        addQueryParams(client, param);
    }

    /**
     * Boolean flags are sent as 1 or 0, and carrier, device, version and sid are fixed values.
     */
    private void addQueryParams(IchibaClient client, SearchScreenParam param) {
        // Fixed client identification values
        setRaeQueryParam("carrierCode", 13);
        setRaeQueryParam("deviceCode", 12);
        setRaeQueryParam("version", "v1.1");
        setRaeQueryParam("sid", "001-006");
        final ItemSearchParam itemSearchParam = param.getItemSearchParam();
        setRaeQueryParam("client_id", client.getClientId());
        setRaeQueryParam("page", itemSearchParam.page());
        setRaeQueryParam("hits", itemSearchParam.hits());
        setRaeQueryParam("carrier", 2);
        setRaeQueryParam("availability", itemSearchParam.availability() ? 1 : 0);
        setRaeQueryParam("creditCardFlag", itemSearchParam.creditCardFlag() ? 1 : 0);
        setRaeQueryParam("postageFlag", itemSearchParam.postageFlag() ? 1 : 0);
        setRaeQueryParam("giftFlag", itemSearchParam.giftFlag() ? 1 : 0);
        setRaeQueryParam("pointRateFlag", itemSearchParam.pointRateFlag() ? 1 : 0);
        setRaeQueryParam("asurakuFlag", itemSearchParam.asurakuFlag() ? 1 : 0);
        setRaeQueryParam("hasReviewFlag", itemSearchParam.reviewFlag() ? 1 : 0);
        setRaeQueryParam("imageFlag", itemSearchParam.imageFlag() ? 1 : 0);
        setRaeQueryParam("shopId", itemSearchParam.shopId());

        // Optional values are only added when set. A null, or an empty string, leaves the
        // parameter out of the query.
        if (itemSearchParam.sort() != null) {
            setRaeQueryParam("sort", itemSearchParam.sort().getValue());
        }
        if (itemSearchParam.searchField()) {
            setRaeQueryParam("field", itemSearchParam.searchField() ? 0 : 1);
        }
        if (!TextUtils.isEmpty(itemSearchParam.affiliateId())) {
            setRaeQueryParam("affiliateId", itemSearchParam.affiliateId());
        }
        if (!TextUtils.isEmpty(itemSearchParam.keyword())) {
            setRaeQueryParam("keyword", itemSearchParam.keyword());
        }
        if (!TextUtils.isEmpty(itemSearchParam.ngKeyword())) {
            setRaeQueryParam("NGKeyword", itemSearchParam.ngKeyword());
        }
        if (!TextUtils.isEmpty(itemSearchParam.shopCode())) {
            setRaeQueryParam("shopCode", itemSearchParam.shopCode());
        }
        if (itemSearchParam.genreId() != null) {
            setRaeQueryParam("genreId", itemSearchParam.genreId());
        }
        // Lists are joined into one parameter value, and empty or null lists are skipped.
        if (itemSearchParam.itemCodes() != null && !itemSearchParam.itemCodes().isEmpty()) {
            setRaeQueryParam("itemCode", ApiUtils.joinUnique(itemSearchParam.itemCodes()));
        }
        if (itemSearchParam.itemUrls() != null) {
            setRaeQueryParam("itemUrl", ApiUtils.joinUnique(itemSearchParam.itemUrls()));
        }
        if (itemSearchParam.minPrice() != null) {
            setRaeQueryParam("minPrice", itemSearchParam.minPrice());
        }
        if (itemSearchParam.maxPrice() != null) {
            setRaeQueryParam("maxPrice", itemSearchParam.maxPrice());
        }
        // The area is only sent when asurakuFlag is true.
        if (itemSearchParam.asurakuFlag()) {
            setRaeQueryParam("asurakuArea", itemSearchParam.asurakuArea());
        }
        if (itemSearchParam.purchaseTypes() != null && !itemSearchParam.purchaseTypes().isEmpty()) {
            setRaeQueryParam("purchaseType", ApiUtils.joinUnique(itemSearchParam.purchaseTypes()));
        }
        if (itemSearchParam.eventStatus() != null && !itemSearchParam.eventStatus().isEmpty()) {
            setRaeQueryParam("eventStatus", ApiUtils.joinUnique(itemSearchParam.eventStatus()));
        }
        // Each inner list is joined on its own and added through its own addRaeQueryParam call.
        // For example, groups [1, 2] and [3] give two tagId entries.
        if (itemSearchParam.tagIds() != null && !itemSearchParam.tagIds().isEmpty()) {
            for (List<Integer> currentGroupId : itemSearchParam.tagIds()) {
                addRaeQueryParam("tagId", ApiUtils.joinUnique(currentGroupId));
            }
        }
        setRaeQueryParam("genreInformationFlag", itemSearchParam.genreInformationFlag() ? 1 : 0);
        setRaeQueryParam("tagInformationFlag", itemSearchParam.tagInformationFlag() ? 1 : 0);

        setRaeQueryParam("hybridForceOff", itemSearchParam.hybridForceOff() ? 1 : 0);
    }

    /**
     * The Double adapter routes every Double field through IchibaJsonUtils.DoubleNanDeserializer.
     * The custom root deserializer checks the status before any mapping is done.
     */
    protected SearchScreenResponse parseSearchScreenResponse(String body) {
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
                    IchibaJsonUtils.throwIfError(root);

                    // Only the lowercase "success" is accepted here.
                    if (!root.get("status").getAsString().equals("success")) {
                        throw new JsonParseException("Error status from Search Screen Request");
                    }
                } catch (VolleyError e) {
                    // deserialize may only throw JsonParseException, so the VolleyError is wrapped
                    // and passed out as its cause.
                    throw new JsonParseException(e);
                }

                return buildSearchScreenResponse(root, context);
            }
        };
    }

    private SearchScreenResponse buildSearchScreenResponse(JsonObject root,
                                                           JsonDeserializationContext context) {
        // The search part goes through the deserialization context, so the registered adapters
        // apply to it.
        JsonObject search = root.getAsJsonObject("search");
        final SearchScreenResponse response = new SearchScreenResponse();
        response.setItemSearchResult(ItemSearchRequest.parseSearchResult(search, context,
                IchibaSearchItemWithUserPoint.class, param.getItemSearchParam()));

        JsonObject couponList = root.getAsJsonObject("couponList");
        // The coupon list is mapped with a plain Gson instead of the context. The Double adapter
        // registered above is therefore not used for it.
        SmartCouponList smartCouponList = new Gson().fromJson(couponList, SmartCouponList.class);
        response.setCouponList(smartCouponList);
        return response;
    }

    @Override
    protected SearchScreenResponse parseResponse(String responseJson) throws Exception {
        return parseSearchScreenResponse(responseJson);
    }
}
