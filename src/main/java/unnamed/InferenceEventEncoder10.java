/*
 * Defines protobuf field metadata for encoding an InferenceEvent with the Firebase encoders
 * library. The inferenceCommonLogEvent, options and imageInfo fields get descriptors tagged 1, 2
 * and 3, and one shared INSTANCE acts as the Encoder2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class InferenceEventEncoder10 implements Encoder2 {
  /**
   * Shared instance; the class has no instance fields, so one object serves every caller.
   */
  public static final InferenceEventEncoder10 INSTANCE = new InferenceEventEncoder10();

  public static final FieldDescriptor inferenceCommonLogEventDescriptor;

  public static final FieldDescriptor optionsDescriptor;

  public static final FieldDescriptor imageInfoDescriptor;

  static {
    // Each AtProtobuf tag becomes that field's protobuf number, and protobuf tells fields apart by
    // number, so the three tags here must differ.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
    AtProtobuf annotationBuilder = new AtProtobuf();
    annotationBuilder.tag(1);
    inferenceCommonLogEventDescriptor = builder.withProperty(annotationBuilder.build()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
    AtProtobuf annotationBuilder2 = new AtProtobuf();
    annotationBuilder2.tag(2);
    optionsDescriptor = builder2.withProperty(annotationBuilder2.build()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
    AtProtobuf annotationBuilder3 = new AtProtobuf();
    annotationBuilder3.tag(3);
    imageInfoDescriptor = builder3.withProperty(annotationBuilder3.build()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // Unchecked casts: a wrong argument type fails here with ClassCastException.
    InferenceEvent value = (InferenceEvent) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
