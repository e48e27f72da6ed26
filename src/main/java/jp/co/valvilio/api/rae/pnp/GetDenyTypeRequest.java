/*
 * Builds the POST to the CheckDenyType endpoint and parses its reply. The constructor adds to the
 * body fields already set by PnpBaseRequest and picks the URL version from the client's platform.
 * parseResponse first lets RequestUtils.checkError turn an error payload into a PnpException. It
 * then maps the JSON onto GetDenyTypeResult, using a Gson that decodes Map<String, FilterType>
 * values from "key=value&key=value" strings.
 */
package jp.co.valvilio.api.rae.pnp;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import jp.co.valvilio.api.rae.pnp.model.FilterType;
import jp.co.valvilio.api.rae.pnp.model.GetDenyTypeResult;

public final class GetDenyTypeRequest extends PnpBaseRequest<GetDenyTypeResult> {

  public GetDenyTypeRequest(
      PnpClient client,
      Response.Listener<GetDenyTypeResult> responseListener,
      Response.ErrorListener errorListener
  ) {
    super(client, responseListener, errorListener);
    setMethod(Method.POST);

    // PlatformV1 selects "20130201". Any other value, including PlatformV2 or a platform reset to
    // null after build, selects "20160301".
    String version = (client.getPlatform() == PnpClient.Platform.PlatformV1) ? "20130201" : "20160301";
    setUrlPath("engine/api/PNPAndroid/CheckDenyType/" + version);
    String userId = client.getUserId();
    // userid is sent only when the client has one; otherwise the body holds just the base fields.
    if (userId != null) {
      setBodyParam("userid", userId);
    }
  }

  @Override
  public GetDenyTypeResult parseResponse(String raw) throws JsonSyntaxException, VolleyError {
    JsonObject json = new JsonParser().parse(raw).getAsJsonObject();

    RequestUtils.checkError(json);

    // The anonymous TypeToken subclass captures the full generic type, so the push-type
    // deserializer applies to Map<String, FilterType> fields rather than to raw maps.
    Type pushTypeMap = new TypeToken<Map<String, FilterType>>() {}.getType();
    return new GsonBuilder()
        .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
        .registerTypeAdapter(pushTypeMap, new RequestUtils.PushTypeDeserializer())
        .create()
        .fromJson(json, GetDenyTypeResult.class);
  }
}
