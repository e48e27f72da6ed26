/*
 * Defines a request that turns the response body into a RegistrationUrl through Gson, including
 * its nested response object, and that sends the token as an OAuth2 Authorization header in the
 * inherited settings. Malformed JSON propagates as JsonSyntaxException.
 */
package jp.co.valvilio.api.susumeru.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.susumeru.model.RegistrationUrl;

import org.json.JSONException;

/**
 * RegistrationUrlRequest is the request class that parses a RegistrationUrl response from
 * Susumeru.
 */
public class RegistrationUrlRequest extends BaseRequest implements TokenableRequest {

  private static final String TAG = RegistrationUrlRequest.class.getSimpleName();

  /**
   * Constructor
   */
  protected RegistrationUrlRequest() {
    super(0, null, null, null);
  }

  @Override
  public Object parseResponse(String data)
          throws JsonSyntaxException, JSONException, VolleyError {
    return parseRegistrationUrl(data);
  }

  private static RegistrationUrl parseRegistrationUrl(String data)
          throws JsonSyntaxException, JSONException, VolleyError {
    final Gson gson = new Gson();
    // The nested "response" object is mapped onto RegistrationUrlResponse; an empty body makes
    // Gson return null.
    return gson.fromJson(data, RegistrationUrl.class);
  }

  @Override
  public void setToken(String token) {
    // A token "abc" gives the header value "OAuth2 abc"; a null token gives "OAuth2 null".
    mSettings.setHeader("Authorization", "OAuth2 " + token);
  }

  /**
   * The builder class for RegistrationUrlRequest.
   */
  public static class Builder extends RaeRequestBuilder<Builder> {
  }
}
