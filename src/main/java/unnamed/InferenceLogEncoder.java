package unnamed;

import java.io.IOException;

/**
 * Use the single shared INSTANCE. The descriptors are built once when the class is initialized.
 */
public final class InferenceLogEncoder implements UB0 {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();
    public static final FieldDescriptor2 inferenceCommonLogEventDescriptor;
    public static final FieldDescriptor2 imageInfoDescriptor;
    public static final FieldDescriptor2 optionsDescriptor;

    static {
        // The tag numbers, not the declaration or build order, pair each descriptor with its
        // field: inferenceCommonLogEvent is 1, options is 2 and imageInfo is 3. Each tag must stay
        // unique.
        FieldDescriptor2.FieldDescriptorBuilder fieldDescriptorBuilder = FieldDescriptor2.builder("inferenceCommonLogEvent");
        AnnotationBuilder annotationBuilder = new AnnotationBuilder();
        annotationBuilder.tag(1);
        inferenceCommonLogEventDescriptor = fieldDescriptorBuilder.annotation(annotationBuilder.build()).build();
        FieldDescriptor2.FieldDescriptorBuilder fieldDescriptorBuilder2 = FieldDescriptor2.builder("options");
        AnnotationBuilder annotationBuilder2 = new AnnotationBuilder();
        annotationBuilder2.tag(2);
        optionsDescriptor = fieldDescriptorBuilder2.annotation(annotationBuilder2.build()).build();
        FieldDescriptor2.FieldDescriptorBuilder fieldDescriptorBuilder3 = FieldDescriptor2.builder("imageInfo");
        AnnotationBuilder annotationBuilder3 = new AnnotationBuilder();
        annotationBuilder3.tag(3);
        imageInfoDescriptor = fieldDescriptorBuilder3.annotation(annotationBuilder3.build()).build();
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        InferenceEvent8 inferenceEvent8 = (InferenceEvent8) value;
        VB0 encoderContext = (VB0) context;
        throw null;
    }
}
