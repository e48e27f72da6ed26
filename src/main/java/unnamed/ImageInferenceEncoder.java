package unnamed;

import java.io.IOException;

public final class ImageInferenceEncoder implements ObjectEncoder {
  public static final ImageInferenceEncoder INSTANCE = new ImageInferenceEncoder();
  public static final FieldDescriptor2 inferenceCommonLogEventKey;
  public static final FieldDescriptor2 optionsKey;
  public static final FieldDescriptor2 imageInfoKey;
  static {
    FieldDescriptor2.FieldDescriptorBuilder builder = FieldDescriptor2.builder("inferenceCommonLogEvent");
    FieldTagBuilder tag = new FieldTagBuilder();
    tag.tag(1);
    inferenceCommonLogEventKey = builder.withProperty(tag.build()).build();
    FieldDescriptor2.FieldDescriptorBuilder builder1 = FieldDescriptor2.builder("options");
    FieldTagBuilder tag1 = new FieldTagBuilder();
    tag1.tag(2);
    optionsKey = builder1.withProperty(tag1.build()).build();
    FieldDescriptor2.FieldDescriptorBuilder builder2 = FieldDescriptor2.builder("imageInfo");
    FieldTagBuilder tag2 = new FieldTagBuilder();
    tag2.tag(3);
    imageInfoKey = builder2.withProperty(tag2.build()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    ImageInferenceLog imageInferenceLog = (ImageInferenceLog) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
