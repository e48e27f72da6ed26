/*
 * Fetches the limited-time point figure with a GET to the client's domain at the limited-time
 * point path, carrying the token header set by RPCSDKBaseRequest. The body is checked for an error
 * object or a failing result_code before Gson maps it into GetLimitedTimePointResult.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.io;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.sdtd.pointcard.sdk.api.model.GetLimitedTimePointResult;

class GetLimitedTimePointRequest extends RPCSDKBaseRequest<GetLimitedTimePointResult> {
    public GetLimitedTimePointRequest(RPCSDKClient client,
                                      Response.Listener<GetLimitedTimePointResult> responseListener,
                                      Response.ErrorListener errorListener) {
        super(client, responseListener, errorListener);
        // Method and path are set after super, which has already applied the client's domain and
        // access token.
        setMethod(Request.Method.GET);
        setUrlPath(RPCSDKClient.PATH_GET_LIMITED_TIME_POINT);
    }

    @Override
    public GetLimitedTimePointResult parseResponse(String jsonString) {
        // Parsing needs a JSON object body; anything else throws before the error check runs.
        JsonObject object = new JsonParser().parse(jsonString).getAsJsonObject();
        // As in GetPointRequest, an error body or a non-"0" result_code throws RPCSDKException.
        RequestUtils.checkJsonError(object);

        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .create();
        return gson.fromJson(object, GetLimitedTimePointResult.class);
    }
}
