package unnamed;

import java.io.IOException;

/**
 * Stateless encoder exposed as a single shared INSTANCE created during class initialization.
 */
public final class EventProtoEncoder implements ObjectEncoder{
    
    public static final EventProtoEncoder INSTANCE;
    
    static {
        INSTANCE = new EventProtoEncoder();
        // Assigns proto tags 1, 2 and 3 to options, eventType and errorCode; changing a tag
        // changes the wire field number.
        final FieldDescriptor2.FieldDescriptorBuilder optionsBuilder = FieldDescriptor2.builder("options");
        final ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.tag(1);
        optionsBuilder.withProperty(protoBuilder.build()).build();
        final FieldDescriptor2.FieldDescriptorBuilder eventTypeBuilder = FieldDescriptor2.builder("eventType");
        final ProtoBuilder protoBuilder2 = new ProtoBuilder();
        protoBuilder2.tag(2);
        eventTypeBuilder.withProperty(protoBuilder2.build()).build();
        final FieldDescriptor2.FieldDescriptorBuilder errorCodeBuilder = FieldDescriptor2.builder("errorCode");
        final ProtoBuilder protoBuilder3 = new ProtoBuilder();
        protoBuilder3.tag(3);
        errorCodeBuilder.withProperty(protoBuilder3.build()).build();
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final EventRecord eventRecord = (EventRecord)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
