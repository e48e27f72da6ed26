/*
 * Fetches the campaign list with a GET to the fixed production campaign URL and maps the body
 * straight into RPCServiceCampaignResponse.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.io;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.Gson;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.RPCServiceCampaignResponse;

@SuppressWarnings("StaticInitializerReferencesSubClass")
public class RPCServiceCampaignRequest extends BaseRequest<RPCServiceCampaignResponse> {

    private RPCServiceCampaignRequest(int method, String url, Response.Listener<RPCServiceCampaignResponse> listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);

        setUrl(url);
        setMethod(method);
    }

    @Override
    public RPCServiceCampaignResponse parseResponse(String jsonString) {
        // A plain Gson without the AutoParcel factory, and no checkJsonError step as in the other
        // requests; the string is mapped directly, so any JSON the model accepts gets through.
        Gson gson = new Gson();

        return gson.fromJson(jsonString, RPCServiceCampaignResponse.class);
    }


    public static class Builder {

        @NonNull
        public RPCServiceCampaignRequest build(RPCSDKClient client, Response.Listener<RPCServiceCampaignResponse> listener,
                                               Response.ErrorListener errorListener) {
            int method = Request.Method.GET;
            // This URL ignores the client's staging flag; RPCSDKClient.getCampaign sends staging
            // callers to TTCampaignRequest instead.
            String url = RPCSDKClient.CAMPAIGNS_URL_PROD;

            return new RPCServiceCampaignRequest(method, url, listener, errorListener);
        }

    }

}
