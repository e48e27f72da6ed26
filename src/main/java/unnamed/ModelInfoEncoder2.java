/*
 * Firebase protobuf encoder for ModelInfo. Its static block builds descriptors for modelType,
 * isSuccessful and modelName with protobuf tags 1, 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ModelInfoEncoder2 implements Encoder2 {

    /**
     * Shared instance; the class keeps no per-instance state.
     */
    public static final ModelInfoEncoder2 INSTANCE = new ModelInfoEncoder2();

    static {
        AtProtobuf protoBuilder4 = new AtProtobuf();
        protoBuilder4.tag(1);
        FieldDescriptor.builder("modelType").withProperty(protoBuilder4.build()).build();

        AtProtobuf protoBuilder22 = new AtProtobuf();
        protoBuilder22.tag(2);
        FieldDescriptor.builder("isSuccessful").withProperty(protoBuilder22.build()).build();

        AtProtobuf protoBuilder32 = new AtProtobuf();
        protoBuilder32.tag(3);
        FieldDescriptor.builder("modelName").withProperty(protoBuilder32.build()).build();
    }

    @Override
    public final void encode(final Object model, final Object o) throws IOException {
        // These casts throw ClassCastException when the arguments are not a ModelInfo and an
        // ObjectEncoderContext.
        ModelInfo modelInfo = (ModelInfo) model;
        ObjectEncoderContext context = (ObjectEncoderContext) o;
        throw null;
    }
}
