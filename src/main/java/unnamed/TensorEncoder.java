/*
 * Declares the field descriptors for encoding a Tensor with the Firebase encoders protobuf
 * support. type gets tag 1 and dims gets tag 2. The descriptors are built once in the static
 * initializer and exposed as constants, alongside a shared INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

/**
 * Encoder for {@link Tensor}.
 */
public final class TensorEncoder implements Encoder2 {
    public static final TensorEncoder INSTANCE = new TensorEncoder();

    public static final FieldDescriptor TYPE_DESCRIPTOR;
    public static final FieldDescriptor DIMS_DESCRIPTOR;

    static {
        // Each AtProtobuf tag is the protobuf field number written for that field, so tags must
        // stay unique within the message.
        FieldDescriptor.Builder typeBuilder = FieldDescriptor.builder("type");
        AtProtobuf typeAnnotation = new AtProtobuf();
        typeAnnotation.tag(1);
        TYPE_DESCRIPTOR = typeBuilder.withProperty(typeAnnotation.build()).build();
        FieldDescriptor.Builder dimsBuilder = FieldDescriptor.builder("dims");
        AtProtobuf dimsAnnotation = new AtProtobuf();
        dimsAnnotation.tag(2);
        DIMS_DESCRIPTOR = dimsBuilder.withProperty(dimsAnnotation.build()).build();
    }

    @Override
    public final void encode(Object obj, Object ctx)
            throws IOException {
        // Callers must pass a Tensor and an ObjectEncoderContext; other types fail these casts
        // with ClassCastException.
        Tensor tensor = (Tensor) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

}
