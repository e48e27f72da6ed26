/*
 * Encodes a SettingsWrapper for Firebase object encoders by writing the result of its getValue
 * under a single field named "format", tagged as protobuf field 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class FormatEncoder2 implements Encoder2 {
  public static final FormatEncoder2 INSTANCE = new FormatEncoder2();

  /**
   * Built once in the static block. The AtProtobuf property carries tag 1, so protobuf encoders
   * write this value as field number 1.
   */
  public static final FieldDescriptor FORMAT_DESCRIPTOR;

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("format");
    AtProtobuf protoBuilder = new AtProtobuf();
    protoBuilder.tag(1);
    FORMAT_DESCRIPTOR = builder.withProperty(protoBuilder.build()).build();
  }

  @Override
  public final void encode(Object value, Object objectEncoderContext) throws IOException {
    SettingsWrapper settingsWrapper = (SettingsWrapper) value;
    ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
    // Both arguments are cast without a check. A value that is not a SettingsWrapper, or a context
    // of another type, throws ClassCastException.
    context.add(FORMAT_DESCRIPTOR, settingsWrapper.getValue());
  }
}
