/*
 * Builds the POST to the UpdateDenyType endpoint. RequestUtils.encodePushTypes turns the whole map
 * into one pushtype body field, sent along with the optional user id and the base fields. The
 * reply is only checked for errors and yields null.
 */
package jp.co.valvilio.api.rae.pnp;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

import jp.co.valvilio.api.core.TokenableRequest;
import jp.co.valvilio.api.rae.pnp.model.FilterType;

public final class SetDenyTypeRequest extends PnpBaseRequest<Void> implements TokenableRequest {

  public SetDenyTypeRequest(
      PnpClient client,
      Map<String, FilterType> pushtypes,
      Response.Listener<Void> responseListener,
      Response.ErrorListener errorListener
  ) {
    super(client, responseListener, errorListener);
    setMethod(Method.POST);

    String version = (client.getPlatform() == PnpClient.Platform.PlatformV1) ? "20130201" : "20160301";
    setUrlPath("engine/api/PNPAndroid/UpdateDenyType/" + version);
    // pushtypes must be non-null with no null values, because each entry's getValue() is called.
    // An empty map sends an empty pushtype string.
    setBodyParam("pushtype", RequestUtils.encodePushTypes(pushtypes));
    String userId = client.getUserId();
    if (userId != null) {
      setBodyParam("userid", userId);
    }
  }

  @Override
  public Void parseResponse(String raw) throws JsonSyntaxException, VolleyError {
    JsonObject json = new JsonParser().parse(raw).getAsJsonObject();

    RequestUtils.checkError(json);

    return null;
  }

}
