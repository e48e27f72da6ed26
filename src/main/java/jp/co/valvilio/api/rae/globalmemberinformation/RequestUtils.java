/*
 * Helpers shared by the member-information requests. One turns a JSON error pair into an
 * exception, and two Gson deserializers read the service's date strings, yielding null when a
 * string does not match.
 */
package jp.co.valvilio.api.rae.globalmemberinformation;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

public class RequestUtils {

    public static void checkForError(JsonObject o) throws VolleyError {
        // Both keys are needed; a body with only one of them passes as no error. For example,
        // error invalid_token with description expired throws with code invalid_token and message
        // expired.
        if (o.has("error") && o.has("error_description")) {
            String error = o.get("error").getAsString();
            String errorDescription = o.get("error_description").getAsString();

            throw new GlobalMemberInformationException(error, errorDescription);
        }
    }

    public static class LocalDateDeserializer implements JsonDeserializer<LocalDate> {

        /**
         * The date is eight digits with no separators: four for the year, two for the month and
         * two for the day.
         */
        public DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");

        @Override
        public LocalDate deserialize(JsonElement json,
                                     Type typeOfT,
                                     JsonDeserializationContext context) throws JsonParseException {
            String dateString = json.getAsString();
            try {
                // A string that does not fit the pattern yields null rather than an exception, so
                // the bound field is left null.
                return formatter.parse(dateString, LocalDate.FROM);
            } catch (DateTimeParseException e) {
                TextUtils.isEmpty(dateString);
            }
            return null;
        }

    }

    public static class ZonedDateTimeDeserializer implements JsonDeserializer<ZonedDateTime> {

        public DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        @Override
        public ZonedDateTime deserialize(JsonElement json,
                                         Type typeOfT,
                                         JsonDeserializationContext context) throws JsonParseException {
            String dateString = json.getAsString();
            try {
                LocalDateTime localDateTime = formatter.parse(dateString, LocalDateTime.FROM);
                // The string has no offset, so the local time is placed in the zone with ID Japan.
                // A date without its time part fails to parse and yields null.
                return localDateTime.atZone(ZoneId.of("Japan"));
            } catch (DateTimeParseException e) {
                TextUtils.isEmpty(dateString);
            }
            return null;
        }

    }

}
