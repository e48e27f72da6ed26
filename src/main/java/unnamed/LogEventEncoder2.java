package unnamed;

import java.io.IOException;

public final class LogEventEncoder2 implements ValueEncoder {
    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();

    // Field descriptors are built with their protobuf tags but not kept
    static {
        FieldDescriptor2.Builder optionsBuilder = FieldDescriptor2.builder("options");
        ProtobufTagBuilder optionsTag = new ProtobufTagBuilder();
        optionsTag.tag(1);
        optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor2.Builder eventTypeBuilder = FieldDescriptor2.builder("eventType");
        ProtobufTagBuilder eventTypeTag = new ProtobufTagBuilder();
        eventTypeTag.tag(2);
        eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldDescriptor2.Builder errorCodeBuilder = FieldDescriptor2.builder("errorCode");
        ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder();
        errorCodeTag.tag(3);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LoggedEvent loggedEvent = (LoggedEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
