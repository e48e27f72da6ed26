/*
 * Maps Date to and from JSON strings in Japan time, using the inherited pattern with Locale.JAPAN
 * through IchibaJapanDateUtils. Reading rewrites the raw string with the processor's
 * convertDateString before parsing, and writing passes the formatted string through
 * normalizeDateString, each only when a processor is set. Both methods are synchronized on the
 * adapter, so calls on one instance never interleave.
 */
package jp.co.valvilio.ichiba.api.common.gson.typeadapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Locale;

import jp.co.valvilio.ichiba.api.common.utils.datetime.IchibaJapanDateUtils;

/**
 * Parses the date with Japan time zone
 */
public class IchibaJSTDateTypeAdapter extends IchibaDateTypeAdapter {
    @Override
    public synchronized Date deserialize(final JsonElement json,
                                         final Type typeOfT,
                                         final JsonDeserializationContext context)
            throws JsonParseException {
        String jsonString;
        // The JSON value is read as a string, rewritten by the processor if present, then parsed
        // as Japan time into epoch milliseconds for the Date.
        if (dateStringProcessor != null) {
            jsonString = dateStringProcessor.convertDateString(json.getAsString());
        } else {
            jsonString = json.getAsString();
        }
        return new Date(IchibaJapanDateUtils.parseJapanTime(pattern,
                jsonString,
                Locale.JAPAN));
    }

    @Override
    public synchronized JsonElement serialize(final Date date,
                                              final Type type,
                                              final JsonSerializationContext
                                                      jsonSerializationContext) {
        String dateString =
                IchibaJapanDateUtils.formatJapanTime(pattern, date.getTime(),
                        Locale.JAPAN);
        // Output is the Japan-time string from pattern, normalized by the processor when one is
        // set.
        if (dateStringProcessor != null) {
            return new JsonPrimitive(dateStringProcessor.normalizeDateString(dateString));
        } else {
            return new JsonPrimitive(dateString);
        }
    }
}
