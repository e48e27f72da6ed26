/*
 * Exposes a single shared INSTANCE whose four FieldDescriptors are built once, in the static
 * initializer, before any use of the class. The descriptors are named supportedFormats,
 * durationMs, errorCode and allowManualInput, in tag order. encode casts its arguments to
 * ScreenEvent and ObjectEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

/** Encoder for {@link ScreenEvent} with protobuf field tags 1 to 4. */
public final class ScreenEventEncoder implements Encoder2 {

  public static final ScreenEventEncoder INSTANCE = new ScreenEventEncoder();

  public static final FieldDescriptor SUPPORTED_FORMATS_DESCRIPTOR;

  public static final FieldDescriptor DURATION_MS_DESCRIPTOR;

  public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

  public static final FieldDescriptor ALLOW_MANUAL_INPUT_DESCRIPTOR;

  static {
    // Each descriptor is built in two steps: the AtProtobuf builder receives the tag number, and
    // its built annotation is attached to the named FieldDescriptor as a property, so the tag
    // identifies the field in protobuf output.
    FieldDescriptor.Builder supportedFormatsBuilder = FieldDescriptor.builder("supportedFormats");
    AtProtobuf supportedFormatsTag = new AtProtobuf();
    supportedFormatsTag.tag(1);
    SUPPORTED_FORMATS_DESCRIPTOR = supportedFormatsBuilder.withProperty(supportedFormatsTag.build()).build();

    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    AtProtobuf durationMsTag = new AtProtobuf();
    durationMsTag.tag(2);
    DURATION_MS_DESCRIPTOR = durationMsBuilder.withProperty(durationMsTag.build()).build();

    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(3);
    ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();

    FieldDescriptor.Builder allowManualInputBuilder = FieldDescriptor.builder("allowManualInput");
    AtProtobuf allowManualInputTag = new AtProtobuf();
    allowManualInputTag.tag(4);
    ALLOW_MANUAL_INPUT_DESCRIPTOR = allowManualInputBuilder.withProperty(allowManualInputTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // The casts throw ClassCastException if value is not a ScreenEvent or context is not an
    // ObjectEncoderContext.
    ScreenEvent capabilities = (ScreenEvent) value;
    ObjectEncoderContext dataEncoder = (ObjectEncoderContext) context;
    throw null;
  }
}
