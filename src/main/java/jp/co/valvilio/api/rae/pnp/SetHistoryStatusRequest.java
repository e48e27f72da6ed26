/*
 * Parses the reply to a history-status update. RequestUtils.checkError turns an error payload into
 * a PnpException; otherwise the Void result is null, so success means only that nothing was
 * thrown.
 */
package jp.co.valvilio.api.rae.pnp;

import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.core.TokenableRequest;

public final class SetHistoryStatusRequest
    extends PnpBaseRequest<Void>
    implements TokenableRequest
{

  protected SetHistoryStatusRequest() {
    super(null, null, null);
  }

  @Override
  public Void parseResponse(String raw) throws JsonSyntaxException, VolleyError {
    JsonObject json = new JsonParser().parse(raw).getAsJsonObject();

    RequestUtils.checkError(json);

    return null;
  }
}
