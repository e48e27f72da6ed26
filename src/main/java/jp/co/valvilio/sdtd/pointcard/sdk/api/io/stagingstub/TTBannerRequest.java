package jp.co.valvilio.sdtd.pointcard.sdk.api.io.stagingstub;

import android.accounts.NetworkErrorException;

import androidx.annotation.NonNull;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.sdtd.pointcard.sdk.api.io.RPCSDKBaseRequest;
import jp.co.valvilio.sdtd.pointcard.sdk.api.io.RPCSDKClient;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.BannerListResponse;

/**
 * Staging stub request for banners.
 * This sample calls the engine's partner list content REST api.
 */
public class TTBannerRequest extends RPCSDKBaseRequest<BannerListResponse> {

    private final String mContentId;

    @Override
    public void setToken(Object token) {
        // The token is sent with an "OAuth2 " prefix, and string concatenation turns a null token
        // into the text "null".
        setHeader("Authorization", "OAuth2 " + token);
    }

    /**
     *
     * @param clientContext client context
     * @param requestMethod http request method - get/post/put/delete
     * @param url path of api
     * @param domain domain of api
     * @param contentId banner content id
     * @param listener successful listener
     * @param errorListener exception listener
     */
    private TTBannerRequest(RPCSDKClient clientContext, int requestMethod, String url, String domain, String contentId, Response.Listener<BannerListResponse> listener, Response.ErrorListener errorListener) {
        // Each request times out after 5000 ms with zero retries, as set at the end of this
        // constructor, so one failed attempt goes straight to errorListener.
        super(clientContext, listener, errorListener);

        setUrlPath(url);
        setDomain(domain);
        setMethod(requestMethod);

        // content id is mandatory
        setBodyParam("content_id", contentId);
        // The id is kept because parseResponse looks up the banner under content_data by this same
        // key.
        mContentId = contentId;

        /* setting retry policy */
        setRetryPolicy(new DefaultRetryPolicy(5000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * building a object model with response
     * @param jsonResponse json response from API
     * @return object model
     * @throws NetworkErrorException when the response status is not 0
     */
    @Override
    public BannerListResponse parseResponse(String jsonResponse) throws NetworkErrorException {
        // Throws if the body is not a JSON object. If content_data or the mContentId entry is
        // absent, the lookups yield null and a runtime exception follows before status is read.
        JsonObject responseRoot = new JsonParser().parse(jsonResponse).getAsJsonObject();

        JsonObject contentData = responseRoot.getAsJsonObject("content_data");

        JsonObject bannerObject = contentData.getAsJsonObject(mContentId);
        int status = responseRoot.get("status").getAsInt();

        // Any non-zero status is reported as NetworkErrorException carrying that code, before the
        // inner payload is read.
        if (status != 0) {
            throw new NetworkErrorException("Status code: " + status);
        }

        // parse json
        String bannerJson = bannerObject.get("json").getAsString();

        // The "json" member is itself a JSON string, so it is parsed a second time. The
        // AutoParcelGson factory lets Gson build BannerListResponse through its AutoParcelGson
        // implementation.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory()).create();
        return gson.fromJson(bannerJson, BannerListResponse.class);
    }

    /**
     * builder
     */
    public static class Builder {

        public Builder() {
        }

        @NonNull
        public TTBannerRequest build(RPCSDKClient clientContext, Response.Listener<BannerListResponse> listener, Response.ErrorListener errorListener) {

            // Every request uses the same staging POST path and domain; only the content id
            // "bsdk_banner" differs from TTCampaignRequest.
            return new TTBannerRequest(
                    clientContext,
                    Request.Method.POST,
                    "/engine/api/PointPartner/ListContent/20180525",
                    "https://staging-api.example",
                    "bsdk_banner",
                    listener,
                    errorListener);
        }
    }
}
