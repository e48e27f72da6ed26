/*
 * Holds a single shared encoder for DurationEvent values. A static initializer builds protobuf
 * field descriptors for options, errorCode and durationMs, tagged 1, 2 and 3 in that order.
 * encode() takes its arguments as plain Objects and casts them to the event and an
 * ObjectEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

public final class DurationEventEncoder implements Encoder2 {
  /**
   * One shared instance is enough because the class keeps no per-instance state.
   */
  public static final DurationEventEncoder INSTANCE = new DurationEventEncoder();

  // Builds the field descriptors with their protobuf tags.
  static {
    FieldDescriptor.Builder options = FieldDescriptor.builder("options");
    Protobuf.Builder optionsProtobuf = new Protobuf.Builder();
    optionsProtobuf.tag(1);
    options.withProperty(optionsProtobuf.build()).build();
    FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
    Protobuf.Builder errorCodeProtobuf = new Protobuf.Builder();
    errorCodeProtobuf.tag(2);
    errorCode.withProperty(errorCodeProtobuf.build()).build();
    FieldDescriptor.Builder durationMs = FieldDescriptor.builder("durationMs");
    Protobuf.Builder durationMsProtobuf = new Protobuf.Builder();
    durationMsProtobuf.tag(3);
    durationMs.withProperty(durationMsProtobuf.build()).build();
  }

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    // A caller passing another event type or context type gets a ClassCastException here.
    DurationEvent durationEvent = (DurationEvent) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
