/*
 * Common base for PNP requests. The constructor sets POST and the client's domain, and puts the
 * client id, secret, device id and access token into the body, so every subclass starts with these
 * fields. A PnpException raised while parsing is rethrown with this request and the raw
 * NetworkResponse attached.
 */
package jp.co.valvilio.api.rae.pnp;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.core.TokenableRequest;

public abstract class PnpBaseRequest<T> extends BaseRequest<T> implements TokenableRequest {

  public PnpBaseRequest(
      PnpClient client,
      Response.Listener<T> responseListener,
      Response.ErrorListener errorListener
  ) {
    super(responseListener, errorListener);

    setMethod(Method.POST);
    setDomain(client.getDomain());

    setBodyParam("pnpClientId", client.getClientId());
    setBodyParam("pnpClientSecret", client.getClientSecret());
    setBodyParam("deviceId", client.getDeviceId());
    // setToken is overridden below, so the token is sent as the access_token body parameter.
    setToken(client.getAccessToken());
  }

  @Override
  public T parseResponse(NetworkResponse raw) throws Exception {
    try {
      return super.parseResponse(raw);
    } catch (PnpException e) {
      // The rethrow keeps the code and message and adds the request, the raw response and the
      // original exception as cause. The short form built by checkError has none of these.
      throw new PnpException(e.getErrorCode(), e.getMessage(), this, raw, e);
    }
  }

  @Override
  public void setToken(Object token) {
    setBodyParam("access_token", token);
  }

}
