/*
 * A Gson serializer and deserializer that maps Date values to strings in a fixed pattern in Japan
 * time. Deserializing reads the element as a string, lets the optional DateStringProcessor
 * normalize it, then parses it strictly through IchibaJapanDateUtils. Serializing formats through
 * the same utility and lets the processor decorate the result, so the two processor methods should
 * undo each other.
 */
package jp.co.valvilio.api.ichiba.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

public class IchibaJSTDateTypeAdapter
        implements JsonDeserializer, JsonSerializer {
    
    private final String pattern;
    private DateStringProcessor processor;
    
    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return toJsonPrimitive((Date) src);
    }
    
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) throws JsonParseException {
        return parseJsonDate(json);
    }
    
    /**
     * 
     * @param pattern Date pattern as per SimpleDateFormat
     * @param dateStringProcessor for processing date string
     */
    public IchibaJSTDateTypeAdapter(final String pattern,
            final DateStringProcessor dateStringProcessor) {
        this.pattern = pattern;
        this.processor = dateStringProcessor;
    }
    
    private synchronized Date parseJsonDate(JsonElement json)
            throws JsonParseException {
        String dateInString = json.getAsString();
        if (processor != null) {
            dateInString = processor.normalizeDateString(dateInString);
        }
        // parseJapanDate throws IllegalArgumentException when the string is empty, fails to parse,
        // or does not reformat to exactly the same text. A normalizer must therefore produce the
        // pattern's exact form, and that exception is not a JsonParseException.
        return new Date(IchibaJapanDateUtils.
                parseJapanDate(pattern, dateInString));
    }
    
    private synchronized JsonElement toJsonPrimitive(final Date date) {
        String dateInString = IchibaJapanDateUtils.formatJapanDate(pattern, date
                .getTime());
        if (processor != null) {
            dateInString = processor.decorateDateString(dateInString);
            return new JsonPrimitive(dateInString);
        } else {
            return new JsonPrimitive(dateInString);
        }
    }
}
