package jp.co.valvilio.sdtd.pointcard.sdk.api.io.stagingstub;

import android.accounts.NetworkErrorException;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.sdtd.pointcard.sdk.api.io.RPCSDKBaseRequest;
import jp.co.valvilio.sdtd.pointcard.sdk.api.io.RPCSDKClient;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.RPCServiceCampaignResponse;

/**
 * Staging stub request for campaigns.
 * This sample calls the engine's partner list content REST api.
 */
public class TTCampaignRequest extends RPCSDKBaseRequest<RPCServiceCampaignResponse> {

    private final String mContentId;

    @Override
    public void setToken(Object token) {
        // The token is sent with an "OAuth2 " prefix, and a null token becomes the text "null".
        setHeader("Authorization", "OAuth2 " + token);
    }

    /**
     *
     * @param clientContext client context
     * @param requestMethod http request method - get/post/put/delete
     * @param url path of api
     * @param domain domain of api
     * @param contentId campaign content id
     * @param listener successful listener
     * @param errorListener exception listener
     */
    private TTCampaignRequest(RPCSDKClient clientContext, int requestMethod, String url, String domain, String contentId, Response.Listener<RPCServiceCampaignResponse> listener, Response.ErrorListener errorListener) {
        // Each request times out after 5000 ms with zero retries, set at the end of this
        // constructor.
        super(clientContext, listener, errorListener);

        setUrlPath(url);
        setDomain(domain);
        setMethod(requestMethod);

        // content id is mandatory
        setBodyParam("content_id", contentId);
        // The id is kept as the key under content_data that parseResponse reads the campaign from.
        mContentId = contentId;

        // setting retry policy
        setRetryPolicy(new DefaultRetryPolicy(5000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * building a object model with response
     * @param jsonResponse json response from API
     * @return object model
     * @throws NetworkErrorException when the response status is not 0
     */
    @Override
    public RPCServiceCampaignResponse parseResponse(String jsonResponse) throws NetworkErrorException {
        JsonObject jObject = new JsonParser().parse(jsonResponse).getAsJsonObject();
        // If content_data or the mContentId entry is missing, the chained lookup throws
        // NullPointerException before status is checked.
        JsonObject campaignObject = jObject.getAsJsonObject("content_data").getAsJsonObject(mContentId);
        int status = jObject.get("status").getAsInt();

        // Any non-zero status becomes a NetworkErrorException carrying the code.
        if (status != 0) {
            throw new NetworkErrorException("Status code: " + status);
        }

        // parse json
        String json = campaignObject.get("json").getAsString();
        // This is a plain Gson without the AutoParcelGson factory, so RPCServiceCampaignResponse
        // has to be deserializable by Gson directly.
        Gson gson = new Gson();
        return gson.fromJson(json, RPCServiceCampaignResponse.class);
    }

    /**
     * builder
     */
    public static class Builder {

        public Builder() {
        }

        @NonNull
        public TTCampaignRequest build(RPCSDKClient clientContext, Response.Listener<RPCServiceCampaignResponse> listener, Response.ErrorListener errorListener) {

            // This uses the same staging path and domain as TTBannerRequest; only the content id
            // "bsdk_campaign" differs.
            return new TTCampaignRequest(
                    clientContext,
                    Request.Method.POST,
                    "/engine/api/PointPartner/ListContent/20180525",
                    "https://staging-api.example",
                    "bsdk_campaign",
                    listener,
                    errorListener);
        }
    }
}
