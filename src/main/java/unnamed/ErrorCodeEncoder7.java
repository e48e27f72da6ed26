/*
 * Encodes ErrorReport objects through the shared INSTANCE. Its static initializer builds an
 * errorCode field descriptor carrying protobuf tag 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorCodeEncoder7 implements Encoder2 {

  public static final ErrorCodeEncoder7 INSTANCE = new ErrorCodeEncoder7();

  static {
    ProtobufTagBuilder2 errorCodeTag = new ProtobufTagBuilder2();
    errorCodeTag.tag(1);
    FieldDescriptor.builder("errorCode").withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // The casts require an ErrorReport and an ObjectEncoderContext; arguments of any other type
    // fail with ClassCastException.
    ErrorReport errorReport = (ErrorReport) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
