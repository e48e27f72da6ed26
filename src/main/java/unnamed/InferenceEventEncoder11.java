/*
 * Supplies one shared encoder with three Firebase protobuf field descriptors:
 * inferenceCommonLogEvent, options and imageInfo, carrying tags 1, 2 and 3. The descriptors are
 * built once in the static initializer and exposed as constants for encoding code to refer to.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

/**
 * {@link EventEncoder} for encoding {@link InferenceLogEvent} objects.
 */
public final class InferenceEventEncoder11 implements EventEncoder {

    /**
     * Single shared instance; nothing in the class varies per instance.
     */
    public static final InferenceEventEncoder11 INSTANCE = new InferenceEventEncoder11();

    public static final FieldDescriptor inferenceCommonLogEventDescriptor;

    public static final FieldDescriptor optionsDescriptor;

    public static final FieldDescriptor imageInfoDescriptor;

    static {
        // The tag set through AtProtobuf is what protobuf encoding uses to identify the field, so
        // the numbers here fix the wire layout and should stay unique within this message.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder
                .withProperty(inferenceCommonLogEventTag.build()).build();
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
    public void encode(Object input, Object context) throws IOException {
        // input must be an InferenceLogEvent and context an ObjectEncoderContext, or these casts throw
        // ClassCastException.
        InferenceLogEvent event = (InferenceLogEvent) input;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
