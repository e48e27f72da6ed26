/*
 * Builds the POST to the UnregisterDevice endpoint. Unlike registration, it adds no body fields
 * beyond those PnpBaseRequest takes from the client: id, secret, deviceId and access token. The
 * reply is only checked for errors and yields null.
 */
package jp.co.valvilio.api.rae.pnp;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.core.TokenableRequest;

public final class UnregisterDeviceRequest extends PnpBaseRequest<Void> implements TokenableRequest {

  public UnregisterDeviceRequest(
      PnpClient client,
      Response.Listener<Void> responseListener,
      Response.ErrorListener errorListener
  ) {
    super(client, responseListener, errorListener);
    setMethod(Method.POST);

    String version = (client.getPlatform() == PnpClient.Platform.PlatformV1) ? "20130201" : "20160301";
    setUrlPath("engine/api/PNPAndroid/UnregisterDevice/" + version);
  }

  @Override
  public Void parseResponse(String raw) throws JsonSyntaxException, VolleyError {
    JsonObject json = new JsonParser().parse(raw).getAsJsonObject();

    RequestUtils.checkError(json);

    return null;
  }
}
