/*
 * Declares a GET request for the GetRa endpoint, with domain and Authorization header taken from
 * IdInformationBaseRequest. parseResponse parses the body, passes the root to
 * RequestUtils.checkJsonError, then maps it to GetRaResult with Gson. Unlike the other two request
 * types, this class is not final.
 */
package jp.co.valvilio.api.rae.idinformation;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.core.TokenableRequest;
import jp.co.valvilio.api.rae.idinformation.model.GetRaResult;

class GetRaRequest extends IdInformationBaseRequest<GetRaResult> implements TokenableRequest {

    @Override
    public GetRaResult parseResponse(String data)
            throws JsonSyntaxException, VolleyError {
        // Malformed text throws JsonSyntaxException, and a non-object root throws
        // IllegalStateException from getAsJsonObject.
        final JsonObject root = new JsonParser().parse(data).getAsJsonObject();

        RequestUtils.checkJsonError(root);

        // The AutoParcelGson factory is what lets Gson create an instance of the result model
        // type.
        return new GsonBuilder()
                .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .create()
                .fromJson(root, GetRaResult.class);
    }

    public GetRaRequest(IdInformationClient client,
            Response.Listener<GetRaResult> listener, Response.ErrorListener errorListener) {
        super(client, listener, errorListener);

        // GET is set explicitly, and the path comes from the client's shared constants.
        setMethod(Method.GET);
        setUrlPath(IdInformationClient.PATH_IDINFORMATIN_GET_RA);
    }

}
