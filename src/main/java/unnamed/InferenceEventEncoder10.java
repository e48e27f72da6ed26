package unnamed;

import java.io.IOException;

/**
 * INSTANCE is created before the static block, since static initializers run in textual order. The
 * constructor must not read the descriptors, which are still null then. Tags 1 to 3 must stay
 * distinct.
 */
public final class InferenceEventEncoder10 implements ObjectEncoder {
  public static final InferenceEventEncoder10 INSTANCE = new InferenceEventEncoder10();

  public static final FieldDescriptor inferenceCommonLogEventDescriptor;

  public static final FieldDescriptor optionsDescriptor;

  public static final FieldDescriptor imageInfoDescriptor;

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.of("inferenceCommonLogEvent");
    AnnotationBuilder annotationBuilder = new AnnotationBuilder();
    annotationBuilder.tag(1);
    inferenceCommonLogEventDescriptor = builder.withProperty(annotationBuilder.build()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.of("options");
    AnnotationBuilder annotationBuilder2 = new AnnotationBuilder();
    annotationBuilder2.tag(2);
    optionsDescriptor = builder2.withProperty(annotationBuilder2.build()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.of("imageInfo");
    AnnotationBuilder annotationBuilder3 = new AnnotationBuilder();
    annotationBuilder3.tag(3);
    imageInfoDescriptor = builder3.withProperty(annotationBuilder3.build()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    InferenceEvent value = (InferenceEvent) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
