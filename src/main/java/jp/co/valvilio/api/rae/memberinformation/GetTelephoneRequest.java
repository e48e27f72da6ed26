/*
 * Defines the request for the GetTelephone endpoint: the constructor takes the client's domain and
 * token through MemberInformationBaseRequest, fixes the method to GET and sets the endpoint path,
 * and parseResponse turns a JSON body into a GetTelephoneResult after error checking.
 */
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
import jp.co.valvilio.api.rae.memberinformation.model.GetTelephoneResult;

/**
 * A {@link Request} class responsible for making RAE GetTelephone API 20110901 calls.
 */
final class GetTelephoneRequest extends MemberInformationBaseRequest<GetTelephoneResult> implements TokenableRequest {

  public GetTelephoneRequest(MemberInformationClient client, Response.Listener<GetTelephoneResult> listener,
      Response.ErrorListener errorListener) {
    super(client, listener, errorListener);
    setMethod(Request.Method.GET);
    setUrlPath(MemberInformationClient.PATH_MEMBERINFORMATION_GET_TELEPHONE);
  }

  @Override
  public GetTelephoneResult parseResponse(String body) throws JsonSyntaxException, VolleyError {
    JsonObject json = new JsonParser().parse(body).getAsJsonObject();
    // Runs before mapping so that an error payload surfaces as a MemberInformationException
    // instead of being mapped into a result.
    RequestUtils.checkJsonError(json);

    // A fresh Gson with only the AutoParcel adapter factory is built on each call; unlike
    // GetUserInfoRequest, no date adapter is registered.
    return new GsonBuilder()
        .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
        .create().fromJson(json, GetTelephoneResult.class);
  }
}
