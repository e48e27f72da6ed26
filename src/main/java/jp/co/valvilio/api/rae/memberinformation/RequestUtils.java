/*
 * Stateless helpers for member-information responses. checkJsonError is the common gate that turns
 * server error payloads into MemberInformationException. The nested Gson deserializers adapt the
 * API's JSON shapes to model types. PointSummaryDeserializer builds its own Gson that wires in the
 * date, term-detail and expiration adapters, so TermPointDetailsDeserializer and
 * TermPointDetailsWithInAMonthDeserializer run inside it. The date adapters return null instead of
 * throwing on text they cannot parse.
 */
package jp.co.valvilio.api.rae.memberinformation;

import android.text.TextUtils;
import android.util.Log;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.rae.memberinformation.model.GenderType;
import jp.co.valvilio.api.rae.memberinformation.model.GetPointSummaryResult;
import jp.co.valvilio.api.rae.memberinformation.model.GetRankResult;
import jp.co.valvilio.api.rae.memberinformation.model.LimitedTimePointDetails;
import jp.co.valvilio.api.rae.memberinformation.model.LimitedTimePointExpiration;
import jp.co.valvilio.api.rae.memberinformation.model.PointSummary;

import org.threeten.bp.format.DateTimeParseException;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

final class RequestUtils {

  private static final String LOG_TAG = "RequestUtils";

  private RequestUtils() {
  }

  /**
   * Recognises two error shapes. A top-level object with both "error" and "error_description"
   * throws with those as code and message; either key alone is ignored. Otherwise, only the first
   * element of a non-empty "data" array is checked, and a "result_code" other than "0" throws. For
   * {"data":[{"result_code":"1"}]}, the code is "1" and the message is "PointAPI invalid result
   * code: 1".
   */
  public static void checkJsonError(JsonObject json) throws VolleyError {
    if (json.has("error") && json.has("error_description")) {
      throw new MemberInformationException(json.get("error").getAsString(),
          json.get("error_description").getAsString());
    }

    if (json.has("data") && json.get("data").isJsonArray()
      && json.getAsJsonArray("data").size() != 0) {
      if (json.getAsJsonArray("data").get(0).isJsonObject()
        && json.getAsJsonArray("data").get(0).getAsJsonObject().has("result_code")) {

        String resultCode = json.getAsJsonArray("data").get(0).getAsJsonObject().get("result_code").getAsString();

        if (!"0".equals(resultCode)) {
          throw new MemberInformationException(resultCode,
                  "PointAPI invalid result code: " + resultCode);
        }
      }
    }
  }

  /**
   * The pattern is chosen per caller: "yyyy/MM/dd" for user info and "yyyy-MM-dd" inside
   * PointSummaryDeserializer.
   */
  public static class LocalDateDeserializer implements JsonDeserializer<LocalDate> {
    private String format;

    public LocalDateDeserializer(String format) {
      this.format = format;
    }

    @Override
    public LocalDate deserialize(JsonElement element, Type type, JsonDeserializationContext context)
        throws JsonParseException {
      DateTimeFormatter f = DateTimeFormatter.ofPattern(format);
      final String dateText = element.getAsString();

      try {
        return f.parse(dateText, LocalDate.FROM);
      } catch (DateTimeParseException ex) {
        // Both empty and malformed text return null, but only non-empty text is logged.
        if (!TextUtils.isEmpty(dateText)) {
          Log.w(LOG_TAG, "Unable to parse the date text. Check the format.");
        }

        return null;
      }
    }
  }

  public static class ZonedDateTimeDeserializer implements JsonDeserializer<ZonedDateTime> {

    /**
     * After the seconds, the text must have a dot and a fraction digit, as in yyyy-MM-dd
     * HH:mm:ss.S. Text that stops at the seconds fails the literal and yields null.
     */
    private DateTimeFormatter formatter = new DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd HH:mm:ss")
        .parseCaseInsensitive()
        .appendLiteral(".")
        .appendPattern("S")
        .parseLenient()
        .toFormatter();

    @Override
    public ZonedDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
        throws JsonParseException {
      final String dateText = json.getAsString();

      try {
        // No offset is read from the text; the local time is fixed to the "Japan" region zone.
        return formatter.parse(dateText, LocalDateTime.FROM).atZone(ZoneId.of("Japan"));
      } catch (DateTimeParseException ex) {
        if (!TextUtils.isEmpty(dateText)) {
          Log.w(LOG_TAG, "Unable to parse the date text. Check the format.");
        }

        return null;
      }
    }
  }

  public static class GenderTypeDeserializer implements JsonDeserializer<GenderType> {
    @Override
    public synchronized GenderType deserialize(final JsonElement json, final Type type,
        final JsonDeserializationContext context) {
      return GenderType.toGenderType(json.getAsString());
    }
  }

  /**
   * Unwraps data[0] and deserializes it as a PointSummary through the calling Gson's context, so
   * whatever adapter that Gson holds for PointSummary applies. A missing or empty "data" array
   * throws.
   */
  public static class GetPointSummaryResultDeserializer implements JsonDeserializer<GetPointSummaryResult> {
    @Override
    public GetPointSummaryResult deserialize(JsonElement element, Type typeOfT,
        JsonDeserializationContext context) throws JsonParseException {
      PointSummary pointSummary = context.deserialize(element.getAsJsonObject()
          .get("data").getAsJsonArray()
          .get(0).getAsJsonObject(), PointSummary.class);
      return GetPointSummaryResult.builder()
          .pointSummary(pointSummary)
          .build();
    }
  }

