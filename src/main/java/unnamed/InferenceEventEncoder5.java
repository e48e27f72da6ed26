/*
 * Holds a shared encoder instance and three FieldDescriptors for an InferenceEvent, named
 * logEventKey, eventCount and inferenceDurationStats and tagged 1, 2 and 3. Each tag is built by
 * an AnnotationFactory2 and attached to its descriptor as a property.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class InferenceEventEncoder5 implements UB0 {
    public static final InferenceEventEncoder5 INSTANCE = new InferenceEventEncoder5();

    public static final FieldDescriptor LOG_EVENT_KEY_DESCRIPTOR;
    public static final FieldDescriptor EVENT_COUNT_DESCRIPTOR;
    public static final FieldDescriptor INFERENCE_DURATION_DESCRIPTOR;

    static {
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        AnnotationFactory2 logEventKeyTag = new AnnotationFactory2();
        logEventKeyTag.tag(1);
        LOG_EVENT_KEY_DESCRIPTOR = logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        AnnotationFactory2 eventCountTag = new AnnotationFactory2();
        eventCountTag.tag(2);
        EVENT_COUNT_DESCRIPTOR = eventCountBuilder.withProperty(eventCountTag.build()).build();
        FieldDescriptor.Builder inferenceDurationBuilder = FieldDescriptor.builder("inferenceDurationStats");
        AnnotationFactory2 inferenceDurationTag = new AnnotationFactory2();
        inferenceDurationTag.tag(3);
        INFERENCE_DURATION_DESCRIPTOR = inferenceDurationBuilder.withProperty(inferenceDurationTag.build()).build();
    }

    @Override
    public final void a(Object obj, Object contextRaw) throws IOException {
        // The arguments are cast to InferenceEvent and VB0, so a value of any other type raises
        // ClassCastException here.
        InferenceEvent event = (InferenceEvent) obj;
        VB0 context = (VB0) contextRaw;
        // Always fails with a NullPointerException.
        throw null;
    }
}
