/*
 * Declares a Firebase protobuf encoder for InferenceEventStats, with one shared instance and three
 * field descriptors for logEventKey, eventCount and inferenceDurationStats.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class InferenceEventEncoder6 implements Encoder2 {
  public static final InferenceEventEncoder6 instance = new InferenceEventEncoder6();

  /**
   * Each descriptor pairs a field name with its protobuf tag. The tag sets the wire number, not
   * the declaration order, so eventCount is tag 2 although it is declared last.
   */
  public static final FieldDescriptor logEventKeyDescriptor = FieldDescriptor.builder("logEventKey").withProperty(new AtProtobuf().tag(1).build()).build();

  public static final FieldDescriptor inferenceDurationStatsDescriptor = FieldDescriptor.builder("inferenceDurationStats").withProperty(new AtProtobuf().tag(3).build()).build();

  public static final FieldDescriptor eventCountDescriptor = FieldDescriptor.builder("eventCount").withProperty(new AtProtobuf().tag(2).build()).build();

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    InferenceEventStats event = (InferenceEventStats) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}
