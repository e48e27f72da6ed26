/*
 * Shared encoder instance for InferenceStatsLog values whose static block builds three Firebase
 * field descriptors, logEventKey, eventCount and inferenceDurationStats, numbered 1, 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceStatsEncoder3 implements Encoder2 {
  public static final InferenceStatsEncoder3 INSTANCE = new InferenceStatsEncoder3();
  static {
    // Each descriptor uses the same steps: a named builder, a FieldNumberBuilder set to the field
    // number, and that property attached before building.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
    FieldNumberBuilder number = new FieldNumberBuilder();
    number.number(1);
    builder.withProperty(number.build()).build();
    FieldDescriptor.Builder builder1 = FieldDescriptor.builder("eventCount");
    FieldNumberBuilder number1 = new FieldNumberBuilder();
    number1.number(2);
    builder1.withProperty(number1.build()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("inferenceDurationStats");
    FieldNumberBuilder number2 = new FieldNumberBuilder();
    number2.number(3);
    builder2.withProperty(number2.build()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // These casts throw ClassCastException unless the arguments are an InferenceStatsLog and an
    // ObjectEncoderContext.
    InferenceStatsLog inferenceStatsLog = (InferenceStatsLog) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
