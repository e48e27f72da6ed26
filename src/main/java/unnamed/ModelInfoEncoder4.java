package unnamed;

import java.io.IOException;

/**
 * Stateless, so the single INSTANCE can be shared.
 */
public final class ModelInfoEncoder4 implements ObjectEncoder {
    public static final ModelInfoEncoder4 INSTANCE = new ModelInfoEncoder4();

    public static final FieldDescriptor MODEL_TYPE_DESCRIPTOR;
    public static final FieldDescriptor IS_SUCCESSFUL_DESCRIPTOR;
    public static final FieldDescriptor MODEL_NAME_DESCRIPTOR;

    static {
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        ProtobufTagBuilder modelTypeTag = new ProtobufTagBuilder();
        modelTypeTag.tag(1);
        MODEL_TYPE_DESCRIPTOR = modelTypeBuilder.withProperty(modelTypeTag.build()).build();
        FieldDescriptor.Builder isSuccessfulBuilder = FieldDescriptor.builder("isSuccessful");
        ProtobufTagBuilder isSuccessfulTag = new ProtobufTagBuilder();
        isSuccessfulTag.tag(2);
        IS_SUCCESSFUL_DESCRIPTOR = isSuccessfulBuilder.withProperty(isSuccessfulTag.build()).build();
        FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder("modelName");
        ProtobufTagBuilder modelNameTag = new ProtobufTagBuilder();
        modelNameTag.tag(3);
        MODEL_NAME_DESCRIPTOR = modelNameBuilder.withProperty(modelNameTag.build()).build();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // Arguments of other types throw ClassCastException on these casts.
        EncodedModelInfo modelInfo = (EncodedModelInfo) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        // Always fails with a NullPointerException.
        throw null;
    }
}
