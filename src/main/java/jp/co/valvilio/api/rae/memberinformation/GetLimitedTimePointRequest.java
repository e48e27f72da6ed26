/*
 * Requests limited-time point data with a GET to the GetLimitedTimePoint path and deserializes the
 * checked JSON into a GetLimitedTimePointResult.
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
import jp.co.valvilio.api.rae.memberinformation.model.GetLimitedTimePointResult;

import org.json.JSONException;

class GetLimitedTimePointRequest extends MemberInformationBaseRequest<GetLimitedTimePointResult>
        implements TokenableRequest {

    public GetLimitedTimePointRequest(MemberInformationClient client,
            Response.Listener<GetLimitedTimePointResult> listener,
            Response.ErrorListener errorListener) {
        // Takes no parameters beyond the client and listeners, so every instance targets the same
        // path with no query or body values.
        super(client, listener, errorListener);
        setMethod(Request.Method.GET);
        setUrlPath("engine/api/MemberInformation/GetLimitedTimePoint/20170516");
    }

    @Override
    public GetLimitedTimePointResult parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        // JsonParser throws JsonSyntaxException for malformed text; getAsJsonObject throws
        // IllegalStateException when the top level is an array or primitive.
        JsonObject result = new JsonParser().parse(response).getAsJsonObject();
        RequestUtils.checkJsonError(result);
        // Mapping relies solely on the AutoParcelGson factory; the result type gets no custom
        // deserializer here.
        final Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .create();
        return gson.fromJson(result, GetLimitedTimePointResult.class);
    }
}
