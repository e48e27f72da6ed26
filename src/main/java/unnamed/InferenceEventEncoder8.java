package unnamed;

import java.io.IOException;

/**
 * Stateless, so the single INSTANCE can be shared by every caller.
 */
public final class InferenceEventEncoder8 implements ObjectEncoder<InferenceEvent3> {
    public static final InferenceEventEncoder8 INSTANCE = new InferenceEventEncoder8();
    public static final FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // Each descriptor pairs a field name with a tag: logEventKey is 1, eventCount is 2,
        // inferenceDurationStats is 3. Tags must stay distinct, and a new field needs a tag not
        // used here.
        FieldDescriptor.FieldDescriptorBuilder logEventKeyAnnotation2 = FieldDescriptor.builder("logEventKey");
        AnnotationBuilder annotationBuilder1 = new AnnotationBuilder();
        annotationBuilder1.tag(1);
        logEventKeyDescriptor = logEventKeyAnnotation2.annotation(annotationBuilder1.build())
                .build();
        FieldDescriptor.FieldDescriptorBuilder eventCountBuilder = FieldDescriptor.builder("eventCount");
        AnnotationBuilder annotationBuilder2 = new AnnotationBuilder();
        annotationBuilder2.tag(2);
        eventCountDescriptor = eventCountBuilder.annotation(annotationBuilder2.build())
                .build();
        FieldDescriptor.FieldDescriptorBuilder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        AnnotationBuilder annotationBuilder3 = new AnnotationBuilder();
        annotationBuilder3.tag(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.annotation(annotationBuilder3.build())
                .build();
    }

    @Override
    public final void encode(final InferenceEvent3 inferenceEvent, final ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }
}
