/*
 * Fetches the member's address with a GET to the GetAddress path and maps the checked JSON reply
 * onto GetAddressResult.
 */
package jp.co.valvilio.api.rae.memberinformation;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.core.TokenableRequest;
import jp.co.valvilio.api.rae.memberinformation.model.GetAddressResult;

final class GetAddressRequest extends MemberInformationBaseRequest<GetAddressResult>
        implements TokenableRequest {

    public GetAddressRequest(MemberInformationClient client,
            Response.Listener<GetAddressResult> listener,
            Response.ErrorListener errorListener) {
        super(client, listener, errorListener);
        // No query or body parameters are set here, unlike GetRankRequest and
        // GetPointSummaryRequest.
        setMethod(Request.Method.GET);
        setUrlPath("engine/api/MemberInformation/GetAddress/20110901");
    }

    @Override
    public GetAddressResult parseResponse(String response)
            throws JsonSyntaxException, VolleyError {
        // Text that is not valid JSON, or whose top level is not an object, fails on this line
        // before the error check.
        JsonObject result = new JsonParser().parse(response).getAsJsonObject();
        RequestUtils.checkJsonError(result);
        // Only the AutoParcelGson factory is registered, so no custom date or enum handling
        // applies.
        final Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .create();
        return gson.fromJson(result, GetAddressResult.class);
    }
}
