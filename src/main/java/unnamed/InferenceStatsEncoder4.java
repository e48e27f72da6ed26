package unnamed;

import java.io.IOException;

public final class InferenceStatsEncoder4 implements ObjectEncoder {
  public static final InferenceStatsEncoder4 INSTANCE = new InferenceStatsEncoder4();

  /**
   * Tags 1, 2 and 3 set the field numbers written to the output. Renumbering them changes the
   * encoded form that readers expect.
   */
  public static final FieldDescriptor2 logEventKeyDescriptor;
  public static final FieldDescriptor2 eventCountDescriptor;
  public static final FieldDescriptor2 inferenceDurationStatsDescriptor;

  static {
    FieldProperty2 logEventKeyTag = new FieldProperty2();
    logEventKeyTag.tag(1);
    logEventKeyDescriptor = FieldDescriptor2.of("logEventKey")
            .withProperty(logEventKeyTag.build()).build();
    FieldProperty2 eventCountTag = new FieldProperty2();
    eventCountTag.tag(2);
    eventCountDescriptor = FieldDescriptor2.of("eventCount")
            .withProperty(eventCountTag.build()).build();
    FieldProperty2 inferenceDurationStatsTag = new FieldProperty2();
    inferenceDurationStatsTag.tag(3);
    inferenceDurationStatsDescriptor = FieldDescriptor2.of("inferenceDurationStats")
            .withProperty(inferenceDurationStatsTag.build()).build();
  }

  @Override
  public final void encode(Object o, Object o1) throws IOException {
    LogEvent event = (LogEvent) o;
    ObjectEncoderContext context = (ObjectEncoderContext) o1;
    throw null;
  }
}
