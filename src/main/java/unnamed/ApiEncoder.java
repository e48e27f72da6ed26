package unnamed;

import java.io.IOException;

/**
 * Encoder for Message3 values. The single shared instance is held in INSTANCE.
 */
public final class ApiEncoder implements ObjectEncoder
{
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
        // Builds a descriptor for field "api" with proto tag 1.
        final FieldDescriptor.FieldDescriptorBuilder builder = FieldDescriptor.builder("api");
        final ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.tag(1);
        builder.proto(protoBuilder.build()).build();
    }
}
