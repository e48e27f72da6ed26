package unnamed;

import java.io.IOException;

/**
 * Encodes ErrorStats fields under numeric tags 1 to 5.
 */
public final class ErrorMetricsEncoder implements ObjectEncoder {
    public static final ErrorMetricsEncoder INSTANCE = new ErrorMetricsEncoder();
    public static final FieldDescriptor2 DURATION_MS_DESCRIPTOR;
    public static final FieldDescriptor2 HANDLED_ERRORS_DESCRIPTOR;
    public static final FieldDescriptor2 HTTP_RESPONSE_CODE_DESCRIPTOR;
    public static final FieldDescriptor2 PARTIALLY_HANDLED_ERRORS_DESCRIPTOR;
    public static final FieldDescriptor2 UNHANDLED_ERRORS_DESCRIPTOR;

    static {
        // Tags follow durationMs 1, handledErrors 2, partiallyHandledErrors 3, unhandledErrors 4,
        // httpResponseCode 5, not the order of the field declarations above. Changing a tag number
        // changes the encoded form, so each number stays with its field.
        FieldDescriptor2.Builder durationBuilder = FieldDescriptor2.of("durationMs");
        AnnotationBuilder durationTag = new AnnotationBuilder();
        durationTag.tag(1);
        DURATION_MS_DESCRIPTOR = durationBuilder.withAnnotation(durationTag.build()).build();
        FieldDescriptor2.Builder handledBuilder = FieldDescriptor2.of("handledErrors");
        AnnotationBuilder handledTag = new AnnotationBuilder();
        handledTag.tag(2);
        HANDLED_ERRORS_DESCRIPTOR = handledBuilder.withAnnotation(handledTag.build()).build();
        FieldDescriptor2.Builder partiallyHandledBuilder = FieldDescriptor2.of("partiallyHandledErrors");
        AnnotationBuilder partiallyHandledTag = new AnnotationBuilder();
        partiallyHandledTag.tag(3);
        PARTIALLY_HANDLED_ERRORS_DESCRIPTOR = partiallyHandledBuilder.withAnnotation(partiallyHandledTag.build()).build();
        FieldDescriptor2.Builder unhandledBuilder = FieldDescriptor2.of("unhandledErrors");
        AnnotationBuilder unhandledTag = new AnnotationBuilder();
        unhandledTag.tag(4);
        UNHANDLED_ERRORS_DESCRIPTOR = unhandledBuilder.withAnnotation(unhandledTag.build()).build();
        FieldDescriptor2.Builder httpResponseCodeBuilder = FieldDescriptor2.of("httpResponseCode");
        AnnotationBuilder httpResponseCodeTag = new AnnotationBuilder();
        httpResponseCodeTag.tag(5);
        HTTP_RESPONSE_CODE_DESCRIPTOR = httpResponseCodeBuilder.withAnnotation(httpResponseCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not ErrorStats or a context that is not ObjectEncoderContext fails here
        // with ClassCastException.
        ErrorStats errorStats = (ErrorStats) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Always throws once the argument types have been checked.
        throw null;
    }
}
