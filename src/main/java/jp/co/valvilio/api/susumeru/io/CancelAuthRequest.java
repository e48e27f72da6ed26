/*
 * Defines a request that uses Gson to map the raw response body onto a CancelAuth model, and that
 * carries the access token as an OAuth2 Authorization header in the inherited settings. Gson
 * syntax errors reach the caller as JsonSyntaxException.
 */
package jp.co.valvilio.api.susumeru.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.susumeru.model.CancelAuth;

import org.json.JSONException;

/**
 * CancelAuthRequest is the request class that parses a CancelAuth response from Susumeru.
 */
public class CancelAuthRequest extends BaseRequest implements TokenableRequest {

  private static final String TAG = RegistrationUrlRequest.class.getSimpleName();

  /**
   * Constructor
   */
  protected CancelAuthRequest() {
    super(0, null, null, null);
  }

  @Override
  public Object parseResponse(String data)
          throws JsonSyntaxException, JSONException, VolleyError {
    return parseCancelAuth(data);
  }

  private static CancelAuth parseCancelAuth(String data)
          throws JsonSyntaxException, JSONException, VolleyError {
    final Gson gson = new Gson();
    // Gson returns null for an empty body, and any JSON key not mapped to a field is ignored.
    return gson.fromJson(data, CancelAuth.class);
  }

  @Override
  public void setToken(String token) {
    // A token "abc" gives the header value "OAuth2 abc"; a null token gives "OAuth2 null".
    mSettings.setHeader("Authorization", "OAuth2 " + token);
  }

  /**
   * The builder class for CancelAuthRequest.
   */
  public static class Builder extends RaeRequestBuilder<Builder> {
  }
}
