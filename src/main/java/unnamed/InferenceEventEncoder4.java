/*
 * Singleton encoder for the UB0 contract. Its static initializer builds three rQ values through
 * rQ.a(name), then .b(...) with an AtProtobuf-built annotation, then .a(). The three names are
 * logEventKey, eventCount and inferenceDurationStats. a() takes the value as an EventRecord and
 * the target as a VB0 context.
 */
package unnamed;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class InferenceEventEncoder4 implements UB0 {
    /**
     * Assigned first in the static block; no descriptor step reads it, so moving it within the
     * block changes nothing.
     */
    public static final InferenceEventEncoder4 INSTANCE;
    public static final rQ LOG_EVENT_KEY_DESCRIPTOR;
    public static final rQ EVENT_COUNT_DESCRIPTOR;
    public static final rQ INFERENCE_DURATION_STATS_DESCRIPTOR;

    @Override
    public final void a(Object value, Object target) throws IOException {
        // Both casts throw ClassCastException when value is not an EventRecord or target is not a
        // VB0.
        EventRecord eventRecord = (EventRecord) value;
        VB0 encoderContext = (VB0) target;
        throw null;
    }

    static {
        INSTANCE = new InferenceEventEncoder4();
        // Tags 1, 2 and 3 follow the order logEventKey, eventCount, inferenceDurationStats. Each
        // descriptor gets its own AtProtobuf, so no tag setting carries over to the next.
        rQ.b logEventKeyBuilder = rQ.a("logEventKey");
        AtProtobuf logEventKeyTag = new AtProtobuf();
        logEventKeyTag.tag(1);
        LOG_EVENT_KEY_DESCRIPTOR = logEventKeyBuilder.b(logEventKeyTag.build()).a();
        rQ.b eventCountBuilder = rQ.a("eventCount");
        AtProtobuf eventCountTag = new AtProtobuf();
        eventCountTag.tag(2);
        EVENT_COUNT_DESCRIPTOR = eventCountBuilder.b(eventCountTag.build()).a();
        rQ.b inferenceDurationStatsBuilder = rQ.a("inferenceDurationStats");
        AtProtobuf inferenceDurationStatsTag = new AtProtobuf();
        inferenceDurationStatsTag.tag(3);
        INFERENCE_DURATION_STATS_DESCRIPTOR = inferenceDurationStatsBuilder.b(inferenceDurationStatsTag.build()).a();
    }
}
