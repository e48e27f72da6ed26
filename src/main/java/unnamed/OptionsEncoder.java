/*
 * Encoder for face mesh option records in protobuf form, shared through INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class OptionsEncoder implements Encoder2 {
  public static final OptionsEncoder INSTANCE = new OptionsEncoder();

  static {
    // isFaceMeshEnabled takes protobuf tag 1 and useCase takes tag 2; both descriptors are built
    // once, when the class loads.
    FieldDescriptor.Builder faceMeshEnabledBuilder = FieldDescriptor.builder("isFaceMeshEnabled");
    AtProtobuf faceMeshEnabledProtobuf = new AtProtobuf();
    faceMeshEnabledProtobuf.tag(1);
    faceMeshEnabledBuilder.withProperty(faceMeshEnabledProtobuf.build()).build();
    FieldDescriptor.Builder useCaseBuilder = FieldDescriptor.builder("useCase");
    AtProtobuf useCaseProtobuf = new AtProtobuf();
    useCaseProtobuf.tag(2);
    useCaseBuilder.withProperty(useCaseProtobuf.build()).build();
  }

  @Override
  public final void encode(Object obj, Object objectEncoderContext2) throws IOException {
    // The casts require a face mesh record and an ObjectEncoderContext; any other type fails with
    // ClassCastException.
    FaceMeshRecord record = (FaceMeshRecord) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) objectEncoderContext2;
    throw null;
  }
}
