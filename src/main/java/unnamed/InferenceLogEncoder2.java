package unnamed;

import java.io.IOException;

public final class InferenceLogEncoder2 implements ValueEncoder {
  /**
   * One shared instance; the encoder keeps no per-call state.
   */
  public static final InferenceLogEncoder2 INSTANCE = new InferenceLogEncoder2();

  public static final FieldDescriptor2 inferenceCommonLogEventDescriptor;

  public static final FieldDescriptor2 optionsDescriptor;

  public static final FieldDescriptor2 imageInfoDescriptor;

  static  {
    // Each descriptor pairs a field name with a proto tag: inferenceCommonLogEvent 1, options 2,
    // imageInfo 3. Renumbering a tag changes the encoded form.
    FieldDescriptor2.Builder inferenceCommonLogEventBuilder = FieldDescriptor2.builder("inferenceCommonLogEvent");
    ProtoTagBuilder inferenceCommonLogEventTag = new ProtoTagBuilder();
    inferenceCommonLogEventTag.setTag(1);
    inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
    FieldDescriptor2.Builder optionsBuilder = FieldDescriptor2.builder("options");
    ProtoTagBuilder optionsTag = new ProtoTagBuilder();
    optionsTag.setTag(2);
    optionsDescriptor = optionsBuilder.withProperty(optionsTag.build()).build();
    FieldDescriptor2.Builder imageInfoBuilder = FieldDescriptor2.builder("imageInfo");
    ProtoTagBuilder imageInfoTag = new ProtoTagBuilder();
    imageInfoTag.setTag(3);
    imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    ProtoRecord record = (ProtoRecord) value;
    ValueEncoderContext ctx = (ValueEncoderContext) context;
    throw null;
  }
}
