/*
 * Defines the GET request for the GetUserInfo endpoint. Its parser turns the body into a JSON
 * object, checks it with RequestUtils.checkJsonError, and then maps it to GetUserInfoResult. The
 * mapping uses a Gson that combines the AutoParcel factory with a slash-separated LocalDate
 * adapter.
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
import jp.co.valvilio.api.rae.memberinformation.model.GetUserInfoResult;

import org.threeten.bp.LocalDate;

/**
 * {@link Request} implementation for the GetUserInfo endpoint.
 *
 * @see MemberInformationClient#getUserInfo(Response.Listener, Response.ErrorListener)
 */
final class GetUserInfoRequest extends MemberInformationBaseRequest<GetUserInfoResult> implements TokenableRequest {

  public GetUserInfoRequest(MemberInformationClient client, Response.Listener<GetUserInfoResult> listener,
      Response.ErrorListener errorListener) {
    super(client, listener, errorListener);
    setMethod(Request.Method.GET);
    setUrlPath(MemberInformationClient.PATH_MEMBERINFORMATION_GET_USER_INFO);
  }

  @Override
  public GetUserInfoResult parseResponse(String body) throws JsonSyntaxException, VolleyError {
    JsonObject json = new JsonParser().parse(body).getAsJsonObject();
    // Throws a MemberInformationException on an error payload; only an object that passes goes on
    // to mapping.
    RequestUtils.checkJsonError(json);

    // Dates here must use slashes in yyyy/MM/dd form. A dash-separated value fails the pattern, so
    // that field becomes null and a warning is logged.
    return new GsonBuilder()
      .registerTypeAdapter(LocalDate.class, new RequestUtils.LocalDateDeserializer("yyyy/MM/dd"))
      .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
      .create().fromJson(json, GetUserInfoResult.class);
  }
}
