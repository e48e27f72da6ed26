package unnamed;

import java.io.IOException;

/**
 * Shared singleton encoder for InferenceLogEvent values; callers use INSTANCE rather than creating
 * new encoders.
 */
public final class InferenceLogEventEncoder2 implements ObjectEncoder {
    public static final InferenceLogEventEncoder2 INSTANCE = new InferenceLogEventEncoder2();

    static {
        // Field names map to proto tags 1, 2 and 3 in declaration order. Tags identify fields on
        // the wire, so an existing tag must not be renumbered.
        FieldDescriptor2.FieldDescriptorBuilder inferenceCommonLogEventBuilder = FieldDescriptor2.of("inferenceCommonLogEvent");
        ProtoBuilder inferenceCommonLogEventProto = new ProtoBuilder();
        inferenceCommonLogEventProto.tag(1);
        inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventProto.build()).build();
        FieldDescriptor2.FieldDescriptorBuilder optionsBuilder = FieldDescriptor2.of("options");
        ProtoBuilder optionsProto = new ProtoBuilder();
        optionsProto.tag(2);
        optionsBuilder.withProperty(optionsProto.build()).build();
        FieldDescriptor2.FieldDescriptorBuilder imageInfoBuilder = FieldDescriptor2.of("imageInfo");
        ProtoBuilder imageInfoProto = new ProtoBuilder();
        imageInfoProto.tag(3);
        imageInfoBuilder.withProperty(imageInfoProto.build()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // These casts throw ClassCastException if value or context has another type.
        InferenceLogEvent inferenceLogEvent = (InferenceLogEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
