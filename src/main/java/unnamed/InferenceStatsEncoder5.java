/*
 * Builds, once when the class initialises, a shared encoder and three field descriptors that pair
 * the names logEventKey, eventCount and inferenceDurationStats with protobuf tags 1, 2 and 3
 * through an AtProtobuf property.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class InferenceStatsEncoder5 implements Encoder2 {
    /**
     * Created in the static block; the type has no instance fields, so this one object can serve
     * every caller.
     */
    public static final InferenceStatsEncoder5 INSTANCE;
    public static final FieldDescriptor LOG_EVENT_KEY_DESCRIPTOR;
    public static final FieldDescriptor EVENT_COUNT_DESCRIPTOR;
    public static final FieldDescriptor INFERENCE_DURATION_STATS_DESCRIPTOR;

    static {
        INSTANCE = new InferenceStatsEncoder5();
        // Each descriptor takes its name from the builder and its tag from an AtProtobuf
        // annotation attached with withProperty; tags must stay distinct and unchanged, since
        // protobuf identifies fields on the wire by tag, not by name.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        AtProtobuf logEventKeyAnnotation = new AtProtobuf();
        logEventKeyAnnotation.tag(1);
        LOG_EVENT_KEY_DESCRIPTOR = logEventKeyBuilder.withProperty(logEventKeyAnnotation.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        AtProtobuf eventCountAnnotation = new AtProtobuf();
        eventCountAnnotation.tag(2);
        EVENT_COUNT_DESCRIPTOR = eventCountBuilder.withProperty(eventCountAnnotation.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf inferenceDurationStatsAnnotation = new AtProtobuf();
        inferenceDurationStatsAnnotation.tag(3);
        INFERENCE_DURATION_STATS_DESCRIPTOR = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsAnnotation.build()).build();
    }

    @Override
    public final void encode(Object object, Object objectEncoderContext) throws IOException {
        InferenceStatsEvent inferenceStatsEvent = (InferenceStatsEvent) object;
        MetricsEventQueue metricsEventQueue = (MetricsEventQueue) objectEncoderContext;
        throw null;
    }
}
