/*
 * Shared singleton encoder paired with one static field descriptor. encode casts its arguments to
 * EqualityStub2 and ObjectEncoderContext, so values of any other type fail with
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

/**
 * Encoder with a single "format" field descriptor; encoding always fails.
 */
public final class FormatEncoder implements Encoder2 {
  public static final FormatEncoder INSTANCE = new FormatEncoder();
  public static final FieldDescriptor DESCRIPTOR;

  static {
    // The descriptor is built once, when the class loads. It is named format and carries a
    // protobuf annotation with tag 1.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("format");
    AtProtobuf annotationBuilder = new AtProtobuf();
    annotationBuilder.tag(1);
    DESCRIPTOR = builder.withProperty(annotationBuilder.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    EqualityStub2 stub = (EqualityStub2) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
