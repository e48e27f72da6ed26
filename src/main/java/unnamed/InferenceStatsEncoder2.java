package unnamed;

import java.io.IOException;

public final class InferenceStatsEncoder2 implements ObjectEncoder {
    public static final InferenceStatsEncoder2 instance = new InferenceStatsEncoder2();

    public static final FieldDescriptor2 logEventKeyDescriptor;

    public static final FieldDescriptor2 eventCountDescriptor;

    public static final FieldDescriptor2 inferenceDurationStatsDescriptor;

    static {
        // Each descriptor pairs a field name with a tag: logEventKey 1, eventCount 2,
        // inferenceDurationStats 3. The tags must stay distinct.
        FieldDescriptor2.Builder logEventKeyBuilder = FieldDescriptor2.builder("logEventKey");
        AnnotationBuilder logEventKeyTag = new AnnotationBuilder();
        logEventKeyTag.tag(1);
        logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
        FieldDescriptor2.Builder eventCountBuilder = FieldDescriptor2.builder("eventCount");
        AnnotationBuilder eventCountTag = new AnnotationBuilder();
        eventCountTag.tag(2);
        eventCountDescriptor = eventCountBuilder.withProperty(eventCountTag.build()).build();
        FieldDescriptor2.Builder inferenceDurationStatsBuilder = FieldDescriptor2.builder("inferenceDurationStats");
        AnnotationBuilder inferenceDurationStatsTag = new AnnotationBuilder();
        inferenceDurationStatsTag.tag(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts run first, so arguments of the wrong type raise ClassCastException instead.
        InferenceStats inferenceStats = (InferenceStats) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not available here; always throws a NullPointerException.
        throw null;
    }
}
