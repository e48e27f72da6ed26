package unnamed;

import java.io.IOException;

public final class ErrorCodeProtoEncoder implements ObjectEncoder {
   public static final ErrorCodeProtoEncoder INSTANCE = new ErrorCodeProtoEncoder();
   public static final FieldDescriptor2 errorCodeDescriptor;

   static {
      // The errorCode field is written under protobuf tag 1. Changing the tag changes the encoded
      // form that readers expect.
      FieldDescriptor2.FieldDescriptorBuilder builder = FieldDescriptor2.builder("errorCode");
      AnnotationBuilder annotationBuilder = new AnnotationBuilder();
      annotationBuilder.tag(1);
      errorCodeDescriptor = builder
            .withProperty(annotationBuilder.build())
            .build();
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      ErrorCodeInfo info = (ErrorCodeInfo)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
