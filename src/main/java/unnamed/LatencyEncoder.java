/*
 * Provides a shared encoder instance for LatencyEvent objects. Its static initializer builds
 * protobuf field descriptors for latencyMs, with tag 1, and logSceneBrightness, with tag 2. encode
 * casts its two untyped arguments to LatencyEvent and ObjectEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class LatencyEncoder implements Encoder2 {
    public static final LatencyEncoder instance = new LatencyEncoder();

    static {
        // The tag given to AtProtobuf is the protobuf field number for the named field.
        FieldDescriptor.Builder builderA = FieldDescriptor.builder("latencyMs");
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        builderA.withProperty(builder.build()).build();
        FieldDescriptor.Builder builderA2 = FieldDescriptor.builder("logSceneBrightness");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(2);
        builderA2.withProperty(builder2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // An argument of any other type fails here with ClassCastException.
        LatencyEvent latencyEvent = (LatencyEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
