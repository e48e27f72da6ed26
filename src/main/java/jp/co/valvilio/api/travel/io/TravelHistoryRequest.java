/*
 * Parses a hotel browsing-history response into a list of TravelHistoryHotel.
 * TravelUtils.checkResponseStatus screens the response first. Each entry under body.contents is
 * then bound in two steps: Gson fills the hotel from its hotelBasicInfo object, and the browseDate
 * string beside it is parsed by hand. The request carries an OAuth2 token, which setToken writes
 * into the Authorization header.
 */
package jp.co.valvilio.api.travel.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.travel.model.TravelHistoryHotel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TravelHistoryRequest extends BaseRequest<List<TravelHistoryHotel>> implements TokenableRequest {

    @Override
    protected List<TravelHistoryHotel> parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
        return parseHistory(response);
    }

    private static List<TravelHistoryHotel> parseHistory(String response) throws JsonSyntaxException, JSONException, VolleyError {
        JSONObject json = new JSONObject(response);
        TravelUtils.checkResponseStatus(json);
        JSONArray contents = json.getJSONObject("body").getJSONArray("contents");

        Gson gson = new GsonBuilder().create();

        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            List<TravelHistoryHotel> hotels = new LinkedList<>();
            for (int i = 0; i < contents.length(); i++) {
                JSONObject content = contents.getJSONObject(i);
                // Gson sees only the hotelBasicInfo object, so browseDate, one level up, has to be
                // set after binding; an empty contents array yields an empty list.
                TravelHistoryHotel hotel = gson.fromJson(content.getJSONObject("hotelBasicInfo").toString(), TravelHistoryHotel.class);
                hotel.browseDate = format.parse(content.getString("browseDate"));
                hotels.add(hotel);
            }

            return hotels;
        } catch (ParseException e) {
            // A browseDate in another shape is rethrown as a VolleyError, so callers get the same
            // failure type as for an error status.
            throw new VolleyError("Date format invalid", e);
        }
    }

    @Override
    public void setToken(String token) {
        // For the token "abc" the header value becomes "OAuth2 abc"; the header is set on the
        // settings inherited from BaseRequest.
        mSettings.setHeader("Authorization", "OAuth2 " + token);
    }

    protected TravelHistoryRequest() {
        super(Method.GET, null, null, null);
    }

    public static class Builder extends RaeRequestBuilder<Builder> {

    }
}
