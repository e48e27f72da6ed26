package unnamed;

import java.io.IOException;

public final class OptionsEventErrorCodeEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        OptionsEventErrorCodeData data = (OptionsEventErrorCodeData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * One shared instance; the class holds no per-call state.
     */
    public static final OptionsEventErrorCodeEncoder INSTANCE = new OptionsEventErrorCodeEncoder();

    public static final FieldDescriptor2 options;
    public static final FieldDescriptor2 eventType;
    public static final FieldDescriptor2 errorCode;

    static {
        // Tags number the fields in the encoded form: options 1, eventType 2, errorCode 3. Numbers
        // must stay unique, and changing one changes the encoded form of that field.
        FieldDescriptor2.FieldDescriptorBuilder builder = FieldDescriptor2.builder("options");
        AnnotationBuilder annotationBuilder = new AnnotationBuilder();
        annotationBuilder.tag(1);
        options = builder.withProperty(annotationBuilder.build()).build();

        builder = FieldDescriptor2.builder("eventType");
        annotationBuilder = new AnnotationBuilder();
        annotationBuilder.tag(2);
        eventType = builder.withProperty(annotationBuilder.build()).build();

        builder = FieldDescriptor2.builder("errorCode");
        annotationBuilder = new AnnotationBuilder();
        annotationBuilder.tag(3);
        errorCode = builder.withProperty(annotationBuilder.build()).build();

    }
}
