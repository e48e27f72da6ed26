/*
 * Converts Date values to and from JSON strings for Gson, always in UTC with a US-locale pattern.
 * Serialization and deserialization both pass through private helpers that share one
 * SimpleDateFormat, and each helper locks it around every use because that class keeps mutable
 * state while formatting or parsing. The static useOffsetFormat flag is read only in the
 * no-argument constructor, so changing it affects only adapters built afterwards.
 */
package jp.co.valvilio.api.r360.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Simple type adapter for {@link Date} objects to/from UTC time.
 */
public class UtcDateTypeAdapter implements JsonDeserializer, JsonSerializer {
    private final DateFormat dateFormat;

    /**
     * Picks the zone letter of the pattern: with X a UTC time is written ending in Z, with Z it
     * ends in +0000.
     */
    public static boolean useOffsetFormat = false;

    @Override
    public final JsonElement serialize(Object o, Type typeOfSrc, JsonSerializationContext context) {
        // Any non-Date value passed here fails the cast with a ClassCastException.
        return toJsonPrimitive((Date) o);
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        return fromJsonPrimitive(jsonElement);
    }

    public UtcDateTypeAdapter() {
        this(useOffsetFormat ? "yyyy-MM-dd'T'HH:mm:ssX" : "yyyy-MM-dd'T'HH:mm:ssZ");
    }

    private UtcDateTypeAdapter(String datePattern) {
        dateFormat = new SimpleDateFormat(datePattern, Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Lenient parsing lets out-of-range fields roll over, so a month of 13 becomes January of
        // the next year instead of failing.
        dateFormat.setLenient(true);
    }

    /**
     * Format the date as a JSON string primitive.
     */
    private synchronized JsonElement toJsonPrimitive(Date date) {
        // The same format object serves both directions, so both helpers take its lock.
        synchronized (dateFormat) {
            String dateFormatAsString = dateFormat.format(date);
            return new JsonPrimitive(dateFormatAsString);
        }
    }

    /**
     * Parse a date from a JSON string primitive.
     */
    private synchronized Date fromJsonPrimitive(JsonElement jsonElement) {
        try {
            synchronized (dateFormat) {
                return dateFormat.parse(jsonElement.getAsString());
            }
        } catch (ParseException e) {
            // The unparsed text is kept as the message so the bad value shows in the error.
            throw new JsonSyntaxException(jsonElement.getAsString(), e);
        }
    }
}
