package unnamed;

import java.io.IOException;

/**
 * Encoder for {@link Event}.
 */
public final class EventEncoder implements ObjectEncoder {
    /**
     * Shared stateless instance.
     */
    public static final EventEncoder INSTANCE = new EventEncoder();

    public static final FieldDescriptor EVENT_TYPE_DESCRIPTOR;
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        // eventType is given tag 1 and errorCode tag 2. Each tag must stay unique within this
        // encoder.
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        AnnotationBuilder eventTypeAnnotation = new AnnotationBuilder();
        eventTypeAnnotation.setTag(1);
        EVENT_TYPE_DESCRIPTOR = eventTypeBuilder.withProperty(eventTypeAnnotation.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AnnotationBuilder errorCodeAnnotation = new AnnotationBuilder();
        errorCodeAnnotation.setTag(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeAnnotation.build()).build();
    }

    @Override
    public final void encode(Object obj, Object ctx)
            throws IOException {
        // obj must be an Event and ctx an ObjectEncoderContext, or these casts throw
        // ClassCastException.
        Event event = (Event) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

}
