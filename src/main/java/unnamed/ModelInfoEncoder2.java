package unnamed;

import java.io.IOException;

/**
 * Field tags for ModelInfo are modelType 1, isSuccessful 2 and modelName 3. Changing a tag changes
 * the encoded format.
 */
public final class ModelInfoEncoder2 implements ObjectEncoder {

    public static final ModelInfoEncoder2 INSTANCE = new ModelInfoEncoder2();

    static {
        ProtoBuilder protoBuilder4 = new ProtoBuilder();
        protoBuilder4.tag(1);
        FieldDescriptor2.builder("modelType").withProperty(protoBuilder4.build()).build();

        ProtoBuilder protoBuilder22 = new ProtoBuilder();
        protoBuilder22.tag(2);
        FieldDescriptor2.builder("isSuccessful").withProperty(protoBuilder22.build()).build();

        ProtoBuilder protoBuilder32 = new ProtoBuilder();
        protoBuilder32.tag(3);
        FieldDescriptor2.builder("modelName").withProperty(protoBuilder32.build()).build();
    }

    @Override
    public final void encode(final Object model, final Object o) throws IOException {
        ModelInfo modelInfo = (ModelInfo) model;
        ObjectEncoderContext context = (ObjectEncoderContext) o;
        throw null;
    }
}
