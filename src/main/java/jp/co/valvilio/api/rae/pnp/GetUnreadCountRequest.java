/*
 * Parses the unread-count reply. RequestUtils.checkError throws a PnpException for an error
 * payload; otherwise Gson with the AutoParcel adapter factory maps the JSON onto
 * GetUnreadCountResult.
 */
package jp.co.valvilio.api.rae.pnp;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.core.TokenableRequest;
import jp.co.valvilio.api.rae.pnp.model.GetUnreadCountResult;

public final class GetUnreadCountRequest
    extends PnpBaseRequest<GetUnreadCountResult>
    implements TokenableRequest
{

  protected GetUnreadCountRequest() {
    super(null, null, null);
  }

  @Override
  public GetUnreadCountResult parseResponse(String raw) throws JsonSyntaxException, VolleyError {
    JsonObject json = new JsonParser().parse(raw).getAsJsonObject();

    // Every reply is checked before mapping, so a non-200 statusCode or error pair never reaches
    // Gson.
    RequestUtils.checkError(json);

    return new GsonBuilder()
        .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
        .create()
        .fromJson(json, GetUnreadCountResult.class);
  }
}
