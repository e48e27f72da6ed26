/*
 * Requests genre thumbnail ads from an absolute ad endpoint and parses the adList array into
 * IchibaGenreAd objects. The Builder sets fixed rad_* parameters, a position parameter built from
 * the genre ID, and an optional total. parseHeader scans the cookies of the network response for
 * one named dispcid and keeps it in a field. parseAds then copies that field into the response, so
 * the cookie only appears there if parseHeader ran before parsing. parseHeader throws VolleyError
 * when the response does not carry cookies in the NetworkResponseWithCookies form.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.ExtendedNetwork;
import jp.co.valvilio.api.common.NetworkResponseWithCookies;
import jp.co.valvilio.api.common.io.CookieableRequest;
import jp.co.valvilio.api.common.model.Cookie;
import jp.co.valvilio.api.ichiba.model.IchibaGenreAd;
import jp.co.valvilio.api.ichiba.model.IchibaGenreAdsResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets list of genre ads.
 * This request uses the {@link NetworkResponseWithCookies} class to load the cookie into
 * this request's internal storage. The dispcid cookie is then stored alongside the response internally.
 * Note: No need to call external functions to retrieve the cookie info.
 */
public class IchibaGenreAdsRequest extends BaseRequest implements CookieableRequest {
    @Override
    protected IchibaGenreAdsResponse parseResponse(String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        return parseAds(responseString);
    }

    /**
     * Filled by parseHeader and read by parseAds; it stays null when no dispcid cookie was found.
     */
    private Cookie dispcidCookie;

    private IchibaGenreAdsRequest(Settings settings, Response.Listener<IchibaGenreAdsResponse> success, Response.ErrorListener failure) {
        super(settings, success, failure);
    }


    private IchibaGenreAdsResponse parseAds(final String responseString)
            throws JsonSyntaxException,
            JSONException,
            VolleyError,
            NumberFormatException {
        IchibaGenreAdsResponse response = new IchibaGenreAdsResponse();
        List<IchibaGenreAd> adList = new ArrayList<IchibaGenreAd>();
        JSONObject jsonObj = new JSONObject(responseString);
        // optJSONArray returns null when adList is absent or is not an array. The loop condition
        // then yields an empty ad list with no error.
        JSONArray jsonAdList = jsonObj.optJSONArray("adList");

        for (int i = 0; jsonAdList != null && i < jsonAdList.length(); i++) {
            IchibaGenreAd ad = new IchibaGenreAd();
            JSONObject jsonAd = jsonAdList.optJSONObject(i);
            // text has to be an array. Its first object supplies the title and URL, and an
            // optional second object supplies the price; a missing text key throws JSONException
            // and ends the whole parse.
            JSONArray jsonTexts = jsonAd.getJSONArray("text");

            // retrieves text
            String title = jsonTexts.getJSONObject(0).getJSONArray("value").optString(0);
            // retrieves ad url
            String ad_url = jsonTexts.getJSONObject(0).optString("url");
            // For text[0] = {"value":["Shoes"],"url":"u"}, the description is "Shoes" and the ad
            // URL is "u". optString gives "" for a missing value.
            ad.setAdDescription(title);
            ad.setAdUrl(ad_url);

            // retrieves item price
            JSONObject priceObj = jsonTexts.optJSONObject(1);
            // The price is set only when text has a second object; otherwise it keeps whatever
            // IchibaGenreAd starts with.
            if (priceObj != null) {
                ad.setItemPrice(priceObj.getJSONArray("value").optString(0));
            }

            // retrieves image
            JSONArray jsonImg = jsonAd.getJSONArray("image");
            // The image URL is image[0].value; a missing image array throws JSONException for the
            // whole response.
            String img_url = jsonImg.getJSONObject(0).optString("value");
            ad.setAdImage(img_url);

            // gets item code
            JSONObject jsonItem = jsonAd.optJSONObject("item");
            // item is optional, and item_code becomes "" when the object exists without that key.
            if (jsonItem != null) {
                String item_code = jsonItem.optString("item_code");
                ad.setItemCode(item_code);
            }

            adList.add(ad);
        }
        response.setAdList(adList);
        // Null when parseHeader found no dispcid cookie.
        response.setDispcidCookie(dispcidCookie);
        return response;
    }

    @Override
    protected void parseHeader(NetworkResponse response) throws VolleyError {
        if (response instanceof NetworkResponseWithCookies) {
            // Search for dispcid cookie in headers
            for (Cookie cookie : ((NetworkResponseWithCookies) response).getCookies()) {
                // When several cookies are named dispcid, the last one in the list wins.
                if ("dispcid".equals(cookie.getName())) {
                    dispcidCookie = cookie;
                }
            }
        }
        else {
            // Names ExtendedNetwork as the class to run the request through so that the response
            // carries its cookies.
            throw new VolleyError("Header information not available! Make sure to execute via " + ExtendedNetwork.class.getCanonicalName());
        }
    }

    public static class Builder {

        /**
         * Any negative value leaves rad_total out; zero or more is sent as its decimal string.
         */
        public int totalCount = -1; // -1 excludes the rad_total param
        private final long genreId;

        public Builder(final long genreId) {
            this.genreId = genreId;
        }

        public final IchibaGenreAdsRequest buildRequest(final Response.Listener<IchibaGenreAdsResponse> responseListener, final Response.ErrorListener errorListener) {
            // An absolute URL is used here instead of buildUrl, because this Builder does not
            // extend RaeRequestBuilder.
            final String path = "http://ads.example/adv/";
            final Settings settings = new Settings(Request.Method.GET, path);
            settings.setParam("rad_nw", "jp");
            settings.setParam("rad_site", "ichiba");
            settings.setParam("rad_cont", "app");
            settings.setParam("rad_type", "img_thumb");
            // Genre ID 100 gives rad_pos app_genre_thumb_100.
            settings.setParam("rad_pos", "app_genre_thumb_" + genreId);
            if (totalCount >= 0) {
                settings.setParam("rad_total", Integer.toString(totalCount));
            }
            return new IchibaGenreAdsRequest(settings, responseListener, errorListener);
        }
    }
}
