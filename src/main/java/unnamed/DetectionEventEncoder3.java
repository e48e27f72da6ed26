/*
 * Defines protobuf field metadata for encoding a DetectionEvent with the Firebase encoders
 * library. The errorCode, isColdCall, imageInfo and detectorOptions fields get descriptors tagged
 * 1 to 4, built once in the static block, and one shared INSTANCE acts as the Encoder2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class DetectionEventEncoder3 implements Encoder2 {
  /**
   * Shared instance; the class has no instance fields, so one object can serve every caller.
   */
  public static final DetectionEventEncoder3 INSTANCE = new DetectionEventEncoder3();

  public static final FieldDescriptor errorCodeDescriptor;

  public static final FieldDescriptor isColdCallDescriptor;

  public static final FieldDescriptor imageInfoDescriptor;

  public static final FieldDescriptor detectorOptionsDescriptor;

  static {
    // Each descriptor gets its own AtProtobuf and tag; keep tags distinct so fields stay
    // separable by tag.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
    // The AtProtobuf annotation is attached as a descriptor property, so protobuf encoding writes
    // errorCode under field number 1 rather than by its name.
    AtProtobuf annotationBuilder = new AtProtobuf();
    annotationBuilder.tag(1);
    errorCodeDescriptor = builder.withProperty(annotationBuilder.build()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isColdCall");
    AtProtobuf annotationBuilder2 = new AtProtobuf();
    annotationBuilder2.tag(2);
    isColdCallDescriptor = builder2.withProperty(annotationBuilder2.build()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
    AtProtobuf annotationBuilder3 = new AtProtobuf();
    annotationBuilder3.tag(3);
    imageInfoDescriptor = builder3.withProperty(annotationBuilder3.build()).build();
    FieldDescriptor.Builder builder4 = FieldDescriptor.builder("detectorOptions");
    AtProtobuf annotationBuilder4 = new AtProtobuf();
    annotationBuilder4.tag(4);
    detectorOptionsDescriptor = builder4.withProperty(annotationBuilder4.build()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // Unchecked casts: any argument that is not a DetectionEvent or an ObjectEncoderContext fails
    // here with ClassCastException.
    DetectionEvent value = (DetectionEvent) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
