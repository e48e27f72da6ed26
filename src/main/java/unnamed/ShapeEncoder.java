/*
 * Provides a shared encoder instance for Shape objects. Its static initializer builds protobuf
 * field descriptors for type, with tag 1, and dims, with tag 2. encode casts its untyped arguments
 * to Shape and ObjectEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ShapeEncoder implements Encoder2 {
    public static final ShapeEncoder instance = new ShapeEncoder();

    static {
        // The tag set on AtProtobuf is the protobuf field number for the named field.
        FieldDescriptor.Builder builderA = FieldDescriptor.builder("type");
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        builderA.withProperty(builder.build()).build();
        FieldDescriptor.Builder builderA2 = FieldDescriptor.builder("dims");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(2);
        builderA2.withProperty(builder2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of any other type fail here with ClassCastException.
        Shape shape = (Shape) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
