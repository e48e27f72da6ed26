/*
 * Parses a hotel ranking response into one TravelRankHotelInfo. After the status check it walks
 * Body, then HotelRanking, then ranking, and binds only the first ranking entry with Gson.
 */
package jp.co.valvilio.api.travel.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.travel.model.TravelRankHotelInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class TravelHotelRankRequest extends BaseRequest<TravelRankHotelInfo> {

    @Override
    protected TravelRankHotelInfo parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
        return parseRanking(response);
    }

    private static TravelRankHotelInfo parseRanking(String response) throws JsonSyntaxException, JSONException, VolleyError {
        JSONObject json = new JSONObject(response);
        TravelUtils.checkResponseStatus(json);
        JSONObject hotelRanking = json.getJSONObject("Body").getJSONObject("HotelRanking");
        // Only index 0 is read, and an empty ranking array makes getJSONObject throw
        // JSONException.
        JSONObject ranking = hotelRanking.getJSONArray("ranking").getJSONObject(0);

        GsonBuilder builder = new GsonBuilder();
        // Matches a compact timestamp of fourteen digits from year to second with no separators,
        // as used for lastBuildDate.
        builder.setDateFormat("yyyyMMddHHmmss");

        Gson gson = builder.create();
        return gson.fromJson(ranking.toString(), TravelRankHotelInfo.class);
    }

    protected TravelHotelRankRequest() {
        super(Method.GET, null, null, null);
    }

    public static class Builder {
        /**
         * Starts as ALL.
         */
        TravelRankHotelInfo.Genre genre = TravelRankHotelInfo.Genre.ALL;

    }
}
