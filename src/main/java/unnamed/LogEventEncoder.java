package unnamed;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder2 {
    /**
     * Holds no per-instance state, so the single instance can be shared.
     */
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldDescriptor2 LOG_EVENT_KEY;
    public static final FieldDescriptor2 EVENT_COUNT;
    public static final FieldDescriptor2 INFERENCE_DURATION_STATS;

    static {
        FieldDescriptor2.Builder logEventKeyBuilder = FieldDescriptor2.builder("logEventKey");
        AnnotationBuilder logEventKeyTag = new AnnotationBuilder();
        logEventKeyTag.tag(1);
        LOG_EVENT_KEY = logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
        FieldDescriptor2.Builder eventCountBuilder = FieldDescriptor2.builder("eventCount");
        AnnotationBuilder eventCountTag = new AnnotationBuilder();
        eventCountTag.tag(2);
        EVENT_COUNT = eventCountBuilder.withProperty(eventCountTag.build()).build();
        FieldDescriptor2.Builder inferenceDurationStatsBuilder = FieldDescriptor2.builder("inferenceDurationStats");
        AnnotationBuilder inferenceDurationStatsTag = new AnnotationBuilder();
        inferenceDurationStatsTag.tag(3);
        INFERENCE_DURATION_STATS = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Any value other than a ModelEvent fails here with ClassCastException.
        ModelEvent modelEvent = (ModelEvent) value;
        ObjectEncoderContext2 context = (ObjectEncoderContext2) encoderContext;
        throw null;
    }
}
