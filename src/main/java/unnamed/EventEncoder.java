/*
 * Encodes EqualityKey objects through the shared INSTANCE. It publishes four field descriptors,
 * errorCode, isColdCall, imageInfo and detectorOptions, carrying protobuf tags 1 to 4 in that
 * order.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class EventEncoder implements Encoder2 {

  public static final EventEncoder INSTANCE = new EventEncoder();
  public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
  public static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;
  public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
  public static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;

  static {
    // Each descriptor gets its own AtProtobuf builder whose tag is set before build(), which keeps
    // each tag number tied to exactly one field name.
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(1);
    ERROR_CODE_DESCRIPTOR = FieldDescriptor.builder("errorCode").withProperty(errorCodeTag.build()).build();
    AtProtobuf isColdCallTag = new AtProtobuf();
    isColdCallTag.tag(2);
    IS_COLD_CALL_DESCRIPTOR = FieldDescriptor.builder("isColdCall").withProperty(isColdCallTag.build()).build();
    AtProtobuf imageInfoTag = new AtProtobuf();
    imageInfoTag.tag(3);
    IMAGE_INFO_DESCRIPTOR = FieldDescriptor.builder("imageInfo").withProperty(imageInfoTag.build()).build();
    AtProtobuf detectorOptionsTag = new AtProtobuf();
    detectorOptionsTag.tag(4);
    DETECTOR_OPTIONS_DESCRIPTOR = FieldDescriptor.builder("detectorOptions").withProperty(detectorOptionsTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // The casts require an EqualityKey and an ObjectEncoderContext; arguments of any other type
    // fail with ClassCastException.
    EqualityKey equalityKey = (EqualityKey) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
