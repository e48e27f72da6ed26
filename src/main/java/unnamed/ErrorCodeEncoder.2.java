package unnamed;

import java.io.IOException;

/**
 * Encoder for ErrorInfo values. It describes one field, errorCode.
 */
public final class ErrorCodeEncoder implements ValueEncoder {

  public static final ErrorCodeEncoder INSTANCE;
  public static final FieldSpec DESCRIPTOR;

  static {
    INSTANCE = new ErrorCodeEncoder();
    // errorCode is the only field and is written under tag 1.
    FieldSpec.Builder builder = FieldSpec.builder("errorCode");
    ProtoFieldTagBuilder tagBuilder = new ProtoFieldTagBuilder();
    tagBuilder.tag(1);
    // DESCRIPTOR and INSTANCE are both created once, when the class initializes.
    DESCRIPTOR = builder.withTag(tagBuilder.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    ErrorInfo errorInfo = (ErrorInfo) value;
    EncoderContext encoderContext = (EncoderContext) context;
    // Encoding is not supported; fails with a NullPointerException.
    throw null;
  }
}
