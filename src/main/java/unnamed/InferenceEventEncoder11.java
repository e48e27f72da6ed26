package unnamed;

import java.io.IOException;

/**
 * {@link EventEncoder} for encoding {@link InferenceLogEvent} objects.
 */
public final class InferenceEventEncoder11 implements EventEncoder {

    /**
     * Shared instance; the encoder keeps no per-call state.
     */
    public static final InferenceEventEncoder11 INSTANCE = new InferenceEventEncoder11();

    public static final FieldSpec inferenceCommonLogEventDescriptor;

    public static final FieldSpec optionsDescriptor;

    public static final FieldSpec imageInfoDescriptor;

    static {
        // Tags 1 to 3 identify each field in the encoded form. They must stay unique and unchanged
        // so already encoded data still maps to the same fields.
        FieldSpec.Builder inferenceCommonLogEventBuilder = FieldSpec.builder("inferenceCommonLogEvent");
        AnnotationBuilder inferenceCommonLogEventTag = new AnnotationBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder
                .withProperty(inferenceCommonLogEventTag.build()).build();
        FieldSpec.Builder optionsBuilder = FieldSpec.builder("options");
        AnnotationBuilder optionsTag = new AnnotationBuilder();
        optionsTag.tag(2);
        optionsDescriptor = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        AnnotationBuilder imageInfoTag = new AnnotationBuilder();
        imageInfoTag.tag(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public void encode(Object input, Object context) throws IOException {
        // input must be an InferenceLogEvent and context an EncoderContext, or these casts throw
        // ClassCastException.
        InferenceLogEvent event = (InferenceLogEvent) input;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
