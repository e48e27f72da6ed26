package unnamed;

import java.io.IOException;

public final class ErrorCodeEncoder implements ObjectEncoder {

    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor2 DESCRIPTOR;

    static {
        FieldDescriptor2.Builder builder = FieldDescriptor2.builder("errorCode");
        AnnotationBuilder annotationBuilder = new AnnotationBuilder();
        annotationBuilder.tag(1);
        DESCRIPTOR = builder.withProperty(annotationBuilder.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ErrorCodeData data = (ErrorCodeData) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // encoding always fails for this type
        throw null;
    }
}
