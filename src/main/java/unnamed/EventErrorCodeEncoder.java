package unnamed;

import java.io.IOException;

public final class EventErrorCodeEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        EventErrorCodeData data = (EventErrorCodeData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    public static final EventErrorCodeEncoder INSTANCE = new EventErrorCodeEncoder();
    public static final FieldDescriptor2 eventType;
    public static final FieldDescriptor2 errorCode;

    static {
        // Tags number the fields: eventType 1, errorCode 2, unlike the options variant where
        // eventType is 2. Keep them unique; changing one alters the encoded form.
        FieldDescriptor2.FieldDescriptorBuilder builder = FieldDescriptor2.builder("eventType");
        AnnotationBuilder annotationBuilder = new AnnotationBuilder();
        annotationBuilder.tag(1);
        eventType = builder.withProperty(annotationBuilder.build()).build();

        builder = FieldDescriptor2.builder("errorCode");
        annotationBuilder = new AnnotationBuilder();
        annotationBuilder.tag(2);
        errorCode = builder.withProperty(annotationBuilder.build()).build();

    }
}
