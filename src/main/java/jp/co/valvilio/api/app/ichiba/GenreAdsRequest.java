/*
 * Builds a GET request for genre thumbnail ads and turns the JSON reply into a GenreAdsResponse.
 * The NetworkResponse entry point first checks that the response carries cookies and records the
 * "dispcid" cookie in a field, then hands off to the superclass parser. parseJson walks the
 * "adList" array into IchibaGenreAd objects and attaches the recorded cookie to the result, so the
 * cookie must be captured before the JSON is parsed.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.common.NetworkResponseWithCookies;
import jp.co.valvilio.api.app.ichiba.model.Cookie;
import jp.co.valvilio.api.app.ichiba.model.GenreAdsParam;
import jp.co.valvilio.api.app.ichiba.model.GenreAdsResponse;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreAd;
import jp.co.valvilio.api.core.BaseRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*package*/ class GenreAdsRequest extends BaseRequest implements CookieableRequest {
    /**
     * Holds the last "dispcid" cookie seen by parseWithCookies; it stays null until one is found
     * and is copied into each parsed response.
     */
    private Cookie dispcidCookie;

    @Override
    public Object parseResponse(NetworkResponse response) throws Exception {
        // Goes through cookie capture first so that dispcidCookie is set before the body is
        // parsed.
        return parseWithCookies(response);
    }

    @Override
    protected Object parseResponse(String data) throws Exception {
        return parseJson(data);
    }

    public GenreAdsRequest(GenreAdsParam param,
                           Response.Listener<GenreAdsResponse> listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);
        setUrl("http://ads.example/adv/");
        // GET, so every setting below travels as a query parameter.
        setMethod(Method.GET);
        setQueryParam("rad_site", param.clientId());
        setQueryParam("rad_nw", "jp");
        setQueryParam("rad_cont", "app");
        setQueryParam("rad_type", "img_thumb");
        // The position combines a fixed prefix with the genre id, e.g. genre 100 gives
        // "app_genre_thumb_100".
        setQueryParam("rad_pos", "app_genre_thumb_" + param.genreId());
        // A negative total, such as -1, leaves rad_total out of the query; zero is still sent.
        if (param.totalResult() >= 0) {
            setQueryParam("rad_total",
                    Integer.toString(param.totalResult()));
        }
    }

    protected GenreAdsResponse parseJson(String jsonString)
            throws JsonSyntaxException, JSONException, VolleyError, NumberFormatException {

        GenreAdsResponse response = new GenreAdsResponse();

        List<IchibaGenreAd> adList = new ArrayList<IchibaGenreAd>();
        // A reply without "adList" leaves the array null, which the loop condition treats as
        // empty, giving an empty ad list.
        JSONArray jsonAdList = JSONObjectInstrumentation.init(jsonString).optJSONArray("adList");

        for (int i = 0; jsonAdList != null && i < jsonAdList.length(); i++) {
            IchibaGenreAd ad = new IchibaGenreAd();
            JSONObject json = jsonAdList.optJSONObject(i);
            // The first "text" entry is required and supplies the description and link; the second
            // is optional and supplies the price. A missing "text" or "image" array throws
            // JSONException and fails the whole parse.
            JSONArray json2 = json.getJSONArray("text");
            JSONObject jsonDescription = json2.getJSONObject(0);

            // Only the first string of the "value" array is used as the description.
            String adDescription = jsonDescription.getJSONArray("value").optString(0);
            String adUrl = jsonDescription.optString("url");
            ad.setAdDescription(adDescription);
            ad.setAdUrl(adUrl);

            JSONObject jsonPrice = json2.optJSONObject(1);
            if (jsonPrice != null) {
                ad.setItemPrice(jsonPrice.getJSONArray("value").optString(0));
            }

            String adImage = json.getJSONArray("image").getJSONObject(0).optString("value");
            ad.setAdImage(adImage);

            // "item" is optional; when it is absent the item code is left unset.
            JSONObject jsonItem = json.optJSONObject("item");
            if (jsonItem != null) {
                String itemCode = jsonItem.optString("item_code");
                ad.setItemCode(itemCode);
            }
            adList.add(ad);
        }
        response.setAdList(adList);
        response.setDispcidCookie(dispcidCookie);
        return response;
    }

    protected GenreAdsResponse parseWithCookies(NetworkResponse response) throws Exception {
        // Cookies can only be read from the NetworkResponseWithCookies subtype, so any other
        // response type is rejected with a VolleyError.
        if (!(response instanceof NetworkResponseWithCookies)) {
            throw new VolleyError("Response of this request must be an instance of " +
                    NetworkResponseWithCookies.class.getCanonicalName());
        }

        NetworkResponseWithCookies testResponse = (NetworkResponseWithCookies) response;

        // If several cookies are named "dispcid", the last one wins; if none is, the field keeps
        // its earlier value.
        for (Cookie cookie : testResponse.getCookies()) {
            if ("dispcid".equals(cookie.getName())) {
                this.dispcidCookie = cookie;
            }
        }

        // The cookie is stored before this call, so it is already in the field when parseJson
        // copies it into the response.
        return (GenreAdsResponse) super.parseResponse(response);
    }
}
