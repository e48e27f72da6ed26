/*
 * Holds a single shared encoder for ErrorEvent values. A static initializer builds one protobuf
 * field descriptor, errorCode with tag 1. encode() receives untyped arguments and casts them to
 * the event and an ObjectEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

public final class ErrorEventEncoder implements Encoder2 {
  public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

  // Builds the field descriptor with its protobuf tag.
  static {
    FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
    Protobuf.Builder errorCodeProtobuf = new Protobuf.Builder();
    errorCodeProtobuf.tag(1);
    errorCode.withProperty(errorCodeProtobuf.build()).build();
  }

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    // Both casts throw ClassCastException when the caller passes other types.
    ErrorEvent errorEvent = (ErrorEvent) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
