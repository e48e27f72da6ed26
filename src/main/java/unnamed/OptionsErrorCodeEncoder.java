/*
 * Firebase encoder for OptionsErrorCodeData with a shared INSTANCE and two protobuf field
 * descriptors built once at class load: options at tag 1 and errorCode at tag 2. encode casts its
 * arguments to the data type and ObjectEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class OptionsErrorCodeEncoder implements Encoder2 {
    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        OptionsErrorCodeData data = (OptionsErrorCodeData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * Created before the descriptors in textual order, so construction must not depend on them.
     */
    public static final OptionsErrorCodeEncoder INSTANCE = new OptionsErrorCodeEncoder();
    public static final FieldDescriptor options;
    public static final FieldDescriptor errorCode;

    static {
        // Each descriptor gets a fresh AtProtobuf; its tag is the field's protobuf number and must
        // stay unique within the message.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        AtProtobuf annotationBuilder = new AtProtobuf();
        annotationBuilder.tag(1);
        options = builder.withProperty(annotationBuilder.build()).build();

        builder = FieldDescriptor.builder("errorCode");
        annotationBuilder = new AtProtobuf();
        annotationBuilder.tag(2);
        errorCode = builder.withProperty(annotationBuilder.build()).build();
    }
}
