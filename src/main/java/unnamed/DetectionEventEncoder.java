/*
 * Builds four static field descriptors and one shared encoder instance, and its encode method
 * takes a NoEqualityValue and an ObjectEncoderContext. The static block pairs each field name with
 * the number given to AtProtobuf: errorCode 1, isColdCall 2, imageInfo 3, detectorOptions 4.
 * Static initializers run in source order, so INSTANCE is built before the static block fills the
 * descriptors; this works only because the implicit constructor reads none of them.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class DetectionEventEncoder implements Encoder2 {
   public static final FieldDescriptor detectorOptionsDescriptor;
   public static final FieldDescriptor errorCodeDescriptor;
   public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();
   public static final FieldDescriptor imageInfoDescriptor;
   public static final FieldDescriptor isColdCallDescriptor;


   static {
      // Each descriptor is built in the same four steps: set its number with a, wrap that with b,
      // attach it to the named builder with b, then finish it with a.
      AtProtobuf errorCodeTag = new AtProtobuf();
      errorCodeTag.a(1);
      FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
      FieldDescriptor.Builder errorCodeTagged = errorCodeBuilder.b(errorCodeTag.b());
      errorCodeDescriptor = errorCodeTagged.a();
      AtProtobuf isColdCallTag = new AtProtobuf();
      isColdCallTag.a(2);
      FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
      FieldDescriptor.Builder isColdCallTagged = isColdCallBuilder.b(isColdCallTag.b());
      isColdCallDescriptor = isColdCallTagged.a();
      AtProtobuf imageInfoTag = new AtProtobuf();
      imageInfoTag.a(3);
      FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
      FieldDescriptor.Builder imageInfoTagged = imageInfoBuilder.b(imageInfoTag.b());
      imageInfoDescriptor = imageInfoTagged.a();
      AtProtobuf detectorOptionsTag = new AtProtobuf();
      detectorOptionsTag.a(4);
      FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
      FieldDescriptor.Builder detectorOptionsTagged = detectorOptionsBuilder.b(detectorOptionsTag.b());
      detectorOptionsDescriptor = detectorOptionsTagged.a();
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // These casts throw ClassCastException when a caller passes any other value or context type.
      NoEqualityValue event = (NoEqualityValue)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
