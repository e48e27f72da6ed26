/*
 * Builds one Firebase FieldDescriptor for each of three InferenceStats fields, tagged 1, 2 and 3
 * for protobuf, and exposes a single shared instance. The descriptors are made once, in the static
 * block.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class InferenceStatsEncoder2 implements Encoder2 {
    public static final InferenceStatsEncoder2 instance = new InferenceStatsEncoder2();

    public static final FieldDescriptor logEventKeyDescriptor;

    public static final FieldDescriptor eventCountDescriptor;

    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // Each name is paired with an AtProtobuf tag, and the tag sets the field number written on
        // the wire, so changing one breaks reading data encoded earlier.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        AtProtobuf logEventKeyTag = new AtProtobuf();
        logEventKeyTag.tag(1);
        logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        AtProtobuf eventCountTag = new AtProtobuf();
        eventCountTag.tag(2);
        eventCountDescriptor = eventCountBuilder.withProperty(eventCountTag.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf inferenceDurationStatsTag = new AtProtobuf();
        inferenceDurationStatsTag.tag(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // An argument of the wrong type fails on these casts with ClassCastException before the
        // throw below is reached.
        InferenceStats inferenceStats = (InferenceStats) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not available here; always throws a NullPointerException.
        throw null;
    }
}
