/*
 * Defines a shared instance and three descriptors, built once in the static block under the names
 * logEventKey, eventCount and inferenceDurationStats. Each descriptor gets its own Field,
 * configured with the number 1, 2 or 3 in that order. The Field is passed to the builder's b
 * before a returns the descriptor. The a override casts its two arguments to InferenceEvent5 and
 * VB0.
 */
package unnamed;

import java.io.IOException;

public final class InferenceStatsEncoder implements UB0 {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    public static final rQ logEventKeyDescriptor;

    public static final rQ eventCountDescriptor;

    public static final rQ inferenceDurationStatsDescriptor;

    static {
        rQ.b logEventKeyBuilder = rQ.a("logEventKey");
        Field logEventKeyField = new Field();
        logEventKeyField.a(1);
        logEventKeyDescriptor = logEventKeyBuilder.b(logEventKeyField.b()).a();
        rQ.b eventCountBuilder = rQ.a("eventCount");
        Field eventCountField = new Field();
        eventCountField.a(2);
        eventCountDescriptor = eventCountBuilder.b(eventCountField.b()).a();
        rQ.b inferenceDurationStatsBuilder = rQ.a("inferenceDurationStats");
        Field inferenceDurationStatsField = new Field();
        inferenceDurationStatsField.a(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.b(inferenceDurationStatsField.b()).a();
    }

    @Override
    public final void a(Object object, Object objectEncoderContext)
            throws IOException {
        // Each cast throws ClassCastException if its argument has a different runtime type.
        InferenceEvent5 o = (InferenceEvent5) object;
        VB0 context = (VB0) objectEncoderContext;
        throw null;
    }
}
