package unnamed;

import java.io.IOException;

public final class InferenceEventEncoder7 implements UB0 {
    public static final InferenceEventEncoder7 INSTANCE = new InferenceEventEncoder7();
    /**
     * Field descriptors for the encoded event. Tags 1, 2 and 3 are the wire field numbers.
     */
    public static final FieldDescriptor2 inferenceCommonLogEventDescriptor;
    public static final FieldDescriptor2 optionsDescriptor;
    public static final FieldDescriptor2 imageInfoDescriptor;

    static {
        FieldDescriptor2.FieldDescriptorBuilder inferenceCommonBuilder = FieldDescriptor2.builder("inferenceCommonLogEvent");
        AnnotationBuilder inferenceCommonAnnotation = new AnnotationBuilder();
        // The tag identifies the field in the encoded output. It must stay unique within this
        // event and unchanged once data has been written.
        inferenceCommonAnnotation.tag(1);
        inferenceCommonLogEventDescriptor = inferenceCommonBuilder.withAnnotation(inferenceCommonAnnotation.build()).build();

        FieldDescriptor2.FieldDescriptorBuilder optionsBuilder = FieldDescriptor2.builder("options");
        AnnotationBuilder optionsAnnotation = new AnnotationBuilder();
        // Tag 2 is used for the options field. Reusing 1 or 3 here would make fields
        // indistinguishable when decoded.
        optionsAnnotation.tag(2);
        optionsDescriptor = optionsBuilder.withAnnotation(optionsAnnotation.build()).build();

        FieldDescriptor2.FieldDescriptorBuilder imageInfoBuilder = FieldDescriptor2.builder("imageInfo");
        AnnotationBuilder imageInfoAnnotation = new AnnotationBuilder();
        imageInfoAnnotation.tag(3);
        imageInfoDescriptor = imageInfoBuilder.withAnnotation(imageInfoAnnotation.build()).build();
    }

    @Override // unnamed.UB0
    public final void a(Object value, Object context) throws IOException {
        E62 event = (E62) value;
        VB0 encoderContext = (VB0) context;
        throw null;
    }
}
