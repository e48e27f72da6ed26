/*
 * Firebase encoder for OptionsEventErrorCodeData with a shared INSTANCE and three protobuf field
 * descriptors built once at class load: options at tag 1, eventType at tag 2, errorCode at tag 3.
 * encode casts its arguments to the data type and ObjectEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class OptionsEventErrorCodeEncoder implements Encoder2 {
    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        OptionsEventErrorCodeData data = (OptionsEventErrorCodeData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * Initialized before the descriptors below, so the constructor must not read them while they
     * are still null.
     */
    public static final OptionsEventErrorCodeEncoder INSTANCE = new OptionsEventErrorCodeEncoder();

    public static final FieldDescriptor options;
    public static final FieldDescriptor eventType;
    public static final FieldDescriptor errorCode;

    static {
        // A fresh AtProtobuf per descriptor keeps each tag separate; tags are the protobuf field
        // numbers and must not repeat.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        AtProtobuf annotationBuilder = new AtProtobuf();
        annotationBuilder.tag(1);
        options = builder.withProperty(annotationBuilder.build()).build();

        builder = FieldDescriptor.builder("eventType");
        annotationBuilder = new AtProtobuf();
        annotationBuilder.tag(2);
        eventType = builder.withProperty(annotationBuilder.build()).build();

        // errorCode takes tag 3 here, not 2 as in the two-field encoders, because eventType
        // already holds tag 2.
        builder = FieldDescriptor.builder("errorCode");
        annotationBuilder = new AtProtobuf();
        annotationBuilder.tag(3);
        errorCode = builder.withProperty(annotationBuilder.build()).build();

    }
}
