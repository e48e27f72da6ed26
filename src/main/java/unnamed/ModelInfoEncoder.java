/*
 * Describes the fields of a ModelInfo message for the Firebase protobuf encoders library. A static
 * block builds a FieldDescriptor per field, each carrying an AtProtobuf property with its protobuf
 * tag. INSTANCE is the encoder object exposed to callers, and encode takes the value and an
 * encoder context as plain Objects and casts them to their expected types.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ModelInfoEncoder implements MessageEncoder {
    /**
     * Single shared instance; the class holds no instance fields, so one object can serve all
     * callers.
     */
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    static {
        final FieldDescriptor.Builder nameFieldDescriptorBuilder = FieldDescriptor.builder("name");
        AtProtobuf protoBuilderName = new AtProtobuf();
        // The tag is the protobuf field number written on the wire, so it must stay stable and
        // unique within the message.
        protoBuilderName.tag(1);
        nameFieldDescriptorBuilder.withProperty(protoBuilderName.build()).build();

        final FieldDescriptor.Builder versionFieldDescriptorBuilder = FieldDescriptor.builder("version");
        AtProtobuf protoBuilderVersion = new AtProtobuf();
        protoBuilderVersion.tag(2);
        versionFieldDescriptorBuilder.withProperty(protoBuilderVersion.build()).build();

        final FieldDescriptor.Builder sourceFieldDescriptorBuilder = FieldDescriptor.builder("source");
        AtProtobuf protoBuilderSource = new AtProtobuf();
        protoBuilderSource.tag(3);
        sourceFieldDescriptorBuilder.withProperty(protoBuilderSource.build()).build();

        final FieldDescriptor.Builder uriDescriptorBuilder = FieldDescriptor.builder("uri");
        AtProtobuf protoBuilderUri = new AtProtobuf();
        protoBuilderUri.tag(4);
        uriDescriptorBuilder.withProperty(protoBuilderUri.build()).build();

        final FieldDescriptor.Builder hashFieldDescriptorBuilder = FieldDescriptor.builder("hash");
        AtProtobuf protoBuilderHash = new AtProtobuf();
        protoBuilderHash.tag(5);
        hashFieldDescriptorBuilder.withProperty(protoBuilderHash.build()).build();

        final FieldDescriptor.Builder modelTypeFieldDescriptorBuilder = FieldDescriptor.builder("modelType");
        AtProtobuf protoBuilderModelType = new AtProtobuf();
        protoBuilderModelType.tag(6);
        modelTypeFieldDescriptorBuilder.withProperty(protoBuilderModelType.build()).build();

        final FieldDescriptor.Builder sizeFieldDescriptorBuilder = FieldDescriptor.builder("size");
        AtProtobuf protoBuilderSize = new AtProtobuf();
        protoBuilderSize.tag(7);
        sizeFieldDescriptorBuilder.withProperty(protoBuilderSize.build()).build();

        final FieldDescriptor.Builder hasLabelMapBuilder = FieldDescriptor.builder("hasLabelMap");
        AtProtobuf protoBuilderHasLabelMap = new AtProtobuf();
        protoBuilderHasLabelMap.tag(8);
        hasLabelMapBuilder.withProperty(protoBuilderHasLabelMap.build()).build();

        final FieldDescriptor.Builder isManifestModelBuilder = FieldDescriptor.builder("isManifestModel");
        AtProtobuf protoBuilderIsManifestModel = new AtProtobuf();
        protoBuilderIsManifestModel.tag(9);
        isManifestModelBuilder.withProperty(protoBuilderIsManifestModel.build()).build();
    }

    @Override
    public final void encode(Object obj, Object dataEncoderContext) throws IOException {
        // These casts fail with ClassCastException if obj is not a ModelInfo or the context is not
        // a MessageEncoderContext.
        ModelInfo modelInfo = (ModelInfo) obj;
        MessageEncoderContext dataEncoderContext2 = (MessageEncoderContext) dataEncoderContext;
        throw null;
    }
}
