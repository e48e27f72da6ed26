/*
 * Singleton encoder for a face-detection options record; its static block builds six field
 * descriptors (mode, landmark, classification, prominentFaceOnly, tracking and minFaceSize),
 * tagged with protobuf field numbers 1 to 6 in that order.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class FaceDetectionOptionsEncoder implements Encoder2 {

  public static final FaceDetectionOptionsEncoder INSTANCE = new FaceDetectionOptionsEncoder();

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // A value that is not a FaceOptionsRecord, or a context that is not an ObjectEncoderContext,
    // fails here with ClassCastException before the throw is reached.
    FaceOptionsRecord options = (FaceOptionsRecord) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // Encoding is not supported; fails with a NullPointerException.
    throw null;
  }

  static {
    // Each descriptor pairs a field name with an AtProtobuf property: tag sets the protobuf field
    // number, and the tag is built before the descriptor that holds it.
    FieldDescriptor.Builder modeBuilder = FieldDescriptor.builder("mode");
    AtProtobuf modeTag = new AtProtobuf();
    modeTag.tag(1);
    modeBuilder.withProperty(modeTag.build()).build();
    FieldDescriptor.Builder landmarkBuilder = FieldDescriptor.builder("landmark");
    AtProtobuf landmarkTag = new AtProtobuf();
    landmarkTag.tag(2);
    landmarkBuilder.withProperty(landmarkTag.build()).build();
    FieldDescriptor.Builder classificationBuilder = FieldDescriptor.builder("classification");
    AtProtobuf classificationTag = new AtProtobuf();
    classificationTag.tag(3);
    classificationBuilder.withProperty(classificationTag.build()).build();
    FieldDescriptor.Builder prominentFaceOnlyBuilder = FieldDescriptor.builder("prominentFaceOnly");
    AtProtobuf prominentFaceOnlyTag = new AtProtobuf();
    prominentFaceOnlyTag.tag(4);
    prominentFaceOnlyBuilder.withProperty(prominentFaceOnlyTag.build()).build();
    FieldDescriptor.Builder trackingBuilder = FieldDescriptor.builder("tracking");
    AtProtobuf trackingTag = new AtProtobuf();
    trackingTag.tag(5);
    trackingBuilder.withProperty(trackingTag.build()).build();
    FieldDescriptor.Builder minFaceSizeBuilder = FieldDescriptor.builder("minFaceSize");
    AtProtobuf minFaceSizeTag = new AtProtobuf();
    minFaceSizeTag.tag(6);
    minFaceSizeBuilder.withProperty(minFaceSizeTag.build()).build();
  }
}
