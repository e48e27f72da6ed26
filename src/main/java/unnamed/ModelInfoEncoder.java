package unnamed;

import java.io.IOException;

/**
 * Shared encoder for ModelInfo with no per-instance state; use INSTANCE rather than creating new
 * ones.
 */
public final class ModelInfoEncoder implements MessageEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    static {
        // Each ModelInfo field name gets its own tag number, 1 through 9, in the order listed
        // here; keep them distinct when adding fields.
        final FieldSpec.Builder nameFieldDescriptorBuilder = FieldSpec.builder("name");
        ProtoBuilder protoBuilderName = new ProtoBuilder();
        protoBuilderName.tag(1);
        nameFieldDescriptorBuilder.withProperty(protoBuilderName.build()).build();

        final FieldSpec.Builder versionFieldDescriptorBuilder = FieldSpec.builder("version");
        ProtoBuilder protoBuilderVersion = new ProtoBuilder();
        protoBuilderVersion.tag(2);
        versionFieldDescriptorBuilder.withProperty(protoBuilderVersion.build()).build();

        final FieldSpec.Builder sourceFieldDescriptorBuilder = FieldSpec.builder("source");
        ProtoBuilder protoBuilderSource = new ProtoBuilder();
        protoBuilderSource.tag(3);
        sourceFieldDescriptorBuilder.withProperty(protoBuilderSource.build()).build();

        final FieldSpec.Builder uriDescriptorBuilder = FieldSpec.builder("uri");
        ProtoBuilder protoBuilderUri = new ProtoBuilder();
        protoBuilderUri.tag(4);
        uriDescriptorBuilder.withProperty(protoBuilderUri.build()).build();

        final FieldSpec.Builder hashFieldDescriptorBuilder = FieldSpec.builder("hash");
        ProtoBuilder protoBuilderHash = new ProtoBuilder();
        protoBuilderHash.tag(5);
        hashFieldDescriptorBuilder.withProperty(protoBuilderHash.build()).build();

        final FieldSpec.Builder modelTypeFieldDescriptorBuilder = FieldSpec.builder("modelType");
        ProtoBuilder protoBuilderModelType = new ProtoBuilder();
        protoBuilderModelType.tag(6);
        modelTypeFieldDescriptorBuilder.withProperty(protoBuilderModelType.build()).build();

        final FieldSpec.Builder sizeFieldDescriptorBuilder = FieldSpec.builder("size");
        ProtoBuilder protoBuilderSize = new ProtoBuilder();
        protoBuilderSize.tag(7);
        sizeFieldDescriptorBuilder.withProperty(protoBuilderSize.build()).build();

        final FieldSpec.Builder hasLabelMapBuilder = FieldSpec.builder("hasLabelMap");
        ProtoBuilder protoBuilderHasLabelMap = new ProtoBuilder();
        protoBuilderHasLabelMap.tag(8);
        hasLabelMapBuilder.withProperty(protoBuilderHasLabelMap.build()).build();

        final FieldSpec.Builder isManifestModelBuilder = FieldSpec.builder("isManifestModel");
        ProtoBuilder protoBuilderIsManifestModel = new ProtoBuilder();
        protoBuilderIsManifestModel.tag(9);
        isManifestModelBuilder.withProperty(protoBuilderIsManifestModel.build()).build();
    }

    @Override
    public final void encode(Object obj, Object dataEncoderContext) throws IOException {
        // Both casts throw ClassCastException if the arguments are not a ModelInfo and a
        // MessageEncoderContext.
        ModelInfo modelInfo = (ModelInfo) obj;
        MessageEncoderContext dataEncoderContext2 = (MessageEncoderContext) dataEncoderContext;
        throw null;
    }
}
