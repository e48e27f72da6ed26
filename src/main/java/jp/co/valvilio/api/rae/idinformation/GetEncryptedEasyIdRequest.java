/*
 * Declares a GET request for the encrypted EasyId endpoint, inheriting domain and Authorization
 * setup from IdInformationBaseRequest. parseResponse turns the raw body into a JsonObject and
 * passes it to RequestUtils.checkJsonError. Only then does it map the body to
 * GetEncryptedEasyIdResult with Gson.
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
import jp.co.valvilio.api.rae.idinformation.model.GetEncryptedEasyIdResult;

/**
 * リクエストクラス。
 */
final class GetEncryptedEasyIdRequest
        extends IdInformationBaseRequest<GetEncryptedEasyIdResult> implements TokenableRequest {

    @Override
    public GetEncryptedEasyIdResult parseResponse(String data)
            throws JsonSyntaxException, VolleyError {
        // Gson's parser throws JsonSyntaxException for malformed text, and getAsJsonObject throws
        // IllegalStateException when the top-level value is not an object.
        final JsonObject root = new JsonParser().parse(data).getAsJsonObject();

        // The error check runs before mapping, so anything it throws ends parsing and no result is
        // built.
        RequestUtils.checkJsonError(root);

        // A fresh Gson is built on each call, and the registered factory lets it create the model
        // type behind the abstract result class.
        return new GsonBuilder()
                .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .create()
                .fromJson(root, GetEncryptedEasyIdResult.class);
    }

    /**
     * GetEncryptedEasyIdRequestを構築する。
     *
     * @param client IdInformationClient
     * @param listener レスポンスリスナー
     * @param errorListener エラーリスナー
     */
    public GetEncryptedEasyIdRequest(IdInformationClient client,
            Response.Listener<GetEncryptedEasyIdResult> listener, Response.ErrorListener errorListener) {
        super(client, listener, errorListener);

        // The method and the relative path are set after super(), so they replace whatever the
        // base constructor left.
        setMethod(Method.GET);
        setUrlPath(IdInformationClient.PATH_IDINFORMATIN_GET_ENCRYPTED_EASYID);
    }

}
