/*
 * Protobuf encoder for ErrorEvent values, shared through the INSTANCE singleton. A static
 * initializer builds four FieldDescriptors once, when the class loads, each pairing a field name
 * with an AtProtobuf tag: errorCode 1, isColdCall 2, imageInfo 3, options 4. encode takes both
 * arguments as Object and casts them to ErrorEvent and ObjectEncoderContext, so passing any other
 * types throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ErrorEventEncoder implements Encoder2 {

  public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

  /**
   * These are public so encoding code can refer to the same descriptor objects. Their tag numbers
   * must stay unique and unchanged, because protobuf readers match fields by tag rather than by
   * name.
   */
  public static final FieldDescriptor errorCodeDescriptor;
  public static final FieldDescriptor isColdCallDescriptor;
  public static final FieldDescriptor imageInfoDescriptor;
  public static final FieldDescriptor optionsDescriptor;

  // Each field descriptor carries its protobuf tag number.
  static {
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(1);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
    AtProtobuf isColdCallTag = new AtProtobuf();
    isColdCallTag.tag(2);
    isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    AtProtobuf imageInfoTag = new AtProtobuf();
    imageInfoTag.tag(3);
    imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    AtProtobuf optionsTag = new AtProtobuf();
    optionsTag.tag(4);
    optionsDescriptor = optionsBuilder.withProperty(optionsTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object objectEncoderContext) throws IOException {
    ErrorEvent errorEvent = (ErrorEvent) obj;
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
