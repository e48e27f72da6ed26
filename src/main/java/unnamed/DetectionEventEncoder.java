package unnamed;

import java.io.IOException;

/**
 * This encoder has no instance fields, so the single INSTANCE can be shared.
 */
public final class DetectionEventEncoder implements ObjectEncoder {
   public static final FieldDescriptor2 detectorOptionsDescriptor;
   public static final FieldDescriptor2 errorCodeDescriptor;
   /**
    * INSTANCE is created before the static block runs, so the descriptor fields are still null at
    * that moment. The implicit constructor does not read them.
    */
   public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();
   public static final FieldDescriptor2 imageInfoDescriptor;
   public static final FieldDescriptor2 isColdCallDescriptor;


   static {
      // Builds one descriptor per field, each with its name and a number from 1 to 4 in
      // declaration order. Each descriptor is final and set only here.
      AnnotationBuilder errorCodeTag = new AnnotationBuilder();
      errorCodeTag.a(1);
      FieldDescriptor2.FieldDescriptorBuilder errorCodeBuilder = FieldDescriptor2.a("errorCode");
      FieldDescriptor2.FieldDescriptorBuilder errorCodeTagged = errorCodeBuilder.b(errorCodeTag.b());
      errorCodeDescriptor = errorCodeTagged.a();
      AnnotationBuilder isColdCallTag = new AnnotationBuilder();
      isColdCallTag.a(2);
      FieldDescriptor2.FieldDescriptorBuilder isColdCallBuilder = FieldDescriptor2.a("isColdCall");
      FieldDescriptor2.FieldDescriptorBuilder isColdCallTagged = isColdCallBuilder.b(isColdCallTag.b());
      isColdCallDescriptor = isColdCallTagged.a();
      AnnotationBuilder imageInfoTag = new AnnotationBuilder();
      imageInfoTag.a(3);
      FieldDescriptor2.FieldDescriptorBuilder imageInfoBuilder = FieldDescriptor2.a("imageInfo");
      FieldDescriptor2.FieldDescriptorBuilder imageInfoTagged = imageInfoBuilder.b(imageInfoTag.b());
      imageInfoDescriptor = imageInfoTagged.a();
      AnnotationBuilder detectorOptionsTag = new AnnotationBuilder();
      detectorOptionsTag.a(4);
      FieldDescriptor2.FieldDescriptorBuilder detectorOptionsBuilder = FieldDescriptor2.a("detectorOptions");
      FieldDescriptor2.FieldDescriptorBuilder detectorOptionsTagged = detectorOptionsBuilder.b(detectorOptionsTag.b());
      detectorOptionsDescriptor = detectorOptionsTagged.a();
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      NoEqualityValue event = (NoEqualityValue)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
