/*
 * Encoder with one shared INSTANCE. Its static initializer builds field descriptors named
 * inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3 through AtProtobuf.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class InferenceEventEncoder3 implements Encoder2 {
    public static final InferenceEventEncoder3 INSTANCE = new InferenceEventEncoder3();

    // The built field descriptors are not kept.
    static {
        FieldDescriptor.Builder fieldDescriptorBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf protoBuilder = new AtProtobuf();
        protoBuilder.tag(1);
        fieldDescriptorBuilder.withProperty(protoBuilder.build()).build();
        fieldDescriptorBuilder = FieldDescriptor.builder("options");
        protoBuilder = new AtProtobuf();
        protoBuilder.tag(2);
        fieldDescriptorBuilder.withProperty(protoBuilder.build()).build();
        fieldDescriptorBuilder = FieldDescriptor.builder("imageInfo");
        protoBuilder = new AtProtobuf();
        protoBuilder.tag(3);
        fieldDescriptorBuilder.withProperty(protoBuilder.build()).build();
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // value must be an InferenceEvent6 and output an ObjectEncoderContext; any other type
        // fails at these casts with a ClassCastException.
        InferenceEvent6 event = (InferenceEvent6) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
