/*
 * Firebase protobuf encoder that writes an ErrorResponse's error code into the given encoder
 * context as field 1, named errorCode.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ErrorCodeEncoder2 implements Encoder2 {

    public static final FieldDescriptor errorCodeDescriptor;

    /**
     * INSTANCE is built before the static block assigns errorCodeDescriptor, which works only
     * because the constructor never reads that field.
     */
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    static {
        AtProtobuf protoBuilder = new AtProtobuf();
        protoBuilder.tag(1);
        errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(protoBuilder.build()).build();
    }

    @Override
    public final void encode(Object errorResponse, Object objectEncoderContext) throws IOException {
        // Both casts throw ClassCastException if arguments of other types are passed.
        ErrorResponse response = (ErrorResponse) errorResponse;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        objectEncoderContext2.add(errorCodeDescriptor, response.getErrorCode());
    }
}
