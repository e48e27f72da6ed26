/*
 * Singleton encoder, reached through INSTANCE, that pairs a LoggedEvent value with a Firebase
 * ObjectEncoderContext. Its static block builds protobuf field descriptors for options, eventType
 * and errorCode.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class LogEventEncoder2 implements Encoder2 {
    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();

    // Field descriptors are built with their protobuf tags but not kept
    static {
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        // Tags 1, 2 and 3 become the protobuf field numbers of options, eventType and errorCode
        // respectively, attached through an AtProtobuf property.
        optionsTag.tag(1);
        optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        AtProtobuf eventTypeTag = new AtProtobuf();
        eventTypeTag.tag(2);
        eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(3);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // encode requires obj to be a LoggedEvent and obj2 an ObjectEncoderContext; any other type
        // throws ClassCastException here.
        LoggedEvent loggedEvent = (LoggedEvent) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
