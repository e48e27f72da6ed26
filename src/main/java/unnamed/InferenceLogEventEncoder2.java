/*
 * Describes how InferenceLogEvent values map to protobuf fields, and shares an instance through
 * INSTANCE. The static block declares the field descriptors once, when the class is initialised.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class InferenceLogEventEncoder2 implements Encoder2 {
    public static final InferenceLogEventEncoder2 INSTANCE = new InferenceLogEventEncoder2();

    static {
        // Each descriptor pairs a field name with a protobuf tag, numbered in declaration order:
        // inferenceCommonLogEvent is 1, options is 2 and imageInfo is 3.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventProto = new AtProtobuf();
        inferenceCommonLogEventProto.tag(1);
        inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventProto.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsProto = new AtProtobuf();
        optionsProto.tag(2);
        optionsBuilder.withProperty(optionsProto.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoProto = new AtProtobuf();
        imageInfoProto.tag(3);
        imageInfoBuilder.withProperty(imageInfoProto.build()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // value must be an InferenceLogEvent and encoderContext an ObjectEncoderContext; any other
        // type makes these casts throw ClassCastException.
        InferenceLogEvent inferenceLogEvent = (InferenceLogEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
