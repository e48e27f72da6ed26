/*
 * Loads a remote configuration document over GET, picking the staging or production config URL
 * from the client's staging flag when the Builder runs. It extends BaseRequest directly, so no
 * Authorization header is added, but the reply still goes through RequestUtils.checkJsonError
 * before Gson maps it into MOSConfigResponse.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.io;

import androidx.annotation.NonNull;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.MOSConfigResponse;

@SuppressWarnings("StaticInitializerReferencesSubClass")
class MOSConfigRequest extends BaseRequest<MOSConfigResponse> {

    private MOSConfigRequest(String url, Response.Listener<MOSConfigResponse> listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);

        setMethod(Request.Method.GET);
        setUrl(url);
    }

    @Override
    public MOSConfigResponse parseResponse(String jsonString) {

        JsonObject object = new JsonParser().parse(jsonString).getAsJsonObject();

        // An error body throws RPCSDKException here, and no override in this class rebuilds it
        // with the request and response as RPCSDKBaseRequest does.
        RequestUtils.checkJsonError(object);

        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory()).create();

        return gson.fromJson(object, MOSConfigResponse.class);
    }


    public static class Builder {

        @NonNull
        public MOSConfigRequest build(RPCSDKClient client, Response.Listener<MOSConfigResponse> listener,
                                      Response.ErrorListener errorListener) {

            String url;

            // The URL is fixed when the request is built; the client's staging flag is final, so
            // every config request from one client uses the same URL.
            if (client.getStaging()) {
                url = RPCSDKClient.DYNAMIC_CONFIGS_URL_STG;
            } else {
                url = RPCSDKClient.DYNAMIC_CONFIGS_URL_PROD;
            }


            return new MOSConfigRequest(url, listener, errorListener);
        }

    }

}
