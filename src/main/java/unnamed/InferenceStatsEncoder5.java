package unnamed;

import java.io.IOException;

public final class InferenceStatsEncoder5 implements ObjectEncoder {
    public static final InferenceStatsEncoder5 INSTANCE;
    public static final FieldDescriptor2 LOG_EVENT_KEY_DESCRIPTOR;
    public static final FieldDescriptor2 EVENT_COUNT_DESCRIPTOR;
    public static final FieldDescriptor2 INFERENCE_DURATION_STATS_DESCRIPTOR;

    static {
        INSTANCE = new InferenceStatsEncoder5();
        FieldDescriptor2.Builder logEventKeyBuilder = FieldDescriptor2.of("logEventKey");
        AnnotationBuilder logEventKeyAnnotation = new AnnotationBuilder();
        logEventKeyAnnotation.setTag(1);
        LOG_EVENT_KEY_DESCRIPTOR = logEventKeyBuilder.addAnnotation(logEventKeyAnnotation.build()).build();
        FieldDescriptor2.Builder eventCountBuilder = FieldDescriptor2.of("eventCount");
        AnnotationBuilder eventCountAnnotation = new AnnotationBuilder();
        eventCountAnnotation.setTag(2);
        EVENT_COUNT_DESCRIPTOR = eventCountBuilder.addAnnotation(eventCountAnnotation.build()).build();
        FieldDescriptor2.Builder inferenceDurationStatsBuilder = FieldDescriptor2.of("inferenceDurationStats");
        AnnotationBuilder inferenceDurationStatsAnnotation = new AnnotationBuilder();
        inferenceDurationStatsAnnotation.setTag(3);
        INFERENCE_DURATION_STATS_DESCRIPTOR = inferenceDurationStatsBuilder.addAnnotation(inferenceDurationStatsAnnotation.build()).build();
    }

    @Override
    public final void encode(Object object, Object objectEncoderContext) throws IOException {
        InferenceStatsEvent inferenceStatsEvent = (InferenceStatsEvent) object;
        MetricsEventQueue metricsEventQueue = (MetricsEventQueue) objectEncoderContext;
        throw null;
    }
}
