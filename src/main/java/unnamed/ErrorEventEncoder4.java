package unnamed;

import java.io.IOException;

/**
 * {@link EventEncoder} for encoding {@link ErrorLogEvent} objects.
 */
public final class ErrorEventEncoder4 implements EventEncoder {
    /**
     * Single shared instance; nothing is stored per event.
     */
    public static final ErrorEventEncoder4 INSTANCE = new ErrorEventEncoder4();

    public static final FieldSpec optionsDescriptor;

    public static final FieldSpec eventTypeDescriptor;

    public static final FieldSpec errorCodeDescriptor;

    static {
        // Tags 1 to 3 are the field numbers in the encoded output. Renumbering or reusing them
        // changes how existing data is read.
        FieldSpec.Builder optionsBuilder = FieldSpec.builder("options");
        AnnotationBuilder optionsTag = new AnnotationBuilder();
        optionsTag.tag(1);
        optionsDescriptor = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldSpec.Builder eventTypeBuilder = FieldSpec.builder("eventType");
        AnnotationBuilder eventTypeTag = new AnnotationBuilder();
        eventTypeTag.tag(2);
        eventTypeDescriptor = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        AnnotationBuilder errorCodeTag = new AnnotationBuilder();
        errorCodeTag.tag(3);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public void encode(Object input, Object context) throws IOException {
        // Callers must pass an ErrorLogEvent and an EncoderContext; any other types fail at these
        // casts.
        ErrorLogEvent event = (ErrorLogEvent) input;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
