/*
 * Parses a single-item JSON reply into a list holding one GMItemGetResult. parseResponse hands the
 * raw string to parseItems, which reads the "item" object and copies each wanted field as text,
 * using "" for absent keys. The constructor passes GET and nulls to BaseRequest, and the empty
 * Builder takes all its setup from GMRequestBuilder.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMItemGetResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GMItemGetRequest extends BaseRequest {

    private static final String TAG = GMItemGetRequest.class.getSimpleName();

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseItems(response);
    }

    /**
     * Builds a list with exactly one entry. "item" and its nested "name" object are required:
     * getJSONObject throws JSONException when either is missing, which fails the whole parse.
     * Every other field falls back to "" when its key is absent.
     */
    private static List<GMItemGetResult> parseItems(String responseString)
            throws JsonSyntaxException, JSONException, VolleyError {

        List<GMItemGetResult> itemList = new ArrayList<GMItemGetResult>();
        JSONObject jsonResponse = new JSONObject(responseString);
        JSONObject jsonItem = jsonResponse.getJSONObject("item");

        JSONObject nameObj = jsonItem.getJSONObject("name");
        GMItemGetResult itemToBeAdded = new GMItemGetResult();
        itemToBeAdded.name = nameObj.has("value") ? nameObj.getString("value") : "";
        itemToBeAdded.merchantId = jsonItem.has("merchantId") ? jsonItem.getString("merchantId") : "";
        itemToBeAdded.baseSku = jsonItem.has("baseSku") ? jsonItem.getString("baseSku") : "";
        itemToBeAdded.itemId = jsonItem.has("itemId") ? jsonItem.getString("itemId") : "";
        itemToBeAdded.descriptionHtml = jsonItem.has("descriptionHtml") ?
                jsonItem.getString("descriptionHtml") : "";
        itemToBeAdded.brand = jsonItem.has("brand") ? jsonItem.getString("brand") : "";
        // Android's getString coerces non-string values, so a JSON boolean true is stored as the
        // text "true".
        itemToBeAdded.freeShipping = jsonItem.has("isFreeShipping") ?
                jsonItem.getString("isFreeShipping") : "";
        itemToBeAdded.searchableStartTime = jsonItem.has("searchableStartTime") ?
                jsonItem.getString("searchableStartTime") : "";
        itemToBeAdded.shippingStartTime = jsonItem.has("shippingStartTime") ?
                jsonItem.getString("shippingStartTime") : "";
        itemToBeAdded.categoryId = jsonItem.has("rakutenCategoryId") ?
                jsonItem.getString("rakutenCategoryId") : "";

        if (jsonItem.has("images")) {
            JSONArray jsonArrayImages = jsonItem.getJSONArray("images");
            // Each image overwrites imagesLocation and imagesAlt, so after the loop they hold the
            // last image's values. For example, with images [a, b] the location of b remains. An
            // empty array leaves both fields unset.
            for (int i = 0; i < jsonArrayImages.length(); i++) {
                JSONObject jsonObjImage = jsonArrayImages.getJSONObject(i);
                itemToBeAdded.imagesLocation = jsonObjImage.has("location") ?
                        jsonObjImage.getString("location") : "";
                itemToBeAdded.imagesAlt = jsonObjImage.has("alt") ? jsonObjImage.getString("alt") : "";
            }
        }
        itemToBeAdded.lastModified = jsonItem.has("lastModified") ? jsonItem.getString("lastModified") : "";
        // The single item is added only after every field is filled, so a JSONException above
        // means no list is returned.
        itemList.add(itemToBeAdded);

        return itemList;
    }

    /**
     * Passes GET and null for the other arguments to BaseRequest, so URL and listeners must come
     * from elsewhere, such as the Builder.
     */
    protected GMItemGetRequest() {
        super(Method.GET, null, null, null);
    }

    @SuppressWarnings("UnusedDeclaration")
    public static class Builder extends GMRequestBuilder<Builder> {
    }
}
