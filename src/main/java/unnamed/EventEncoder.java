package unnamed;

import java.io.IOException;

/**
 * Expects an EqualityKey and an ObjectEncoderContext; any other type fails the casts with
 * ClassCastException.
 */
public final class EventEncoder implements ObjectEncoder {

  public static final EventEncoder INSTANCE = new EventEncoder();
  public static final FieldDescriptor2 ERROR_CODE_DESCRIPTOR;
  public static final FieldDescriptor2 IS_COLD_CALL_DESCRIPTOR;
  public static final FieldDescriptor2 IMAGE_INFO_DESCRIPTOR;
  public static final FieldDescriptor2 DETECTOR_OPTIONS_DESCRIPTOR;

  static {
    // Tags 1 to 4 are the protobuf field numbers. Changing one changes the encoded wire layout, so
    // each must stay unique and fixed.
    ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder();
    errorCodeTag.tag(1);
    ERROR_CODE_DESCRIPTOR = FieldDescriptor2.builder("errorCode").withAnnotation(errorCodeTag.build()).build();
    ProtobufTagBuilder isColdCallTag = new ProtobufTagBuilder();
    isColdCallTag.tag(2);
    IS_COLD_CALL_DESCRIPTOR = FieldDescriptor2.builder("isColdCall").withAnnotation(isColdCallTag.build()).build();
    ProtobufTagBuilder imageInfoTag = new ProtobufTagBuilder();
    imageInfoTag.tag(3);
    IMAGE_INFO_DESCRIPTOR = FieldDescriptor2.builder("imageInfo").withAnnotation(imageInfoTag.build()).build();
    ProtobufTagBuilder detectorOptionsTag = new ProtobufTagBuilder();
    detectorOptionsTag.tag(4);
    DETECTOR_OPTIONS_DESCRIPTOR = FieldDescriptor2.builder("detectorOptions").withAnnotation(detectorOptionsTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    EqualityKey equalityKey = (EqualityKey) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
