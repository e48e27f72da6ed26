/*
 * Same flow as the limited-time request but for the point balance: a GET on PATH_GET_POINT under
 * the client's domain, the error check, then Gson mapping into GetPointResult.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.io;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.sdtd.pointcard.sdk.api.model.GetPointResult;

class GetPointRequest extends RPCSDKBaseRequest<GetPointResult> {


    public GetPointRequest(RPCSDKClient client,
                           Response.Listener<GetPointResult> responseListener,
                           Response.ErrorListener errorListener) {
        super(client, responseListener, errorListener);
        setMethod(Request.Method.GET);
        setUrlPath(RPCSDKClient.PATH_GET_POINT);
    }

    @Override
    public GetPointResult parseResponse(String jsonString) {
        JsonObject object = new JsonParser().parse(jsonString).getAsJsonObject();

        // Throws RPCSDKException for an error/error_description pair or a first data entry whose
        // result_code is not "0"; a body that passes is mapped as is.
        RequestUtils.checkJsonError(object);

        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .create();
        return gson.fromJson(object, GetPointResult.class);
    }

}
