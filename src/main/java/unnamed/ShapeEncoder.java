package unnamed;

import java.io.IOException;

public final class ShapeEncoder implements ObjectEncoder {
    /**
     * One shared instance; the class has no instance fields.
     */
    public static final ShapeEncoder instance = new ShapeEncoder();

    static {
        // Field tags: type is 1 and dims is 2.
        FieldDescriptor2.Builder builderA = FieldDescriptor2.builder("type");
        ProtoBuilder builder = new ProtoBuilder();
        builder.tag(1);
        builderA.withProperty(builder.build()).build();
        FieldDescriptor2.Builder builderA2 = FieldDescriptor2.builder("dims");
        ProtoBuilder builder2 = new ProtoBuilder();
        builder2.tag(2);
        builderA2.withProperty(builder2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments must be a Shape and an ObjectEncoderContext, or the casts throw.
        Shape shape = (Shape) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
