/*
 * Encodes UseCaseList objects through the shared INSTANCE. Its static initializer builds a
 * useCases field descriptor carrying protobuf tag 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class UseCasesEncoder implements Encoder2 {

  public static final UseCasesEncoder INSTANCE = new UseCasesEncoder();

  static {
    ProtobufTagBuilder2 useCasesTag = new ProtobufTagBuilder2();
    useCasesTag.tag(1);
    FieldDescriptor.builder("useCases").withProperty(useCasesTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // The casts require a UseCaseList and an ObjectEncoderContext; arguments of any other type
    // fail with ClassCastException.
    UseCaseList useCaseList = (UseCaseList) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
