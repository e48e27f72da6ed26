package unnamed;

import java.io.IOException;

public final class ErrorCodeEncoder3 implements ObjectEncoder {
    /**
     * INSTANCE is created before the static block runs, so the constructor must not depend on
     * errorCodeField.
     */
    public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();
    public static final FieldDescriptor2 errorCodeField;

    static {
        // errorCode is given tag 1.
        FieldDescriptor2.Builder fieldDescriptorBuilder = FieldDescriptor2.builder("errorCode");
        AnnotationBuilder annotationBuilder = new AnnotationBuilder();
        annotationBuilder.tag(1);
        errorCodeField = fieldDescriptorBuilder.withProperty(annotationBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorCodeEvent event = (ErrorCodeEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
