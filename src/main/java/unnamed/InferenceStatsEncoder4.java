/*
 * Provides a shared encoder for LogEvent values with three field descriptors, logEventKey,
 * eventCount and inferenceDurationStats, tagged 1, 2 and 3 in the static initializer. encode casts
 * its two arguments to LogEvent and ObjectEncoderContext and then throws NullPointerException, so
 * no field is written.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceStatsEncoder4 implements Encoder2 {
  public static final InferenceStatsEncoder4 INSTANCE = new InferenceStatsEncoder4();

  public static final FieldDescriptor logEventKeyDescriptor;
  public static final FieldDescriptor eventCountDescriptor;
  public static final FieldDescriptor inferenceDurationStatsDescriptor;

  static {
    // Each descriptor gets its own FieldProperty2, so setting a tag on one builder cannot leak
    // into another descriptor.
    FieldProperty2 logEventKeyTag = new FieldProperty2();
    logEventKeyTag.tag(1);
    logEventKeyDescriptor = FieldDescriptor.of("logEventKey")
            .withProperty(logEventKeyTag.build()).build();
    FieldProperty2 eventCountTag = new FieldProperty2();
    eventCountTag.tag(2);
    eventCountDescriptor = FieldDescriptor.of("eventCount")
            .withProperty(eventCountTag.build()).build();
    FieldProperty2 inferenceDurationStatsTag = new FieldProperty2();
    inferenceDurationStatsTag.tag(3);
    inferenceDurationStatsDescriptor = FieldDescriptor.of("inferenceDurationStats")
            .withProperty(inferenceDurationStatsTag.build()).build();
  }

  @Override
  public final void encode(Object o, Object o1) throws IOException {
    // The casts run before the throw, so an argument of the wrong type fails with
    // ClassCastException instead of NullPointerException.
    LogEvent event = (LogEvent) o;
    ObjectEncoderContext context = (ObjectEncoderContext) o1;
    throw null;
  }
}
