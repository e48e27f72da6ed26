package unnamed;

import java.io.IOException;

public final class InferenceEventEncoder3 implements ObjectEncoder {
    public static final InferenceEventEncoder3 INSTANCE = new InferenceEventEncoder3();

    // The built field descriptors are not kept.
    static {
        FieldDescriptor2.Builder fieldDescriptorBuilder = FieldDescriptor2.builder("inferenceCommonLogEvent");
        ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.tag(1);
        fieldDescriptorBuilder.withProperty(protoBuilder.build()).build();
        fieldDescriptorBuilder = FieldDescriptor2.builder("options");
        protoBuilder = new ProtoBuilder();
        protoBuilder.tag(2);
        fieldDescriptorBuilder.withProperty(protoBuilder.build()).build();
        fieldDescriptorBuilder = FieldDescriptor2.builder("imageInfo");
        protoBuilder = new ProtoBuilder();
        protoBuilder.tag(3);
        fieldDescriptorBuilder.withProperty(protoBuilder.build()).build();
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        InferenceEvent6 event = (InferenceEvent6) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
