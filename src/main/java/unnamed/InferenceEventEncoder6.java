package unnamed;

import java.io.IOException;

public final class InferenceEventEncoder6 implements ObjectEncoder {
  public static final InferenceEventEncoder6 instance = new InferenceEventEncoder6();

  public static final FieldDescriptor2 logEventKeyDescriptor = FieldDescriptor2.builder("logEventKey").withProperty(new AnnotationBuilder().tag(1).build()).build();

  public static final FieldDescriptor2 inferenceDurationStatsDescriptor = FieldDescriptor2.builder("inferenceDurationStats").withProperty(new AnnotationBuilder().tag(3).build()).build();

  public static final FieldDescriptor2 eventCountDescriptor = FieldDescriptor2.builder("eventCount").withProperty(new AnnotationBuilder().tag(2).build()).build();

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    InferenceEventStats event = (InferenceEventStats) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}
