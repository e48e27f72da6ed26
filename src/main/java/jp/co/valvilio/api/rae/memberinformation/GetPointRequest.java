package jp.co.valvilio.api.rae.memberinformation;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.core.TokenableRequest;
import jp.co.valvilio.api.rae.memberinformation.model.GetPointResult;

/**
 * GET request for the member's point balances and rank.
 *
 * @see MemberInformationClient#getPoint(Response.Listener, Response.ErrorListener)
 */
final class GetPointRequest extends MemberInformationBaseRequest<GetPointResult>
        implements TokenableRequest {

    public GetPointRequest(MemberInformationClient client,
            Response.Listener<GetPointResult> listener,
            Response.ErrorListener errorListener) {
        super(client, listener, errorListener);
        setMethod(Request.Method.GET);
        setUrlPath(MemberInformationClient.PATH_MEMBERINFORMATION_GET_POINT);
    }

    @Override
    public GetPointResult parseResponse(String response) throws JsonSyntaxException, VolleyError {
        JsonObject json = new JsonParser().parse(response).getAsJsonObject();
        RequestUtils.checkJsonError(json);
        return new GsonBuilder()
                .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .create().fromJson(json, GetPointResult.class);
    }
}
