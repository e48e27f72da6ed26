package unnamed;

import java.io.IOException;

/**
 * Encoder for FaceOptionsRecord. The static block builds descriptors for six option fields.
 */
public final class FaceDetectionOptionsEncoder implements ValueEncoder {

  public static final FaceDetectionOptionsEncoder INSTANCE = new FaceDetectionOptionsEncoder();

  @Override
  public final void encode(Object value, Object context) throws IOException {
    FaceOptionsRecord options = (FaceOptionsRecord) value;
    EncoderContext encoderContext = (EncoderContext) context;
    // Encoding is not supported; fails with a NullPointerException.
    throw null;
  }

  static {
    // Each option field gets its own tag, 1 through 6, in the order declared here. Reusing or
    // renumbering a tag changes which field a number refers to.
    FieldSpec.Builder modeBuilder = FieldSpec.builder("mode");
    VisionFieldTagBuilder modeTag = new VisionFieldTagBuilder();
    modeTag.tag(1);
    modeBuilder.withTag(modeTag.build()).build();
    FieldSpec.Builder landmarkBuilder = FieldSpec.builder("landmark");
    VisionFieldTagBuilder landmarkTag = new VisionFieldTagBuilder();
    landmarkTag.tag(2);
    landmarkBuilder.withTag(landmarkTag.build()).build();
    FieldSpec.Builder classificationBuilder = FieldSpec.builder("classification");
    VisionFieldTagBuilder classificationTag = new VisionFieldTagBuilder();
    classificationTag.tag(3);
    classificationBuilder.withTag(classificationTag.build()).build();
    FieldSpec.Builder prominentFaceOnlyBuilder = FieldSpec.builder("prominentFaceOnly");
    VisionFieldTagBuilder prominentFaceOnlyTag = new VisionFieldTagBuilder();
    prominentFaceOnlyTag.tag(4);
    prominentFaceOnlyBuilder.withTag(prominentFaceOnlyTag.build()).build();
    FieldSpec.Builder trackingBuilder = FieldSpec.builder("tracking");
    VisionFieldTagBuilder trackingTag = new VisionFieldTagBuilder();
    trackingTag.tag(5);
    trackingBuilder.withTag(trackingTag.build()).build();
    FieldSpec.Builder minFaceSizeBuilder = FieldSpec.builder("minFaceSize");
    VisionFieldTagBuilder minFaceSizeTag = new VisionFieldTagBuilder();
    minFaceSizeTag.tag(6);
    minFaceSizeBuilder.withTag(minFaceSizeTag.build()).build();
  }
}
