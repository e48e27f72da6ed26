/*
 * Describes how a detection event is encoded as protobuf through the Firebase encoders API. The
 * static block defines four named fields, each with a protobuf tag, and encode receives the event
 * together with an ObjectEncoderContext. One shared instance is exposed for callers.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class DetectionEventEncoder4 implements Encoder2 {
    /**
     * Single shared instance; the class holds no per-call state.
     */
    public static final DetectionEventEncoder4 INSTANCE = new DetectionEventEncoder4();

    static {
        // Each name is paired with an AtProtobuf tag: durationMs 1, detectorOptions 2, eventType
        // 3, errorCode 4; the tag is the protobuf field number on the wire, so changing one
        // changes how existing readers decode the message.
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsEncoding = new AtProtobuf();
        durationMsEncoding.tag(1);
        durationMsBuilder.withProperty(durationMsEncoding.build()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsEncoding = new AtProtobuf();
        detectorOptionsEncoding.tag(2);
        detectorOptionsBuilder.withProperty(detectorOptionsEncoding.build()).build();
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        AtProtobuf eventTypeEncoding = new AtProtobuf();
        eventTypeEncoding.tag(3);
        eventTypeBuilder.withProperty(eventTypeEncoding.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeEncoding = new AtProtobuf();
        errorCodeEncoding.tag(4);
        errorCodeBuilder.withProperty(errorCodeEncoding.build()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Both arguments are cast to their concrete types, so a value of another class fails with
        // ClassCastException.
        DetectionEvent detectionEvent = (DetectionEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
