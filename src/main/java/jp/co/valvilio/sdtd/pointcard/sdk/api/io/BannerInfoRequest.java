package jp.co.valvilio.sdtd.pointcard.sdk.api.io;

import android.support.annotation.NonNull;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.sdtd.pointcard.sdk.api.model.BannerInfoResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A client request that fetches banner info.
 */
public class BannerInfoRequest extends BaseRequest<List<BannerInfoResponse>> {
    /**
     * These are JSON keys of each banner object, which sits inside the top-level "data" array.
     */
    private static final String TYPE = "type";
    private static final String IMAGE = "image";
    private static final String DESCRIPTION = "description";
    private static final String DETAILS = "details";
    private static final String URL = "url";
    private static final String DATA = "data";

    private BannerInfoRequest(int method, String mUrl,
                              Response.Listener<List<BannerInfoResponse>> listener,
                              Response.ErrorListener errorListener) {
        // super leaves Volley's method and URL at defaults. getUrl and getMethod read what setUrl
        // and setMethod store here.
        super(listener, errorListener);
        setUrl(mUrl);
        setMethod(method);
    }

    @Override
    public List<BannerInfoResponse> parseResponse(String json) throws JsonSyntaxException, JSONException, VolleyError {
        // This runs on Volley's worker thread through BaseRequest.parseNetworkResponse.
        List<BannerInfoResponse> bannerInfoResponse = new ArrayList<BannerInfoResponse>();
        // Convert the response string to json object.
        JSONObject jsonResponse = JSONObjectInstrumentation.init(json);
        // Retrieve the response of array of all banner info.
        JSONArray listBannerInfo = jsonResponse.getJSONArray(DATA);

        //loop through json object to retrieve value of banner for each item.
        for (int i = 0; i < listBannerInfo.length(); i++) {
            BannerInfoResponse bannerInfo = new BannerInfoResponse();

            JSONObject bannerObject = listBannerInfo.getJSONObject(i);
            // Retrieve and set type, image, description, details and Url of the banner.
            bannerInfo.setType(bannerObject.getString(TYPE));
            // getString throws if a key is absent, so one incomplete banner fails the whole
            // response. Non-string values are coerced to strings.
            bannerInfo.setImage(bannerObject.getString(IMAGE));
            bannerInfo.setDescription(bannerObject.getString(DESCRIPTION));
            bannerInfo.setDetails(bannerObject.getString(DETAILS));
            bannerInfo.setUrl(bannerObject.getString(URL));

            //insert the banner info into list.
            bannerInfoResponse.add(bannerInfo);
        }

        return bannerInfoResponse;
    }

    /**
     * Builder to build a {@link BannerInfoRequest}.
     */
    public static class Builder {
        /**
         * Create a new {@link BannerInfoRequest}
         *
         * @param listener      The handler to be invoked with new data arrives
         * @param errorListener The handler to be invoked when an error occurs
         * @param apiUrl        The URL of the request
         * @return The new GET request
         */
        @NonNull
        public BannerInfoRequest build(Response.Listener<List<BannerInfoResponse>> listener,
                                       Response.ErrorListener errorListener, String apiUrl) {
            // This builder always issues a GET.
            return new BannerInfoRequest(Method.GET, apiUrl, listener, errorListener);
        }
    }
}
