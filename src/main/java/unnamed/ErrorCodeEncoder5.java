/*
 * Encoder published as a single shared INSTANCE. Its static block builds a field descriptor named
 * errorCode with protobuf tag 1, and encode casts its two arguments to an Event2 and a
 * ValueEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ErrorCodeEncoder5 implements Encoder2 {

  public static final ErrorCodeEncoder5 INSTANCE = new ErrorCodeEncoder5();

  static {
    FieldInfo.Builder builder =
        FieldInfo.builder("errorCode");
    AtProtobuf protoBuilder = new AtProtobuf();
    // Tag 1 is the protobuf field number attached to errorCode.
    protoBuilder.tag(1);
    builder.withProperty(protoBuilder.build()).build();
  }

  @Override
  public final void encode(Object obj, Object o1) throws IOException {
    Event2 event = (Event2) obj;
    ValueEncoderContext context = (ValueEncoderContext) o1;

    throw null;
  }
}