  public static class PointSummaryDeserializer implements JsonDeserializer<PointSummary> {
    @Override
    public PointSummary deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
        throws JsonParseException {
      // This Gson has no PointSummaryDeserializer, so reading the implementation type does not
      // loop back into this method.
      Gson gson = new GsonBuilder()
          .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
          .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeDeserializer())
          .registerTypeAdapter(LocalDate.class, new LocalDateDeserializer("yyyy-MM-dd"))
          .registerTypeAdapter(LimitedTimePointExpiration.class, new TermPointDetailsWithInAMonthDeserializer())
          .registerTypeAdapter(LimitedTimePointDetails.class, new TermPointDetailsDeserializer())
          .create();
      PointSummary result = gson.fromJson(json, PointSummary.getImplementationType());

      // Absent details are replaced by an empty list and 0, so a PointSummary returned here has
      // non-null details.
      if (result.getLimitedTimePointDetails() == null) {
        LimitedTimePointDetails details =
            LimitedTimePointDetails.builder()
                .pointsExpireWithinAMonth(new ArrayList<LimitedTimePointExpiration>())
                .pointsValidForOverAMonth(0).build();
        result = result.edit().limitedTimePointDetails(details).build();
      }

      return result;
    }
  }

  /**
   * Expects an array shaped [{"within_a_month":[...]},{"for_over_a_month":500}], where index 0
   * holds expiring entries and index 1 the count valid beyond a month.
   */
  public static class TermPointDetailsDeserializer implements JsonDeserializer<LimitedTimePointDetails> {
    @Override
    public LimitedTimePointDetails deserialize(final JsonElement json, final Type type,
        final JsonDeserializationContext context) throws JsonParseException {
      List<LimitedTimePointExpiration> list = new ArrayList<>();
      if (!json.isJsonArray()) {
        return LimitedTimePointDetails.builder()
            .pointsExpireWithinAMonth(list)
            .pointsValidForOverAMonth(0)
            .build();
      }
      final JsonArray jsonArray = json.getAsJsonArray();

      JsonElement within_a_month = jsonArray.get(0).getAsJsonObject().get("within_a_month");
      // If within_a_month is not an array, the list stays empty, but the over-a-month count is
      // still read from index 1.
      if (!within_a_month.isJsonArray()) {
        return LimitedTimePointDetails.builder()
            .pointsExpireWithinAMonth(list)
            .pointsValidForOverAMonth(jsonArray.get(1).getAsJsonObject().get("for_over_a_month").getAsInt())
            .build();
      }
      JsonArray withinAMonthPoints = jsonArray.get(0).getAsJsonObject().get("within_a_month").getAsJsonArray();
      // Each entry is deserialized through the context, which inside PointSummaryDeserializer's
      // Gson is TermPointDetailsWithInAMonthDeserializer. One entry plus for_over_a_month 500
      // gives a one-item list and 500.
      for (int i = 0; i < withinAMonthPoints.size(); i++) {
        JsonObject obj = withinAMonthPoints.get(i).getAsJsonObject();
        list.add(context.deserialize(obj, LimitedTimePointExpiration.class));
      }

      return LimitedTimePointDetails.builder()
          .pointsExpireWithinAMonth(list)
          .pointsValidForOverAMonth(jsonArray.get(1).getAsJsonObject().get("for_over_a_month").getAsInt())
          .build();
    }
  }

  /**
   * Reads {"record":[{"term_end":...},{"points":100}]}, taking the date from record[0] and the
   * points from record[1], so order matters. The date format is decided by the calling Gson's
   * LocalDate adapter.
   */
  public static class TermPointDetailsWithInAMonthDeserializer implements JsonDeserializer<LimitedTimePointExpiration> {
    @Override
    public LimitedTimePointExpiration deserialize(final JsonElement json, final Type type,
        final JsonDeserializationContext context) throws JsonParseException {
      final JsonArray jsonArray = json.getAsJsonObject().get("record").getAsJsonArray();
      final JsonElement termEndEl = jsonArray.get(0).getAsJsonObject().get("term_end");
      final int pointsValue = jsonArray.get(1).getAsJsonObject().get("points").getAsInt();
      final LocalDate expirationDate = context.deserialize(termEndEl, LocalDate.class);
      return LimitedTimePointExpiration.builder()
          .expirationDate(expirationDate)
          .points(pointsValue)
          .build();
    }
  }

  /**
   * Deserializes data[0] as the implementation type, not GetRankResult, so a Gson mapping
   * GetRankResult to this class does not call it again on the inner object.
   */
  public static class GetRankDeserializer implements JsonDeserializer<GetRankResult> {
    @Override
    public GetRankResult deserialize(final JsonElement json, final Type type,
        final JsonDeserializationContext context) throws JsonParseException {
      JsonArray array = json.getAsJsonObject().getAsJsonArray("data");
      JsonElement object = array.get(0);
      return context.deserialize(object, GetRankResult.getImplementationType());
    }
  }

  /**
   * Numeric 1 maps to true and any other number, such as 0 or 2, maps to false.
   */
  public static class BooleanDeserializer implements JsonDeserializer<Boolean> {
    @Override
    public Boolean deserialize(final JsonElement json, final Type type,
        final JsonDeserializationContext context) throws JsonParseException {
      return json.getAsInt() == 1;
    }
  }
}
