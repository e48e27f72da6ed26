package unnamed;

import java.io.IOException;

public final class FormatEncoder2 implements ObjectEncoder {
  public static final FormatEncoder2 INSTANCE = new FormatEncoder2();

  public static final FieldDescriptor2 FORMAT_DESCRIPTOR;

  static {
    FieldDescriptor2.Builder builder = FieldDescriptor2.builder("format");
    ProtoBuilder protoBuilder = new ProtoBuilder();
    protoBuilder.tag(1);
    FORMAT_DESCRIPTOR = builder.withProperty(protoBuilder.build()).build();
  }

  @Override
  public final void encode(Object value, Object objectEncoderContext) throws IOException {
    SettingsWrapper settingsWrapper = (SettingsWrapper) value;
    ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
    context.add(FORMAT_DESCRIPTOR, settingsWrapper.getValue());
  }
}
