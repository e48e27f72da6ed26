/*
 * Holds one shared encoder together with Firebase protobuf field descriptors for options,
 * eventType and errorCode, tagged 1, 2 and 3. The static block builds the descriptors once when
 * the class loads, so every encode call sees the same field numbers.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

/**
 * {@link EventEncoder} for encoding {@link ErrorLogEvent} objects.
 */
public final class ErrorEventEncoder4 implements EventEncoder {
    /**
     * Shared instance; the class has no per-instance state.
     */
    public static final ErrorEventEncoder4 INSTANCE = new ErrorEventEncoder4();

    public static final FieldDescriptor optionsDescriptor;

    public static final FieldDescriptor eventTypeDescriptor;

    public static final FieldDescriptor errorCodeDescriptor;

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag. The tag number, not the name,
        // identifies the field in protobuf wire format, so renumbering one changes the encoded
        // layout.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        optionsDescriptor = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        AtProtobuf eventTypeTag = new AtProtobuf();
        eventTypeTag.tag(2);
        eventTypeDescriptor = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(3);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public void encode(Object input, Object context) throws IOException {
        // Callers must pass an ErrorLogEvent and an ObjectEncoderContext; any other types fail at these
        // casts.
        ErrorLogEvent event = (ErrorLogEvent) input;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
