/*
 * Asks for the member's rank with a GET to a fixed engine path, carrying the query parameter
 * service_id=smartdevice, through RPCSDKBaseRequest, which receives the SDK client and the
 * listeners. parseResponse reads the reply as a JSON tree, passes the object to
 * RequestUtils.checkJsonError, and only then maps it to GetRankResult. The mapping uses a Gson
 * fitted with AutoParcel support and custom deserializers.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.io;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.sdtd.pointcard.sdk.api.model.GetRankResult;

class GetRankRequest extends RPCSDKBaseRequest<GetRankResult>
        implements TokenableRequest {

    /**
     * Constructs a new RPCSDK request with the given parameters.
     *
     * @param sdkClient     The SDK client
     * @param listener      Listener to receive the response or error
     * @param errorListener Error listener
     */
    public GetRankRequest(RPCSDKClient sdkClient,
                          Response.Listener<GetRankResult> listener,
                          Response.ErrorListener errorListener) {
        super(sdkClient, listener, errorListener);

        // Path and query parameter are fixed constants, and no body is set for this GET.
        setMethod(Request.Method.GET);
        setUrlPath("engine/api/MemberInformation/GetRank/20120808");
        setQueryParam("service_id", "smartdevice");
    }

    @Override
    protected GetRankResult parseResponse(String rawResponse)
            throws JsonSyntaxException, VolleyError {
        JsonElement element = new JsonParser().parse(rawResponse);
        // getAsJsonObject throws IllegalStateException when the top-level JSON is an array or a
        // primitive, so such replies fail before the error check runs.
        JsonObject object = element.getAsJsonObject();
        RequestUtils.checkJsonError(object);
        // A new Gson is built on every parse. The explicit GetRankResult adapter handles the
        // top-level type, and the boolean adapter applies to every primitive boolean that Gson
        // itself deserializes.
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .registerTypeAdapter(GetRankResult.class, new RequestUtils.GetRankDeserializer())
                .registerTypeAdapter(boolean.class, new RequestUtils.BooleanDeserializer())
                .create();
        return gson.fromJson(object, GetRankResult.class);
    }

}
