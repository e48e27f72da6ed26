/*
 * Provides one shared encoder, INSTANCE, for InferenceEvent4 objects, plus three FieldDescriptor
 * constants for the fields inferenceCommonLogEvent, options and imageInfo. The static initializer
 * builds each descriptor once and attaches an AutoProto property tagged 1, 2 or 3 respectively.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceLogEventEncoder implements Encoder2 {

  public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

  public static final FieldDescriptor inferenceCommonLogEventDescriptor;

  public static final FieldDescriptor optionsDescriptor;

  public static final FieldDescriptor imageInfoDescriptor;

  static {
    // Each descriptor is made in the same three steps: a builder for the field name, an AutoProto
    // given its tag, then the property attached before build().
    FieldDescriptor.Builder inferenceCommonLogEventBuilder =
        FieldDescriptor.builder("inferenceCommonLogEvent");
    AutoProto inferenceCommonLogEventProto = new AutoProto();
    inferenceCommonLogEventProto.tag(1);
    inferenceCommonLogEventDescriptor =
        inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventProto.build()).build();

    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    AutoProto optionsProto = new AutoProto();
    optionsProto.tag(2);
    optionsDescriptor = optionsBuilder.withProperty(optionsProto.build()).build();

    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    AutoProto imageInfoProto = new AutoProto();
    imageInfoProto.tag(3);
    imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoProto.build()).build();
  }

  @Override
  public final void encode(Object model, Object dataEncoder) throws IOException {
    // Either cast throws ClassCastException for an argument of another type, before the throw
    // below is reached.
    InferenceEvent4 inferenceEvent = (InferenceEvent4) model;
    ObjectEncoderContext internalContext = (ObjectEncoderContext) dataEncoder;
    // Encoding is not supported: always fails after the type checks.
    throw null;
  }
}
