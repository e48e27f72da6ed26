/*
 * Defines a singleton UB0 implementation and three protobuf field descriptors, named
 * inferenceCommonLogEvent, options and imageInfo, with tags 1, 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class InferenceLogEncoder implements UB0 {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();
    public static final FieldDescriptor inferenceCommonLogEventDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;
    public static final FieldDescriptor optionsDescriptor;

    static {
        FieldDescriptor.Builder fieldDescriptorBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf annotationBuilder = new AtProtobuf();
        annotationBuilder.tag(1);
        inferenceCommonLogEventDescriptor = fieldDescriptorBuilder.withProperty(annotationBuilder.build()).build();
        FieldDescriptor.Builder fieldDescriptorBuilder2 = FieldDescriptor.builder("options");
        AtProtobuf annotationBuilder2 = new AtProtobuf();
        annotationBuilder2.tag(2);
        optionsDescriptor = fieldDescriptorBuilder2.withProperty(annotationBuilder2.build()).build();
        FieldDescriptor.Builder fieldDescriptorBuilder3 = FieldDescriptor.builder("imageInfo");
        AtProtobuf annotationBuilder3 = new AtProtobuf();
        annotationBuilder3.tag(3);
        imageInfoDescriptor = fieldDescriptorBuilder3.withProperty(annotationBuilder3.build()).build();
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        InferenceEvent8 inferenceEvent8 = (InferenceEvent8) value;
        VB0 encoderContext = (VB0) context;
        throw null;
    }
}
