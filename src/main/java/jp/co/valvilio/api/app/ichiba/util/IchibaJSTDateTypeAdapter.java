package jp.co.valvilio.api.app.ichiba.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Locale;

/**
 * Raw JsonDeserializer, so deserialize returns Object; both directions use Japan time and the
 * pattern given at construction.
 */
public class IchibaJSTDateTypeAdapter implements JsonDeserializer, JsonSerializer<Date> {

    private final String pattern;
    private DateStringProcessor processor;

    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        return parseElement(element, type, context);
    }

    /**
     * Constructor.
     *
     * @param pattern    a date time pattern, e.g: "yyyy-MM-dd HH:mm".
     *                   Please refer to {@link java.text.SimpleDateFormat} on
     *                   how the pattern should be constructed.
     * @param processor optional processor to post-format unnormalized date-time string
     */
    public IchibaJSTDateTypeAdapter(final String pattern, DateStringProcessor processor) {
        this.pattern = pattern;
        this.processor = processor;
    }

    /**
     * Parses the string of the element as Japan time with the pattern set in constructor.
     *
     * @param json               the Json element
     * @param typeOfT            not used
     * @param context            not used
     * @return a {@link Date}
     * @throws IllegalArgumentException when it cannot parse the date as per the pattern set in constructor
     */
    public synchronized Date parseElement(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // normalize runs before parsing and denormalize after formatting, so a processor must map
        // between the raw and pattern forms both ways.
        final String dateString = processor != null ? processor.normalize(json.getAsString()) : json.getAsString();
        // Strict: any string that does not match the pattern exactly throws
        // IllegalArgumentException, not JsonParseException.
        long millis = IchibaJapanDateUtils.parseToMillis(pattern, dateString, Locale.JAPAN);
        return new Date(millis);
    }

    /**
     * Serializes the date as Japan time with the pattern set in constructor.
     *
     * @return json serialized date
     */
    @Override
    public synchronized JsonElement serialize(Date date, Type pType,
                                              JsonSerializationContext pContext) {
        // A Date at exactly epoch millisecond 0 makes formatMillis throw IllegalArgumentException.
        final String dateStr = IchibaJapanDateUtils.formatMillis(pattern, date.getTime(), Locale.JAPAN);
        return processor != null ? new JsonPrimitive(processor.denormalize(dateStr)) : new JsonPrimitive(dateStr);
    }
}
