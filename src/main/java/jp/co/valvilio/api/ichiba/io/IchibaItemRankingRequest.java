/*
 * Requests an item ranking and parses it into an IchibaItemRankingResponse. The builder filters by
 * genre or, when no genre is given, by age and gender. The parser lets Gson map the response, then
 * rebuilds each item so its medium image URLs come out as plain strings. A 404 is delivered as a
 * successful, empty ranking instead of an error.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.ichiba.model.IchibaItemRankingResponse;
import jp.co.valvilio.api.ichiba.model.IchibaRankingItem;
import jp.co.valvilio.api.ichiba.model.type.AgeType;
import jp.co.valvilio.api.ichiba.model.type.GenderType;
import jp.co.valvilio.api.ichiba.util.IchibaHeaderUtils;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IchibaItemRankingRequest extends BaseRequest {

    @Override
    protected Object parseResponse(String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        return parseRanking(responseString);
    }

    private IchibaItemRankingRequest(Settings settings,
            Response.Listener<IchibaItemRankingResponse> listener, Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    /**
     * The response is mapped once as a whole for its top-level fields. Items is then rebuilt
     * because each entry is wrapped as {"Item":{...}}, and each image is an object
     * {"imageUrl":...} that is flattened into a String[].
     */
    private static IchibaItemRankingResponse parseRanking(String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        IchibaItemRankingResponse rst;
        IchibaRankingItem item;
        List<IchibaRankingItem> items = new ArrayList<IchibaRankingItem>();
        JSONObject obj = new JSONObject(responseString);

        IchibaJsonUtils.checkErrorResponse(obj);

        Gson g = new Gson();
        rst = g.fromJson(responseString, IchibaItemRankingResponse.class);

        // Manually parse to get full images URL list (field "mediumImageUrls"):
        JSONArray rawItems = obj.getJSONArray("Items");
        for (int i=0; i<rawItems.length(); i++) {
            JSONObject rawItem = rawItems.getJSONObject(i).getJSONObject("Item");
            item = g.fromJson(rawItem.toString(), IchibaRankingItem.class);

            // getJSONArray throws when an item has no mediumImageUrls, and that fails the whole
            // parse. An empty array leaves Gson's value in place.
            final JSONArray smallImageUrls = rawItem.getJSONArray("mediumImageUrls");
            if (smallImageUrls.length() > 0) {
                String[] imageUrls = new String[smallImageUrls.length()];
                for (int ii = 0; ii < smallImageUrls.length(); ii++) {
                    imageUrls[ii] = smallImageUrls.getJSONObject(ii).getString("imageUrl");
                }
                item.setMediumImageUrls(imageUrls);
            }

            items.add(item);
        }
        rst.setItems(items);
        return rst;
    }

    @Override
    public void deliverError(VolleyError errorResponse) {
        // Errors without a network response, and any status other than 404, are passed on
        // unchanged.
        if (errorResponse.networkResponse == null || errorResponse.networkResponse.statusCode != 404) {
            super.deliverError(errorResponse);
        } else {
            // A 404 becomes an empty ranking stamped with the current time and an empty title,
            // sent through the success path.
            IchibaItemRankingResponse rankingResponse = new IchibaItemRankingResponse();
            rankingResponse.setLastBuildDate(new Date());
            rankingResponse.setTitle("");
            rankingResponse.setItems(new ArrayList<IchibaRankingItem>());
            super.deliverResponse(rankingResponse);
        }
    }

    public static class Builder extends RaeRequestBuilder<Builder> {

        /**
         * A genreId of 0 means no genre. The public constructors set either the genre or the age
         * and gender, never both.
         */
        private final int genreId;
        private final AgeType age;
        private final GenderType gender;

        private Builder(int genreId, AgeType age, GenderType gender) {
            this.genreId = genreId;
            this.age = age;
            this.gender = gender;
        }

        public Builder() {
            this(0, null, null);
        }

        public Builder(int genreId) {
            this(genreId, null, null);
        }

        public Builder(AgeType age, GenderType gender) {
            this(0, age, gender);
        }

        /**
         * Public and mutable, so they can be set after construction and before build.
         */
        public int page = 1;
        public boolean realtime = false;

        public final IchibaItemRankingRequest build(
                Response.Listener<IchibaItemRankingResponse> listener, Response.ErrorListener errorListener) {
            Settings settings = IchibaHeaderUtils.createSettings(buildUrl("engine/api/IchibaItem/Ranking/20120927"));
            settings.setQueryParam("format", "json");

            // A positive genreId takes precedence, and age and sex are only sent without it. Null
            // and UNKNOWN values are left out. For example, new Builder(age, gender) has genreId
            // 0, so it goes to the else branch.
            if (genreId > 0) {
                settings.setQueryParam("genreId", String.valueOf(genreId));
            } else {
                if (age != null && age != AgeType.UNKNOWN) {
                    settings.setQueryParam("age", age.getValue());
                }
                if (gender != null && gender != GenderType.UNKNOWN) {
                    settings.setQueryParam("sex", String.valueOf(gender.getValue()));
                }
            }

            // page is always sent. period is sent only for realtime rankings.
            settings.setQueryParam("page", String.valueOf(page));
            if (realtime) {
                settings.setQueryParam("period", "realtime");
            }
            return new IchibaItemRankingRequest(settings, listener, errorListener);
        }
    }
}
