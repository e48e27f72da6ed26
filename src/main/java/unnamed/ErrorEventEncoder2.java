/*
 * Describes how ErrorEvent values map to protobuf fields, and shares an instance through INSTANCE.
 * The static block runs once, when the class is initialised.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ErrorEventEncoder2 implements Encoder2 {
    public static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();

    static {
        // Each descriptor pairs a field name with a protobuf tag: options gets tag 1 and errorCode
        // gets tag 2.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsProto = new AtProtobuf();
        optionsProto.tag(1);
        optionsBuilder.withProperty(optionsProto.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeProto = new AtProtobuf();
        errorCodeProto.tag(2);
        errorCodeBuilder.withProperty(errorCodeProto.build()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // value must be an ErrorEvent and encoderContext an ObjectEncoderContext; any other type
        // makes these casts throw ClassCastException.
        ErrorEvent errorEvent = (ErrorEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
