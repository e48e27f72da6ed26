package unnamed;

import java.io.IOException;

public final class ModelInfoEncoder3 implements ObjectEncoder {
    /**
     * One shared instance; the class has no instance fields.
     */
    public static final ModelInfoEncoder3 instance = new ModelInfoEncoder3();

    static {
        // Field tags follow declaration order: name 1, type 2, version 3, featureLevel 4.
        FieldDescriptor2.Builder builderA = FieldDescriptor2.builder("name");
        ProtoBuilder builder = new ProtoBuilder();
        builder.tag(1);
        builderA.withProperty(builder.build()).build();
        FieldDescriptor2.Builder builderA2 = FieldDescriptor2.builder("type");
        ProtoBuilder builder2 = new ProtoBuilder();
        builder2.tag(2);
        builderA2.withProperty(builder2.build()).build();
        FieldDescriptor2.Builder builderA3 = FieldDescriptor2.builder("version");
        ProtoBuilder builder3 = new ProtoBuilder();
        builder3.tag(3);
        builderA3.withProperty(builder3.build()).build();
        FieldDescriptor2.Builder builderA4 = FieldDescriptor2.builder("featureLevel");
        ProtoBuilder builder4 = new ProtoBuilder();
        builder4.tag(4);
        builderA4.withProperty(builder4.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments must be a ModelInfo and an ObjectEncoderContext, or the casts throw
        // ClassCastException.
        ModelInfo modelInfo = (ModelInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
