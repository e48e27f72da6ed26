/*
 * Holds the protobuf field descriptors that an ObjectEncoder for InferenceEvent7 is built around,
 * using the Firebase encoders library: logEventKey under tag 1, eventCount under tag 2 and
 * inferenceDurationStats under tag 3. The three descriptors are built once in the static
 * initializer and shared as constants, and INSTANCE is the single encoder object exposed to
 * callers.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class InferenceEventEncoder2 implements ObjectEncoder<InferenceEvent7> {
    public static final FieldDescriptor EVENT_COUNT_DESCRIPTOR;
    public static final FieldDescriptor INFERENCE_DURATION_STATS_DESCRIPTOR;
    public static final FieldDescriptor LOG_EVENT_KEY_DESCRIPTOR;
    public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();

    static {
        FieldDescriptor.Builder eventCountBuilder;
        FieldDescriptor.Builder logEventKeyBuilder;
        FieldDescriptor.Builder inferenceDurationStatsBuilder;
        // Each descriptor pairs a field name with an AtProtobuf property that holds its tag. In
        // protobuf the tag, not the name, is what is written on the wire, so renumbering one would
        // make earlier encoded data decode into the wrong field.
        logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        AtProtobuf logEventKeyProtobuf = new AtProtobuf();
        logEventKeyProtobuf.tag(1);
        LOG_EVENT_KEY_DESCRIPTOR = logEventKeyBuilder.withProperty(logEventKeyProtobuf.build()).build();
        eventCountBuilder = FieldDescriptor.builder("eventCount");
        AtProtobuf eventCountProtobuf = new AtProtobuf();
        eventCountProtobuf.tag(2);
        EVENT_COUNT_DESCRIPTOR = eventCountBuilder.withProperty(eventCountProtobuf.build()).build();
        inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf inferenceDurationStatsProtobuf = new AtProtobuf();
        inferenceDurationStatsProtobuf.tag(3);
        INFERENCE_DURATION_STATS_DESCRIPTOR = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsProtobuf.build()).build();
    }

    @Override
    public final void encode(InferenceEvent7 inferenceEvent7, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }
}
