package unnamed;

import java.io.IOException;

/**
 * Encoder for {@link Tensor}.
 */
public final class TensorEncoder implements ObjectEncoder {
    /**
     * Shared stateless instance.
     */
    public static final TensorEncoder INSTANCE = new TensorEncoder();

    public static final FieldDescriptor TYPE_DESCRIPTOR;
    public static final FieldDescriptor DIMS_DESCRIPTOR;

    static {
        // type is given tag 1 and dims tag 2. Each tag must stay unique within this encoder.
        FieldDescriptor.Builder typeBuilder = FieldDescriptor.builder("type");
        AnnotationBuilder typeAnnotation = new AnnotationBuilder();
        typeAnnotation.setTag(1);
        TYPE_DESCRIPTOR = typeBuilder.withProperty(typeAnnotation.build()).build();
        FieldDescriptor.Builder dimsBuilder = FieldDescriptor.builder("dims");
        AnnotationBuilder dimsAnnotation = new AnnotationBuilder();
        dimsAnnotation.setTag(2);
        DIMS_DESCRIPTOR = dimsBuilder.withProperty(dimsAnnotation.build()).build();
    }

    @Override
    public final void encode(Object obj, Object ctx)
            throws IOException {
        // obj must be a Tensor and ctx an ObjectEncoderContext, or these casts throw
        // ClassCastException.
        Tensor tensor = (Tensor) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

}
