/*
 * Encoder for ErrorCodeData whose single field, errorCode, is described with protobuf tag 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ErrorCodeEncoder implements Encoder2 {

    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf annotationBuilder = new AtProtobuf();
        annotationBuilder.tag(1);
        // The descriptor is built once at class load and shared by every use of INSTANCE.
        DESCRIPTOR = builder.withProperty(annotationBuilder.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts run first, so a value or context of the wrong type raises ClassCastException
        // before the throw null below, which the language turns into a NullPointerException.
        ErrorCodeData data = (ErrorCodeData) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // encoding always fails for this type
        throw null;
    }
}
