/*
 * Shared helpers for PNP requests: error detection on parsed JSON, the two Gson deserializers the
 * request classes register, and conversion between maps and "key=value&key=value" strings. The
 * request parsers call checkError before mapping. encodeParams and encodePushTypes build body
 * values. decodePushTypes reverses encodePushTypes when a push-type string arrives in a reply.
 */
package jp.co.valvilio.api.rae.pnp;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.api.rae.pnp.model.FilterType;
import jp.co.valvilio.api.rae.pnp.model.HistoryData;

/** Helper method class for PNP Requests. */
public final class RequestUtils {

  /**
   * Json deserializer for deserializing history data.
   */
  public static class HistoryDataDeserializer implements JsonDeserializer<HistoryData> {

    /**
     * This Gson does not have this deserializer registered, so mapping the inner record cannot
     * recurse back into deserialize.
     */
    public final Gson gson;

    public HistoryDataDeserializer() {
      gson = new GsonBuilder()
          .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
          .create();
    }

    @Override
    public HistoryData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
        throws JsonParseException
    {
      // Each element is an object with its fields under "record". A non-object element makes
      // getAsJsonObject throw IllegalStateException.
      JsonObject sub = json.getAsJsonObject().getAsJsonObject("record");
      return gson.fromJson(sub, HistoryData.class);
    }
  }

  /**
   * Json deserializer for push types.
   */
  public static final class PushTypeDeserializer implements JsonDeserializer<Map<String, FilterType>> {

    @Override
    public Map<String, FilterType> deserialize(
        JsonElement json,
        Type typeOfT,
        JsonDeserializationContext context
    ) throws JsonParseException {
      // Push types arrive as a single JSON string of "key=number" pairs joined by "&", not as a
      // JSON object; decodePushTypes splits that string.
      String raw = json.getAsString();
      return decodePushTypes(raw);
    }
  }

  /**
   * Two error shapes are recognised: an error/error_description pair, checked first, and a
   * statusCode other than 200 together with errorMessage. Both become a PnpException with the code
   * as a string. A statusCode of 200, or neither shape, returns normally.
   */
  public static void checkError(JsonObject json) throws VolleyError {
    if (json.has("error") && json.has("error_description")) {
      throw new PnpException(
          json.get("error").getAsString(),
          json.get("error_description").getAsString()
      );
    } else if (json.has("statusCode") && json.get("statusCode").getAsInt() != 200) {
      throw new PnpException(
          json.get("statusCode").getAsString(),
          json.get("errorMessage").getAsString()
      );
    }
  }

  public static String encodeParams(Map<String, String> input) {
    StringBuilder builder = new StringBuilder();

    // "&" goes before every pair except the first, so {a=1, b=2} gives "a=1&b=2" and an empty map
    // gives "".
    for (Map.Entry<String, String> entry : input.entrySet()) {
      if (builder.length() != 0) {
        builder.append("&");
      }
      builder.append(entry.getKey());
      builder.append("=");
      builder.append(entry.getValue());
    }

    return builder.toString();
  }

  public static String encodePushTypes(Map<String, FilterType> input) {
    StringBuilder builder = new StringBuilder();

    for (Map.Entry<String, FilterType> entry : input.entrySet()) {
      if (builder.length() != 0) {
        builder.append("&");
      }
      builder.append(entry.getKey());
      builder.append("=");
      // Writes each entry's getValue() result, which decodePushTypes reads back with
      // Integer.parseInt and FilterType.fromInteger.
      builder.append(entry.getValue().getValue());
    }

    return builder.toString();
  }

  /** Decodes "key=value&key=value" pairs, where each value is the integer form of a {@link FilterType}. */
  public static Map<String, FilterType> decodePushTypes(String input) {
    HashMap<String, FilterType> output = new HashMap<>();

    // Empty segments, as in "" or "a=1&&b=2", are skipped, so an empty input yields an empty map.
    for (String entry : input.split("&")) {
        if (entry.length() == 0) {
            continue;
        }

        // Limit 2 splits at the first "=" only, so "a=1=2" gives the value "1=2", which then fails
        // parseInt. A segment with no "=" is rejected.
        String[] parts = entry.split("=", 2);
        if (parts.length != 2) {
            throw new IllegalArgumentException("Invalid data: " + input);
        }
        try {
            // Only the key is trimmed. Spaces around the number make parseInt throw, which is
            // reported as IllegalArgumentException. For a duplicate key, the last value wins.
            String key = parts[0].trim();
            FilterType Value = FilterType.fromInteger(Integer.parseInt(parts[1]));
            output.put(key, Value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid data: " + input, e);
        }
    }

    return output;
  }
}
