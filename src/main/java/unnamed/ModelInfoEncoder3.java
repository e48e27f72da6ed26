/*
 * Provides a shared encoder instance for ModelInfo objects. Its static initializer builds four
 * protobuf field descriptors with tags 1 to 4, for name, type, version and featureLevel. encode
 * casts its untyped arguments to ModelInfo and ObjectEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ModelInfoEncoder3 implements Encoder2 {
    public static final ModelInfoEncoder3 instance = new ModelInfoEncoder3();

    static {
        // Each builder gets its own AtProtobuf whose tag is the field number; two fields sharing a
        // tag would clash in the protobuf message.
        FieldDescriptor.Builder builderA = FieldDescriptor.builder("name");
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        builderA.withProperty(builder.build()).build();
        FieldDescriptor.Builder builderA2 = FieldDescriptor.builder("type");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(2);
        builderA2.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builderA3 = FieldDescriptor.builder("version");
        AtProtobuf builder3 = new AtProtobuf();
        builder3.tag(3);
        builderA3.withProperty(builder3.build()).build();
        // featureLevel takes tag 4, the next free number after version's 3.
        FieldDescriptor.Builder builderA4 = FieldDescriptor.builder("featureLevel");
        AtProtobuf builder4 = new AtProtobuf();
        builder4.tag(4);
        builderA4.withProperty(builder4.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of other types fail here with ClassCastException.
        ModelInfo modelInfo = (ModelInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
