/*
 * Encoder for error records in protobuf form, shared through INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ErrorEncoder implements Encoder2 {
  public static final ErrorEncoder INSTANCE = new ErrorEncoder();

  static {
    // Describes language as protobuf tag 1 and errorCode as tag 2; both descriptors are built
    // once, when the class loads.
    FieldDescriptor.Builder languageBuilder = FieldDescriptor.builder("language");
    AtProtobuf languageProtobuf = new AtProtobuf();
    languageProtobuf.tag(1);
    languageBuilder.withProperty(languageProtobuf.build()).build();

    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeProtobuf = new AtProtobuf();
    errorCodeProtobuf.tag(2);
    errorCodeBuilder.withProperty(errorCodeProtobuf.build()).build();
  }

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    // Both arguments are cast, so a record or context of another type fails with
    // ClassCastException.
    ErrorRecord record = (ErrorRecord) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
