package unnamed;

import java.io.IOException;

/**
 * Shared through INSTANCE. The class has no per-instance state.
 */
public final class DetectionResultEncoder implements ObjectEncoder {

  public static final DetectionResultEncoder INSTANCE = new DetectionResultEncoder();

  // The field descriptors are built but not kept.
  static {
    FieldDescriptor2.Builder detectorOptions = FieldDescriptor2.newBuilder("detectorOptions");
    ProtoBuilder detectorOptionsProperty = new ProtoBuilder();
    // Tag 1 numbers detectorOptions and tag 2 numbers errorCode.
    detectorOptionsProperty.setTag(1);
    detectorOptions.addProperty(detectorOptionsProperty.create()).create();
    FieldDescriptor2.Builder errorCode = FieldDescriptor2.newBuilder("errorCode");
    ProtoBuilder errorCodeProperty = new ProtoBuilder();
    errorCodeProperty.setTag(2);
    errorCode.addProperty(errorCodeProperty.create()).create();
  }

  @Override
  public void encode(Object value, Object context) throws IOException {
    // Only the argument types are checked; encoding always fails.
    DetectionResult detectionResult = (DetectionResult) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw new NullPointerException();
  }
}
