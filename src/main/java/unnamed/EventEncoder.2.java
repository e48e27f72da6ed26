/*
 * Declares the field descriptors for encoding an Event with the Firebase encoders protobuf
 * support. eventType gets tag 1 and errorCode gets tag 2. The descriptors are built once in the
 * static initializer and exposed as constants, alongside a shared INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

/**
 * Encoder for {@link Event}.
 */
public final class EventEncoder implements Encoder2 {
    public static final EventEncoder INSTANCE = new EventEncoder();

    public static final FieldDescriptor EVENT_TYPE_DESCRIPTOR;
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        // Each descriptor pairs a field name with an AtProtobuf annotation whose tag is the
        // protobuf field number, so tags must stay unique within the message.
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        AtProtobuf eventTypeAnnotation = new AtProtobuf();
        eventTypeAnnotation.tag(1);
        EVENT_TYPE_DESCRIPTOR = eventTypeBuilder.withProperty(eventTypeAnnotation.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeAnnotation = new AtProtobuf();
        errorCodeAnnotation.tag(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeAnnotation.build()).build();
    }

    @Override
    public final void encode(Object obj, Object ctx)
            throws IOException {
        // Callers must pass an Event and an ObjectEncoderContext; any other type fails these casts
        // with ClassCastException.
        Event event = (Event) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

}
