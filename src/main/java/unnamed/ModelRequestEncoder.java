package unnamed;

import java.io.IOException;

public final class ModelRequestEncoder implements ObjectEncoder {
    /**
     * INSTANCE is created before the static block runs, so the constructor must not read the field
     * descriptors.
     */
    public static final ModelRequestEncoder INSTANCE = new ModelRequestEncoder();
    public static final FieldDescriptor2 maxResultsField;
    public static final FieldDescriptor2 modelTypeField;

    static {
        // Each field gets its own tag: maxResults is 1 and modelType is 2.
        FieldDescriptor2.Builder fieldDescriptorBuilder = FieldDescriptor2.builder("maxResults");
        AnnotationBuilder annotationBuilder = new AnnotationBuilder();
        annotationBuilder.tag(1);
        maxResultsField = fieldDescriptorBuilder.withProperty(annotationBuilder.build()).build();
        FieldDescriptor2.Builder fieldDescriptorBuilder2 = FieldDescriptor2.builder("modelType");
        AnnotationBuilder annotationBuilder2 = new AnnotationBuilder();
        annotationBuilder2.tag(2);
        modelTypeField = fieldDescriptorBuilder2.withProperty(annotationBuilder2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelRequest request = (ModelRequest) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
