package unnamed;

import java.io.IOException;

/**
 * Encoder with a single "format" field descriptor; encoding always fails.
 */
public final class FormatEncoder implements ObjectEncoder {
  public static final FormatEncoder INSTANCE = new FormatEncoder();
  public static final FieldDescriptor2 DESCRIPTOR;

  static {
    // Built once when the class loads; the field is named "format" and carries tag 1.
    FieldDescriptor2.FieldDescriptorBuilder builder = FieldDescriptor2.builder("format");
    AnnotationBuilder annotationBuilder = new AnnotationBuilder();
    annotationBuilder.tag(1);
    DESCRIPTOR = builder.withProperty(annotationBuilder.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // A value or context of another type fails here with ClassCastException before the throw
    // below.
    EqualityStub2 stub = (EqualityStub2) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
