package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.IchibaRankingItem;
import jp.co.valvilio.api.app.ichiba.model.ItemRankingResponse;
import jp.co.valvilio.api.app.ichiba.model.type.AgeType;
import jp.co.valvilio.api.app.ichiba.model.type.GenderType;
import jp.co.valvilio.api.app.ichiba.model.ItemRankingParam;
import jp.co.valvilio.api.app.ichiba.util.IchibaJsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The item ranking: of a genre, or of an age and gender, one page at a time. A 404 is an empty
 * ranking rather than an error.
 */
class ItemRankingRequest extends RaeBaseRequest<ItemRankingResponse> {

    public ItemRankingRequest(IchibaClient client, ItemRankingParam param,
                              Response.Listener<ItemRankingResponse> listener, Response.ErrorListener errorListener) {
        super(client, listener, errorListener);
        setMethod(Method.GET);
        setUrlPath("engine/api/IchibaItem/Ranking/20120927");
        setQueryParam("format", "json");
        // A genre wins over the age and gender filters; UNKNOWN or missing filters are left out.
        if (param.genreId() > 0) {
            setQueryParam("genreId", param.genreId());
        } else {
            if (param.ageType() != null && param.ageType() != AgeType.UNKNOWN) {
                setQueryParam("age", param.ageType().getValue());
            }
            if (param.genderType() != null && param.genderType() != GenderType.UNKNOWN) {
                setQueryParam("sex", param.genderType().getValue());
            }
        }
        setQueryParam("page", param.page());
        if (param.realtime()) {
            setQueryParam("period", "realtime");
        }
    }

    @Override
    protected ItemRankingResponse parseResponse(String response) throws Exception {
        JSONObject root = new JSONObject(response);
        IchibaJsonUtils.throwIfError(root);
        Gson gson = new Gson();
        ItemRankingResponse result = gson.fromJson(response, ItemRankingResponse.class);
        // Each entry wraps its item, and the image URLs come as objects holding an imageUrl.
        List<IchibaRankingItem> items = new ArrayList<>();
        JSONArray rawItems = root.getJSONArray("Items");
        for (int i = 0; i < rawItems.length(); i++) {
            JSONObject rawItem = rawItems.getJSONObject(i).getJSONObject("Item");
            IchibaRankingItem item = gson.fromJson(rawItem.toString(), IchibaRankingItem.class);
            JSONArray imageUrls = rawItem.optJSONArray("mediumImageUrls");
            if (imageUrls != null) {
                String[] urls = new String[imageUrls.length()];
                for (int j = 0; j < imageUrls.length(); j++) {
                    urls[j] = imageUrls.getJSONObject(j).getString("imageUrl");
                }
                item.setMediumImageUrls(urls);
            }
            items.add(item);
        }
        result.setItems(items);
        return result;
    }

    @Override
    public void deliverError(VolleyError error) {
        if (error.networkResponse == null || error.networkResponse.statusCode != 404) {
            super.deliverError(error);
        } else {
            ItemRankingResponse empty = new ItemRankingResponse();
            empty.setLastBuildDate(new Date());
            empty.setTitle("");
            empty.setItems(new ArrayList<IchibaRankingItem>());
            deliverResponse(empty);
        }
    }
}
