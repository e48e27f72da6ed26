/*
 * Encoder2 implementation for Message3 values, shared through the single INSTANCE created in the
 * static initializer; that initializer also builds a field descriptor named "api" with protobuf
 * tag 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ApiEncoder implements Encoder2 {
    /**
     * Assigned once when the class initializes, so it is set before any other code can read it.
     */
    public static final ApiEncoder INSTANCE;
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final Message3 message3 = (Message3)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        // Only the argument types are checked; encoding always fails.
        throw null;
    }
    
    static {
        INSTANCE = new ApiEncoder();
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("api");
        final AtProtobuf protoBuilder = new AtProtobuf();
        protoBuilder.tag(1);
        builder.withProperty(protoBuilder.build()).build();
    }
}
