/*
 * Provides one shared ObjectEncoder that casts its input to an InferenceLogEvent and its context
 * to an ObjectEncoderContext. Its static block builds descriptors for two fields:
 * inferenceCommonLogEvent with proto tag 1 and imageInfo with proto tag 2.
 */
package unnamed;

import java.io.IOException;

public final class InferenceLogConfig implements ObjectEncoder {
    public static final InferenceLogConfig INSTANCE = new InferenceLogConfig();

    // Field descriptors are built here and not kept
    static {
        FieldDescriptor2.Builder inferenceEventField = FieldDescriptor2.builder("inferenceCommonLogEvent");
        ProtoBuilder inferenceEventProto = new ProtoBuilder();
        inferenceEventProto.tag(1);
        inferenceEventField.withProperty(inferenceEventProto.build()).build();
        FieldDescriptor2.Builder imageInfoField = FieldDescriptor2.builder("imageInfo");
        ProtoBuilder imageInfoProto = new ProtoBuilder();
        imageInfoProto.tag(2);
        imageInfoField.withProperty(imageInfoProto.build()).build();
    }

    @Override
    public final void encode(Object cctlogevent, Object objectencodercontext) throws IOException {
        // Either cast throws ClassCastException when the caller passes a different type.
        InferenceLogEvent event = (InferenceLogEvent) cctlogevent;
        ObjectEncoderContext context = (ObjectEncoderContext) objectencodercontext;
        throw null;
    }
}
