/*
 * Shared encoder instance for ImageInferenceLog values, with three Firebase field descriptors
 * named inferenceCommonLogEvent, options and imageInfo, carrying tags 1, 2 and 3 and built once
 * when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ImageInferenceEncoder implements Encoder2 {
  public static final ImageInferenceEncoder INSTANCE = new ImageInferenceEncoder();
  public static final FieldDescriptor inferenceCommonLogEventKey;
  public static final FieldDescriptor optionsKey;
  public static final FieldDescriptor imageInfoKey;
  static {
    // Each descriptor follows the same steps: a builder for the field name, a FieldTagBuilder set
    // to the field's tag, and the built tag attached as a property before the descriptor is built.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
    FieldTagBuilder tag = new FieldTagBuilder();
    tag.tag(1);
    inferenceCommonLogEventKey = builder.withProperty(tag.build()).build();
    FieldDescriptor.Builder builder1 = FieldDescriptor.builder("options");
    FieldTagBuilder tag1 = new FieldTagBuilder();
    tag1.tag(2);
    optionsKey = builder1.withProperty(tag1.build()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
    FieldTagBuilder tag2 = new FieldTagBuilder();
    tag2.tag(3);
    imageInfoKey = builder2.withProperty(tag2.build()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // These casts throw ClassCastException unless the caller passes an ImageInferenceLog and an
    // ObjectEncoderContext.
    ImageInferenceLog imageInferenceLog = (ImageInferenceLog) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
