/*
 * Supplies one shared encoder instance together with three Firebase encoder field descriptors,
 * inferenceCommonLogEvent, options and imageInfo. The static block builds them once, when the
 * class is initialized, and tags them with protobuf field numbers 1, 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class InferenceEventEncoder9 implements Encoder2 {

    public static final InferenceEventEncoder9 INSTANCE = new InferenceEventEncoder9();

    public static final FieldDescriptor logEventDescriptor;
    public static final FieldDescriptor optionsDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;

    static {
        // Each descriptor is built the same way: a named builder gets an AtProtobuf property whose
        // tag is the protobuf field number. Changing one of these numbers changes the number
        // written for that field.
        FieldDescriptor.Builder logEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf logEventTag = new AtProtobuf();
        logEventTag.tag(1);
        logEventDescriptor = logEventBuilder.withProperty(logEventTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        optionsDescriptor = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(final Object o, final Object o1) throws IOException {
        // Both casts throw ClassCastException unless the caller passes an InferenceEvent2 first
        // and an ObjectEncoderContext second.
        final InferenceEvent2 inferenceEvent = (InferenceEvent2) o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        throw null;
    }
}
