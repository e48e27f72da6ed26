package unnamed;

import java.io.IOException;

public final class ErrorCodeEncoder2 implements ObjectEncoder {

    public static final FieldDescriptor2 errorCodeDescriptor;

    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    static {
        ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.tag(1);
        errorCodeDescriptor = FieldDescriptor2.builder("errorCode").withProperty(protoBuilder.build()).build();
    }

    @Override
    public final void encode(Object errorResponse, Object objectEncoderContext) throws IOException {
        ErrorResponse response = (ErrorResponse) errorResponse;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        // Only errorCode is written, under tag 1. Both arguments must be of the cast types or a
        // ClassCastException is thrown.
        objectEncoderContext2.add(errorCodeDescriptor, response.getErrorCode());
    }
}
