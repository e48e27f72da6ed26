/*
 * Encoder for EncodedModelInfo values. Its static descriptors map the fields modelType,
 * isSuccessful and modelName to protobuf tags 1, 2 and 3. A single shared INSTANCE is exposed, and
 * the descriptors are built once when the class is initialized.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ModelInfoEncoder4 implements Encoder2 {
    public static final ModelInfoEncoder4 INSTANCE = new ModelInfoEncoder4();

    public static final FieldDescriptor MODEL_TYPE_DESCRIPTOR;
    public static final FieldDescriptor IS_SUCCESSFUL_DESCRIPTOR;
    public static final FieldDescriptor MODEL_NAME_DESCRIPTOR;

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag. The tag number sets the field
        // number in the protobuf output, so changing one changes the wire format.
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        AtProtobuf modelTypeTag = new AtProtobuf();
        modelTypeTag.tag(1);
        MODEL_TYPE_DESCRIPTOR = modelTypeBuilder.withProperty(modelTypeTag.build()).build();
        FieldDescriptor.Builder isSuccessfulBuilder = FieldDescriptor.builder("isSuccessful");
        AtProtobuf isSuccessfulTag = new AtProtobuf();
        isSuccessfulTag.tag(2);
        IS_SUCCESSFUL_DESCRIPTOR = isSuccessfulBuilder.withProperty(isSuccessfulTag.build()).build();
        FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder("modelName");
        AtProtobuf modelNameTag = new AtProtobuf();
        modelNameTag.tag(3);
        MODEL_NAME_DESCRIPTOR = modelNameBuilder.withProperty(modelNameTag.build()).build();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // These casts throw ClassCastException unless the arguments are an EncodedModelInfo and an
        // ObjectEncoderContext.
        EncodedModelInfo modelInfo = (EncodedModelInfo) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        // Always fails with a NullPointerException.
        throw null;
    }
}
