package unnamed;

import java.io.IOException;

public final class ErrorEventEncoder3 implements ObjectEncoder {
    public static final ErrorEventEncoder3 instance;
    public static final FieldDescriptor2 errorCodeDescriptor;
    public static final FieldDescriptor2 isColdCallDescriptor;
    public static final FieldDescriptor2 imageInfoDescriptor;

    static {
        instance = new ErrorEventEncoder3();
        FieldDescriptor2.FieldDescriptorBuilder errorCodeBuilder = FieldDescriptor2.builder("errorCode");
        AnnotationBuilder errorCodeAnnotation = new AnnotationBuilder();
        errorCodeAnnotation.tag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeAnnotation.build()).build();
        FieldDescriptor2.FieldDescriptorBuilder isColdCallBuilder = FieldDescriptor2.builder("isColdCall");
        AnnotationBuilder isColdCallAnnotation = new AnnotationBuilder();
        isColdCallAnnotation.tag(2);
        isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallAnnotation.build()).build();
        FieldDescriptor2.FieldDescriptorBuilder imageInfoBuilder = FieldDescriptor2.builder("imageInfo");
        AnnotationBuilder imageInfoAnnotation = new AnnotationBuilder();
        imageInfoAnnotation.tag(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoAnnotation.build()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        IdentityOnlyObject event = (IdentityOnlyObject) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
