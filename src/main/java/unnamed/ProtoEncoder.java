package unnamed;

import java.io.IOException;

public final class ProtoEncoder implements ObjectEncoder {

    public static final ProtoEncoder INSTANCE;

    /**
     * Each descriptor pairs a field name with a numeric tag. Tags 1 to 4 must stay distinct, since
     * the tag, not the name, identifies the field.
     */
    public static final FieldDescriptor2 errorCodeDescriptor;
    public static final FieldDescriptor2 imageInfoDescriptor;
    public static final FieldDescriptor2 isColdCallDescriptor;
    public static final FieldDescriptor2 optionsDescriptor;

    static {
        // INSTANCE is assigned before the descriptors are built, so it is non-null even if
        // descriptor construction fails partway through.
        ProtoEncoder protoEncoder = new ProtoEncoder();
        INSTANCE = protoEncoder;

        FieldDescriptor2.FieldDescriptorBuilder errorCodeDescriptorBuilder = FieldDescriptor2.builder("errorCode");
        AnnotationBuilder errorCodeAnnotationBuilder = new AnnotationBuilder();
        // Tag numbers are fixed per field. Renumbering one changes how that field is identified in
        // the output.
        errorCodeAnnotationBuilder.tag(1);
        errorCodeDescriptor = errorCodeDescriptorBuilder.withProperty(errorCodeAnnotationBuilder.build()).build();

        FieldDescriptor2.FieldDescriptorBuilder imageInfoDescriptorBuilder = FieldDescriptor2.builder("imageInfo");
        AnnotationBuilder imageInfoAnnotationBuilder = new AnnotationBuilder();
        imageInfoAnnotationBuilder.tag(2);
        imageInfoDescriptor = imageInfoDescriptorBuilder.withProperty(imageInfoAnnotationBuilder.build()).build();

        FieldDescriptor2.FieldDescriptorBuilder isColdCallDescriptorBuilder = FieldDescriptor2.builder("isColdCall");
        AnnotationBuilder isColdCallAnnotationBuilder = new AnnotationBuilder();
        isColdCallAnnotationBuilder.tag(3);
        isColdCallDescriptor = isColdCallDescriptorBuilder.withProperty(isColdCallAnnotationBuilder.build()).build();

        FieldDescriptor2.FieldDescriptorBuilder optionsDescriptorBuilder = FieldDescriptor2.builder("options");
        AnnotationBuilder optionsAnnotationBuilder = new AnnotationBuilder();
        optionsAnnotationBuilder.tag(4);
        optionsDescriptor = optionsDescriptorBuilder.withProperty(optionsAnnotationBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProtoMessage protoMessage = (ProtoMessage) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
