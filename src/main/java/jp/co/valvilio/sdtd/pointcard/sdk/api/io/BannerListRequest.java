/*
 * Builds a GET request for the banner list at the fixed production banner URL and maps the reply
 * into a BannerListResponse with Gson. It extends BaseRequest directly, so it sets no domain or
 * Authorization header, and its parser does not run RequestUtils.checkJsonError.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.io;

import androidx.annotation.NonNull;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.BannerListResponse;

@SuppressWarnings("StaticInitializerReferencesSubClass")
class BannerListRequest extends BaseRequest<BannerListResponse> {

    /**
     * Private, so instances come only from Builder.build, which supplies GET and the production
     * URL.
     */
    private BannerListRequest(int method, String url, Response.Listener<BannerListResponse> listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);

        setUrl(url);
        setMethod(method);
    }

    @Override
    public BannerListResponse parseResponse(String jsonString) {

        // The body must be a JSON object; an array or non-JSON text makes this throw.
        JsonObject object = new JsonParser().parse(jsonString).getAsJsonObject();

        // A new Gson is built on every parse; nothing is kept between responses.
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .create();

        return gson.fromJson(object, BannerListResponse.class);
    }

    public static class Builder {

        @NonNull
        public BannerListRequest build(RPCSDKClient client, Response.Listener<BannerListResponse> listener,
                                       Response.ErrorListener errorListener) {
            int method = Request.Method.GET;
            // This URL is used whatever the client's staging flag is; RPCSDKClient.getBanner sends
            // staging callers to a stub request instead.
            String url = RPCSDKClient.BANNER_URL_PROD;

            return new BannerListRequest(method, url, listener, errorListener);
        }

    }

}
