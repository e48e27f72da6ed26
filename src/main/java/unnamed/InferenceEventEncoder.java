/*
 * Encoder for inference log events. When the class is loaded, its static block builds field
 * descriptors named inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3 with
 * protobuf tag properties. encode receives the event and the encoder context as plain Objects and
 * casts them to their concrete types.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceEventEncoder implements Encoder2 {

    /**
     * Shared singleton, so callers do not need to create instances.
     */
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        // Each descriptor pairs a field name with a ProtobufTag property, and the tag number gives
        // the field's position on the wire.
        FieldDescriptor.Builder inferenceCommonLogEvent = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtobufTag inferenceCommonLogEventTag = new ProtobufTag();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEvent.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder options = FieldDescriptor.builder("options");
        ProtobufTag optionsTag = new ProtobufTag();
        optionsTag.tag(2);
        options.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
        ProtobufTag imageInfoTag = new ProtobufTag();
        imageInfoTag.tag(3);
        imageInfo.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // A wrong argument type fails here with a ClassCastException.
        InferenceLogEvent event = (InferenceLogEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
