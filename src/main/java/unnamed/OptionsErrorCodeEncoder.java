package unnamed;

import java.io.IOException;

public final class OptionsErrorCodeEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        OptionsErrorCodeData data = (OptionsErrorCodeData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * One shared instance.
     */
    public static final OptionsErrorCodeEncoder INSTANCE = new OptionsErrorCodeEncoder();
    public static final FieldDescriptor2 options;
    public static final FieldDescriptor2 errorCode;

    static {
        // Tags number the fields in the encoded form: options is 1, errorCode 2. Keep the numbers
        // unique; renumbering changes the encoded form.
        FieldDescriptor2.FieldDescriptorBuilder builder = FieldDescriptor2.builder("options");
        AnnotationBuilder annotationBuilder = new AnnotationBuilder();
        annotationBuilder.tag(1);
        options = builder.withProperty(annotationBuilder.build()).build();

        builder = FieldDescriptor2.builder("errorCode");
        annotationBuilder = new AnnotationBuilder();
        annotationBuilder.tag(2);
        errorCode = builder.withProperty(annotationBuilder.build()).build();
    }
}
