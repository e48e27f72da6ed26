/*
 * Builds the POST that registers the device. To the base body fields it adds the user id, device
 * name, options and previous device id, each only when non-null. The reply carries no data:
 * parseResponse only lets checkError throw, then returns null.
 */
package jp.co.valvilio.api.rae.pnp;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

import jp.co.valvilio.api.core.TokenableRequest;
import jp.co.valvilio.api.rae.pnp.model.RegisterDeviceParam;

public final class RegisterDeviceRequest extends PnpBaseRequest<Void> implements TokenableRequest {

  public RegisterDeviceRequest(
      PnpClient client,
      RegisterDeviceParam params,
      Response.Listener<Void> responseListener,
      Response.ErrorListener errorListener
  ) {
    super(client, responseListener, errorListener);
    setMethod(Method.POST);

    // Same version choice as the other PNP requests: PlatformV1 uses "20130201", anything else
    // "20160301".
    String version = (client.getPlatform() == PnpClient.Platform.PlatformV1) ? "20130201" : "20160301";
    setUrlPath("engine/api/PNPAndroid/RegisterDevice/" + version);
    String userId = client.getUserId();
    if (userId != null) {
      setBodyParam("userid", userId);
    }
    String deviceName = params.getDeviceName();
    if (deviceName != null) {
      setBodyParam("deviceName", params.getDeviceName());
    }
    Map<String, String> options = params.getOptions();
    if (options != null) {
      // encodeParams flattens the options into one string sent as the single opts field; for
      // example {a=1, b=2} becomes "a=1&b=2", in the map's iteration order.
      setBodyParam("opts", RequestUtils.encodeParams(options));
    }
    if (params.getPreviousDeviceId() != null) {
      setBodyParam("previousDeviceId", params.getPreviousDeviceId());
    }
  }

  @Override
  public Void parseResponse(String raw) throws JsonSyntaxException, VolleyError {
    JsonObject json = new JsonParser().parse(raw).getAsJsonObject();

    RequestUtils.checkError(json);

    // The result is Void, so success is signalled only by reaching this line without an exception.
    return null;
  }

}
