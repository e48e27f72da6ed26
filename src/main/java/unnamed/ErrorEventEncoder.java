package unnamed;

import java.io.IOException;

/**
 * Encodes an ErrorEvent through an ObjectEncoderContext; the single shared INSTANCE is used for
 * every event.
 */
public final class ErrorEventEncoder implements ObjectEncoder {

  public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

  public static final FieldDescriptor2 errorCodeDescriptor;
  public static final FieldDescriptor2 isColdCallDescriptor;
  public static final FieldDescriptor2 imageInfoDescriptor;
  public static final FieldDescriptor2 optionsDescriptor;

  // Each field descriptor carries its protobuf tag number.
  static {
    // The tags 1 to 4 identify the fields in the encoded output. Renumbering or reusing one makes
    // previously encoded events decode into the wrong field, so each tag must stay unique and
    // fixed.
    FieldDescriptor2.Builder errorCodeBuilder = FieldDescriptor2.builder("errorCode");
    ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder();
    errorCodeTag.tag(1);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    FieldDescriptor2.Builder isColdCallBuilder = FieldDescriptor2.builder("isColdCall");
    ProtobufTagBuilder isColdCallTag = new ProtobufTagBuilder();
    isColdCallTag.tag(2);
    isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
    FieldDescriptor2.Builder imageInfoBuilder = FieldDescriptor2.builder("imageInfo");
    ProtobufTagBuilder imageInfoTag = new ProtobufTagBuilder();
    imageInfoTag.tag(3);
    imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    FieldDescriptor2.Builder optionsBuilder = FieldDescriptor2.builder("options");
    ProtobufTagBuilder optionsTag = new ProtobufTagBuilder();
    optionsTag.tag(4);
    optionsDescriptor = optionsBuilder.withProperty(optionsTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object objectEncoderContext) throws IOException {
    // Any other argument types fail here with ClassCastException before anything is written.
    ErrorEvent errorEvent = (ErrorEvent) obj;
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
