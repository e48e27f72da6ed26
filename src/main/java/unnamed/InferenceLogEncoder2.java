/*
 * Singleton encoder that declares three protobuf field descriptors, inferenceCommonLogEvent,
 * options and imageInfo, carrying wire tags 1, 2 and 3. All three are built once in the static
 * initializer. encode receives its arguments as plain Objects and casts them to the record and
 * context types.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class InferenceLogEncoder2 implements Encoder2 {
  /**
   * Shared instance; the class keeps no per-instance state.
   */
  public static final InferenceLogEncoder2 INSTANCE = new InferenceLogEncoder2();

  public static final FieldDescriptor inferenceCommonLogEventDescriptor;

  public static final FieldDescriptor optionsDescriptor;

  public static final FieldDescriptor imageInfoDescriptor;

  static  {
    // Each descriptor is built the same way: a builder with the field name, an AtProtobuf property
    // carrying the wire tag, then build.
    FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
    inferenceCommonLogEventTag.tag(1);
    inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    AtProtobuf optionsTag = new AtProtobuf();
    optionsTag.tag(2);
    optionsDescriptor = optionsBuilder.withProperty(optionsTag.build()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    AtProtobuf imageInfoTag = new AtProtobuf();
    imageInfoTag.tag(3);
    imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // The casts throw ClassCastException if the arguments are of any other types.
    ProtoRecord record = (ProtoRecord) value;
    ValueEncoderContext ctx = (ValueEncoderContext) context;
    throw null;
  }
}
