/*
 * Encoder for E62 events, kept as a shared singleton. It holds three protobuf field descriptors,
 * inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3. All three are built once in
 * the static initializer, before any caller can read them.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class InferenceEventEncoder7 implements UB0 {
    /**
     * The class has no instance state, so this single instance serves every caller.
     */
    public static final InferenceEventEncoder7 INSTANCE = new InferenceEventEncoder7();
    public static final FieldDescriptor inferenceCommonLogEventDescriptor;
    public static final FieldDescriptor optionsDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;

    static {
        // Each descriptor pairs a field name with an AtProtobuf annotation that carries its tag.
        // The tag, not the name, identifies the field in the protobuf encoding, so changing 1, 2
        // or 3 changes the bytes written and breaks readers of the old layout.
        FieldDescriptor.Builder inferenceCommonBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonAnnotation = new AtProtobuf();
        inferenceCommonAnnotation.tag(1);
        inferenceCommonLogEventDescriptor = inferenceCommonBuilder.withProperty(inferenceCommonAnnotation.build()).build();

        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsAnnotation = new AtProtobuf();
        optionsAnnotation.tag(2);
        optionsDescriptor = optionsBuilder.withProperty(optionsAnnotation.build()).build();

        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoAnnotation = new AtProtobuf();
        imageInfoAnnotation.tag(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoAnnotation.build()).build();
    }

    @Override // unnamed.UB0
    public final void a(Object value, Object context) throws IOException {
        // The casts throw ClassCastException if the value is not an E62 or the context is not a
        // VB0.
        E62 event = (E62) value;
        VB0 encoderContext = (VB0) context;
        throw null;
    }
}
