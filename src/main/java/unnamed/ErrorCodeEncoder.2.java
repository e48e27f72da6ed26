/*
 * Singleton encoder for an error-info record whose static block builds one field descriptor,
 * "errorCode", carrying protobuf tag 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ErrorCodeEncoder implements Encoder2 {

  public static final ErrorCodeEncoder INSTANCE;
  public static final FieldDescriptor DESCRIPTOR;

  static {
    INSTANCE = new ErrorCodeEncoder();
    FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
    AtProtobuf tagBuilder = new AtProtobuf();
    tagBuilder.tag(1);
    DESCRIPTOR = builder.withProperty(tagBuilder.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // Both casts run before the throw, so a value that is not an ErrorInfo, or a context that is
    // not an ObjectEncoderContext, fails with ClassCastException instead.
    ErrorInfo errorInfo = (ErrorInfo) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // Encoding is not supported; fails with a NullPointerException.
    throw null;
  }
}
