/*
 * Firebase encoder for EventErrorCodeData with a shared INSTANCE and two protobuf field
 * descriptors built once at class load: eventType at tag 1 and errorCode at tag 2. encode casts
 * its arguments to the data type and ObjectEncoderContext, so other types fail with
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class EventErrorCodeEncoder implements Encoder2 {
    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        EventErrorCodeData data = (EventErrorCodeData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * INSTANCE is initialized before the descriptors below in textual order, so the constructor
     * must not read eventType or errorCode, which are still null then.
     */
    public static final EventErrorCodeEncoder INSTANCE = new EventErrorCodeEncoder();
    public static final FieldDescriptor eventType;
    public static final FieldDescriptor errorCode;

    static {
        // Each descriptor gets a fresh AtProtobuf; the tag is the field's protobuf number and must
        // stay unique within the message.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("eventType");
        AtProtobuf annotationBuilder = new AtProtobuf();
        annotationBuilder.tag(1);
        eventType = builder.withProperty(annotationBuilder.build()).build();

        builder = FieldDescriptor.builder("errorCode");
        annotationBuilder = new AtProtobuf();
        annotationBuilder.tag(2);
        errorCode = builder.withProperty(annotationBuilder.build()).build();

    }
}
