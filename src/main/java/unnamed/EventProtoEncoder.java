/*
 * Encoder exposed as one shared instance, which takes an EventRecord and an ObjectEncoderContext
 * as its two untyped arguments. The static block describes three fields, options, eventType and
 * errorCode, each paired with a protobuf tag.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class EventProtoEncoder implements Encoder2 {
    
    public static final EventProtoEncoder INSTANCE;
    
    static {
        INSTANCE = new EventProtoEncoder();
        // Each descriptor is built from a field name plus an AtProtobuf property that carries its
        // tag: 1 for options, 2 for eventType and 3 for errorCode. In the protobuf encoding, the
        // tag number rather than the name identifies the field.
        final FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        final AtProtobuf protoBuilder = new AtProtobuf();
        protoBuilder.tag(1);
        optionsBuilder.withProperty(protoBuilder.build()).build();
        final FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        final AtProtobuf protoBuilder2 = new AtProtobuf();
        protoBuilder2.tag(2);
        eventTypeBuilder.withProperty(protoBuilder2.build()).build();
        final FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        final AtProtobuf protoBuilder3 = new AtProtobuf();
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
