/*
 * Sends a parameterless GET and turns the JSON reply into a GetCreditResult once the reply has
 * passed RequestUtils.checkJsonError.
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
import jp.co.valvilio.api.rae.memberinformation.model.GetCreditResult;

/**
 * Request for MemberInformation/GetCredit API
 */
@Deprecated
final class GetCreditRequest extends MemberInformationBaseRequest<GetCreditResult>
        implements TokenableRequest {

    /**
     * Fixes the method and path at construction; the client and both listeners are handed to
     * MemberInformationBaseRequest.
     */
    public GetCreditRequest(MemberInformationClient client,
            Response.Listener<GetCreditResult> listener,
            Response.ErrorListener errorListener) {
        super(client, listener, errorListener);
        setMethod(Request.Method.GET);
        setUrlPath("engine/api/MemberInformation/GetCredit/20120425");
    }

    @Override
    public GetCreditResult parseResponse(String response)
            throws JsonSyntaxException, VolleyError {
        // checkJsonError runs on the parsed object before Gson maps it, so if it throws, no result
        // is built.
        JsonObject result = new JsonParser().parse(response).getAsJsonObject();
        RequestUtils.checkJsonError(result);
        // The Gson instance and its factory are created anew on every call and are not shared with
        // other requests.
        final Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .create();
        return gson.fromJson(result, GetCreditResult.class);
    }
}
