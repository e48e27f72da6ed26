/*
 * Shared base for the member-information requests. The constructor copies the client's domain and
 * current access token into the request, and setToken turns the token into an OAuth2 Authorization
 * header. The two parse overrides make server error payloads surface as MemberInformationException
 * carrying this request and the raw response, whether they arrive in a normal body or in an HTTP
 * error.
 */
package jp.co.valvilio.api.rae.memberinformation;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.core.TokenableRequest;

abstract class MemberInformationBaseRequest<T> extends BaseRequest<T> implements TokenableRequest {

  public MemberInformationBaseRequest(MemberInformationClient client,
      Response.Listener<T> listener,
      Response.ErrorListener errorListener) {
    super(listener, errorListener);
    setDomain(client.getDomain());
    // The token is read once here, so a later MemberInformationClient.setAccessToken call does not
    // reach a request already built.
    setToken(client.getAccessToken());
  }

  @Override
  public T parseResponse(final NetworkResponse response) throws Exception {
    try {
      return super.parseResponse(response);
    } catch (MemberInformationException e) {
      // Exceptions from checkJsonError carry no request or response, so the same code and message
      // are rewrapped with both, keeping the original as cause.
      throw new MemberInformationException(e.getErrorCode(), e.getMessage(), this, response, e);
    }
  }

  @Override
  public VolleyError parseNetworkError(VolleyError volleyError) {
    NetworkResponse networkResponse = volleyError.networkResponse;

    if (networkResponse != null && networkResponse.data != null) {
      try {
        String responseBody = new String(networkResponse.data, getResponseCharset(networkResponse).name());
        JsonObject jsonResponse = new JsonParser().parse(responseBody).getAsJsonObject();
        RequestUtils.checkJsonError(jsonResponse);
      } catch (MemberInformationException memberInformationEx) {
        return new MemberInformationException(memberInformationEx.getErrorCode(), memberInformationEx.getMessage(),
            this, volleyError.networkResponse, memberInformationEx);
      } catch (Exception ex) {
        // A body that is not a JSON object is only logged. A body without error fields also falls
        // through. In both cases the caller gets the original VolleyError.
        Log.w(getClass().getSimpleName(), "Error while parsing error: " + ex.toString());
      }
    }

    return volleyError;
  }

  @Override
  public void setToken(Object accessToken) {
    // A token "abc" yields the header value "OAuth2 abc".
    setHeader("Authorization", "OAuth2 " + accessToken);
  }
}
