/*
 * Fetches the member's rank with a GET from one of two fixed paths chosen at construction and maps
 * the reply with a custom GetRankResult deserializer plus a boolean deserializer.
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
import jp.co.valvilio.api.rae.memberinformation.model.GetRankResult;

final class GetRankRequest extends MemberInformationBaseRequest<GetRankResult>
        implements TokenableRequest {

    public GetRankRequest(MemberInformationClient client,
            Response.Listener<GetRankResult> listener,
            Response.ErrorListener errorListener) {
        // Defaults to the non-safe endpoint by passing safe as false.
        this(client, false, listener, errorListener);
    }

    public GetRankRequest(MemberInformationClient client, boolean safe,
            Response.Listener<GetRankResult> listener,
            Response.ErrorListener errorListener) {
        super(client, listener, errorListener);
        setMethod(Request.Method.GET);
        // safe true selects the GetRankSafe path and false the GetRank path; both carry the same
        // service_id query parameter set below.
        setUrlPath(safe ?
                "engine/api/MemberInformation/GetRankSafe/20170314" :
                "engine/api/MemberInformation/GetRank/20120808");
        setQueryParam("service_id", "smartdevice");
    }

    @Override
    public GetRankResult parseResponse(String response) throws JsonSyntaxException, VolleyError {
        // Parse failures and checkJsonError both happen before the custom deserializers are
        // reached.
        JsonObject result = new JsonParser().parse(response).getAsJsonObject();
        RequestUtils.checkJsonError(result);
        // The boolean adapter is registered for primitive boolean.class, which Gson matches by
        // exact type, so Boolean fields are not covered by it.
        final Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .registerTypeAdapter(GetRankResult.class, new RequestUtils.GetRankDeserializer())
                .registerTypeAdapter(boolean.class, new RequestUtils.BooleanDeserializer())
                .create();
        return gson.fromJson(result, GetRankResult.class);
    }
}
