/*
 * Provides one shared encoder for DetectionResult values. When the class loads, it declares
 * protobuf field descriptors for detectorOptions with tag 1 and errorCode with tag 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class DetectionResultEncoder implements Encoder2 {

  public static final DetectionResultEncoder INSTANCE = new DetectionResultEncoder();

  // The field descriptors are built but not kept.
  static {
    FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
    AtProtobuf detectorOptionsProperty = new AtProtobuf();
    detectorOptionsProperty.tag(1);
    detectorOptions.withProperty(detectorOptionsProperty.build()).build();
    FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeProperty = new AtProtobuf();
    errorCodeProperty.tag(2);
    errorCode.withProperty(errorCodeProperty.build()).build();
  }

  @Override
  public void encode(Object value, Object context) throws IOException {
    // Only the argument types are checked; encoding always fails.
    DetectionResult detectionResult = (DetectionResult) value;
    // These casts throw ClassCastException if the value is not a DetectionResult or the context is
    // not an ObjectEncoderContext, before the NullPointerException below is reached.
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw new NullPointerException();
  }
}
