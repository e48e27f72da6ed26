package unnamed;

import java.io.IOException;

/**
 * Shared singleton encoder for ErrorEvent values; callers use INSTANCE.
 */
public final class ErrorEventEncoder2 implements ObjectEncoder {
    public static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();

    static {
        // options maps to proto tag 1 and errorCode to tag 2. An existing tag must not be
        // renumbered.
        FieldDescriptor2.FieldDescriptorBuilder optionsBuilder = FieldDescriptor2.of("options");
        ProtoBuilder optionsProto = new ProtoBuilder();
        optionsProto.tag(1);
        optionsBuilder.withProperty(optionsProto.build()).build();
        FieldDescriptor2.FieldDescriptorBuilder errorCodeBuilder = FieldDescriptor2.of("errorCode");
        ProtoBuilder errorCodeProto = new ProtoBuilder();
        errorCodeProto.tag(2);
        errorCodeBuilder.withProperty(errorCodeProto.build()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // These casts throw ClassCastException if value or context has another type.
        ErrorEvent errorEvent = (ErrorEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
