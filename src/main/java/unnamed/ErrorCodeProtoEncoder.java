/*
 * Provides one shared encoder instance and a field descriptor named errorCode that carries a
 * protobuf tag of 1; encode casts its value to ErrorCodeInfo and its context to
 * ObjectEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ErrorCodeProtoEncoder implements Encoder2 {
   public static final ErrorCodeProtoEncoder INSTANCE = new ErrorCodeProtoEncoder();
   public static final FieldDescriptor errorCodeDescriptor;

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
      AtProtobuf annotationBuilder = new AtProtobuf();
      // Tag 1 is the protobuf field number written on the wire, so changing it breaks reading data
      // encoded earlier.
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
