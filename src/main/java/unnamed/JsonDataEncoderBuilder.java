/*
 * Collects per-type encoders and settings, then produces DataEncoder instances that serialize
 * objects to JSON through a JsonEncoderContext. Each Class maps to either an ObjectEncoder or a
 * ValueEncoder, never both, because each register method removes the type from the other map. The
 * constructor seeds value encoders for String, Boolean and Date, and types with no registered
 * encoder go to the fallback, which throws. Formatters fetch the builder's maps and flags each
 * time encode is called, not when the formatter is created.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoderContext;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class JsonDataEncoderBuilder implements EncoderConfig<JsonDataEncoderBuilder> {
    /**
     * Default fallback: fails on any object whose type has no registered encoder, naming its
     * canonical class name in the EncodingException.
     */
    public static final ObjectEncoder<Object> throwingEncoder = (value, context) -> throwMissingEncoder(value, context);
    public static final ValueEncoder<String> stringEncoder = (value, context) -> encodeString(value, context);
    public static final ValueEncoder<Boolean> booleanEncoder = (value, context) -> encodeBoolean(value, context);
    /**
     * Shared by every builder; formats dates as ISO-8601 text in UTC with millisecond precision
     * and a literal Z suffix.
     */
    public static final IsoDateEncoder dateEncoder = new IsoDateEncoder();
    public boolean ignoreNullValues = false;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    public ObjectEncoder<Object> fallbackEncoder = throwingEncoder;

    public static final class IsoDateEncoder implements ValueEncoder<Date> {
        public static final DateFormat isoFormat;

        static {
            // The zone must be set to UTC because the pattern writes a literal Z rather than the
            // real offset; without it, local time would be labelled as UTC.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            isoFormat = dateFormat;
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void encode(@NonNull Date value, @NonNull ValueEncoderContext encoderContext) throws IOException {
            encoderContext.add(isoFormat.format(value));
        }

        public IsoDateEncoder() {
        }
    }

    /**
     * These static accessors let the anonymous formatter built in createFormatter read the
     * enclosing builder's state.
     */
    public static Map getObjectEncoders(JsonDataEncoderBuilder builder) {
        return builder.objectEncoders;
    }

    public static Map getValueEncoders(JsonDataEncoderBuilder builder) {
        return builder.valueEncoders;
    }

    public static ObjectEncoder getFallbackEncoder(JsonDataEncoderBuilder builder) {
        return builder.fallbackEncoder;
    }

    public static boolean isIgnoreNullValues(JsonDataEncoderBuilder builder) {
        return builder.ignoreNullValues;
    }

    public static void throwMissingEncoder(Object value, ObjectEncoderContext context) throws IOException {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

    /**
     * Registers through registerValueEncoder, so these three types start out only in the value
     * map.
     */
    public JsonDataEncoderBuilder() {
        registerValueEncoder(String.class, stringEncoder);
        registerValueEncoder(Boolean.class, booleanEncoder);
        registerValueEncoder(Date.class, dateEncoder);
    }

    @NonNull
    public DataEncoder createFormatter() {
        return new DataEncoder() {
            @Override
            public void encode(@NonNull Object value, @NonNull Writer writer) throws IOException {
                // A new context is built for every call, so no writer or encoding state carries
                // over from one encode to the next.
                JsonEncoderContext context = new JsonEncoderContext(writer, getObjectEncoders(JsonDataEncoderBuilder.this), getValueEncoders(JsonDataEncoderBuilder.this), getFallbackEncoder(JsonDataEncoderBuilder.this), isIgnoreNullValues(JsonDataEncoderBuilder.this));
                context.add(value, false);
                context.close();
            }

            @Override
            public String encode(@NonNull Object value) {
                StringWriter stringWriter = new StringWriter();
                try {
                    // Any IOException is swallowed here, so the returned string holds whatever was
                    // written before the failure, possibly nothing.
                    encode(value, stringWriter);
                } catch (IOException ignored) {
                }
                return stringWriter.toString();
            }
        };
    }

    @NonNull
    public JsonDataEncoderBuilder configure(@NonNull Configurator configurator) {
        // Hands this builder to the configurator so it can register encoders or change settings,
        // and returns this for chaining.
        configurator.configure(this);
        return this;
    }

    @NonNull
    public JsonDataEncoderBuilder setIgnoreNullValues(boolean ignoreNullValues) {
        this.ignoreNullValues = ignoreNullValues;
        return this;
    }

    public static void encodeString(String value, ValueEncoderContext context) throws IOException {
        context.add(value);
    }

    public static void encodeBoolean(Boolean value, ValueEncoderContext context) throws IOException {
        context.add(value);
    }

    @Override
    @NonNull
    public <T> JsonDataEncoderBuilder registerEncoder(@NonNull Class<T> type, @NonNull ObjectEncoder<? super T> objectEncoder) {
        // Registering a type here drops any value encoder for it, so the latest registration of
        // either kind wins; registering Date.class here replaces the built-in dateEncoder.
        this.objectEncoders.put(type, objectEncoder);
        this.valueEncoders.remove(type);
        return this;
    }

    @NonNull
    public <T> JsonDataEncoderBuilder registerValueEncoder(@NonNull Class<T> type, @NonNull ValueEncoder<? super T> valueEncoder) {
        // Mirror of registerEncoder: the type leaves the object map, so a later value registration
        // for a class overrides an earlier object registration.
        this.valueEncoders.put(type, valueEncoder);
        this.objectEncoders.remove(type);
        return this;
    }
}
