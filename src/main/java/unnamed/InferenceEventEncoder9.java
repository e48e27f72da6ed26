package unnamed;

import java.io.IOException;

/**
 * Encodes InferenceEvent2 using three field descriptors that are built once when the class
 * initialises.
 */
public final class InferenceEventEncoder9 implements ObjectEncoder {

    /**
     * This object holds no per-call state, so the single INSTANCE can be shared.
     */
    public static final InferenceEventEncoder9 INSTANCE = new InferenceEventEncoder9();

    public static final FieldDescriptor2 logEventDescriptor;
    public static final FieldDescriptor2 optionsDescriptor;
    public static final FieldDescriptor2 imageInfoDescriptor;

    static {
        // Each descriptor pairs a field name with its own tag annotation. The tags are 1, 2 and 3
        // and must stay distinct, because encoders that number fields tell them apart by tag
        // rather than by name.
        FieldDescriptor2.Builder logEventBuilder = FieldDescriptor2.builder("inferenceCommonLogEvent");
        AnnotationBuilder logEventTag = new AnnotationBuilder();
        logEventTag.tag(1);
        logEventDescriptor = logEventBuilder.withProperty(logEventTag.build()).build();
        FieldDescriptor2.Builder optionsBuilder = FieldDescriptor2.builder("options");
        AnnotationBuilder optionsTag = new AnnotationBuilder();
        optionsTag.tag(2);
        optionsDescriptor = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor2.Builder imageInfoBuilder = FieldDescriptor2.builder("imageInfo");
        AnnotationBuilder imageInfoTag = new AnnotationBuilder();
        imageInfoTag.tag(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(final Object o, final Object o1) throws IOException {
        final InferenceEvent2 inferenceEvent = (InferenceEvent2) o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        throw null;
    }
}
