/*
 * Turns a pushed-history JSON reply into GetPushedHistoryResult. The error check runs only when
 * "historyData" is absent, so a reply that carries history data is always mapped, even if it also
 * has error fields. Each HistoryData element is read from its nested "record" object by
 * RequestUtils.HistoryDataDeserializer.
 */
package jp.co.valvilio.api.rae.pnp;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.core.TokenableRequest;
import jp.co.valvilio.api.rae.pnp.model.GetPushedHistoryResult;
import jp.co.valvilio.api.rae.pnp.model.HistoryData;

public final class GetPushedHistoryRequest
    extends PnpBaseRequest<GetPushedHistoryResult>
    implements TokenableRequest
{

  protected GetPushedHistoryRequest() {
    super(null, null, null);
  }

  @Override
  public GetPushedHistoryResult parseResponse(String raw) throws JsonSyntaxException, VolleyError {
    JsonObject json = new JsonParser().parse(raw).getAsJsonObject();
    // Only check for an error when the response carries no history data.
    if (!json.has("historyData")) {
      RequestUtils.checkError(json);
    }

    // A new Gson is built on each parse. The registered adapter unwraps each HistoryData element's
    // "record" object before mapping it.
    return new GsonBuilder()
        .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
        .registerTypeAdapter(
            HistoryData.class,
            new RequestUtils.HistoryDataDeserializer()
        ).create().fromJson(json, GetPushedHistoryResult.class);
  }
}
