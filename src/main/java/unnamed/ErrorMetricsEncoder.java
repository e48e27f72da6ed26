/*
 * Firebase object encoder for ErrorStats values, shared as the single INSTANCE. A static
 * initializer builds one FieldDescriptor per field name and tags each one with a protobuf field
 * number through AtProtobuf, pairing every name with its number for protobuf encoding. encode
 * first casts its arguments to ErrorStats and ObjectEncoderContext, so a value or context of
 * another type fails with ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ErrorMetricsEncoder implements Encoder2 {
    public static final ErrorMetricsEncoder INSTANCE = new ErrorMetricsEncoder();
    public static final FieldDescriptor DURATION_MS_DESCRIPTOR;
    public static final FieldDescriptor HANDLED_ERRORS_DESCRIPTOR;
    public static final FieldDescriptor HTTP_RESPONSE_CODE_DESCRIPTOR;
    public static final FieldDescriptor PARTIALLY_HANDLED_ERRORS_DESCRIPTOR;
    public static final FieldDescriptor UNHANDLED_ERRORS_DESCRIPTOR;

    static {
        // Field numbers run from 1 to 5 in this order: durationMs, handledErrors,
        // partiallyHandledErrors, unhandledErrors, httpResponseCode. They are part of the protobuf
        // wire format, so renumbering one would make data that is already encoded read back into
        // the wrong field.
        FieldDescriptor.Builder durationBuilder = FieldDescriptor.builder("durationMs");
        // AtProtobuf builds the annotation that carries the tag, and withProperty attaches it to
        // the descriptor.
        AtProtobuf durationTag = new AtProtobuf();
        durationTag.tag(1);
        DURATION_MS_DESCRIPTOR = durationBuilder.withProperty(durationTag.build()).build();
        FieldDescriptor.Builder handledBuilder = FieldDescriptor.builder("handledErrors");
        AtProtobuf handledTag = new AtProtobuf();
        handledTag.tag(2);
        HANDLED_ERRORS_DESCRIPTOR = handledBuilder.withProperty(handledTag.build()).build();
        FieldDescriptor.Builder partiallyHandledBuilder = FieldDescriptor.builder("partiallyHandledErrors");
        AtProtobuf partiallyHandledTag = new AtProtobuf();
        partiallyHandledTag.tag(3);
        PARTIALLY_HANDLED_ERRORS_DESCRIPTOR = partiallyHandledBuilder.withProperty(partiallyHandledTag.build()).build();
        FieldDescriptor.Builder unhandledBuilder = FieldDescriptor.builder("unhandledErrors");
        AtProtobuf unhandledTag = new AtProtobuf();
        unhandledTag.tag(4);
        UNHANDLED_ERRORS_DESCRIPTOR = unhandledBuilder.withProperty(unhandledTag.build()).build();
        FieldDescriptor.Builder httpResponseCodeBuilder = FieldDescriptor.builder("httpResponseCode");
        AtProtobuf httpResponseCodeTag = new AtProtobuf();
        httpResponseCodeTag.tag(5);
        HTTP_RESPONSE_CODE_DESCRIPTOR = httpResponseCodeBuilder.withProperty(httpResponseCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ErrorStats errorStats = (ErrorStats) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Always throws once the argument types have been checked.
        throw null;
    }
}
