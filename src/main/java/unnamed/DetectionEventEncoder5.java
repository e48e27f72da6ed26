/*
 * Holds one shared encoder instance and four protobuf field descriptors, built once in the static
 * initializer: category, classificationConfidence, trackingId and labelCount, with tags 1 to 4.
 * encode receives the object and the encoder context as untyped arguments and casts them to
 * DetectionEvent and ObjectEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class DetectionEventEncoder5 implements Encoder2 {
    public static final DetectionEventEncoder5 instance;
    public static final FieldDescriptor categoryDescriptor;
    public static final FieldDescriptor classificationConfidenceDescriptor;
    public static final FieldDescriptor labelCountDescriptor;
    public static final FieldDescriptor trackingIdDescriptor;

    static {
        instance = new DetectionEventEncoder5();
        // Each descriptor pairs a field name with an AtProtobuf property whose tag is the protobuf
        // field number; tags must stay unique within the message.
        FieldDescriptor.Builder builderA = FieldDescriptor.builder("category");
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        // The built descriptor is stored in a public static field, so other code can refer to the
        // same descriptor object.
        categoryDescriptor = builderA.withProperty(builder.build()).build();
        FieldDescriptor.Builder builderA2 = FieldDescriptor.builder("classificationConfidence");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(2);
        classificationConfidenceDescriptor = builderA2.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builderA3 = FieldDescriptor.builder("trackingId");
        AtProtobuf builder3 = new AtProtobuf();
        builder3.tag(3);
        trackingIdDescriptor = builderA3.withProperty(builder3.build()).build();
        FieldDescriptor.Builder builderA4 = FieldDescriptor.builder("labelCount");
        AtProtobuf builder4 = new AtProtobuf();
        builder4.tag(4);
        labelCountDescriptor = builderA4.withProperty(builder4.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Passing an argument of any other type fails here with ClassCastException.
        DetectionEvent detectionEvent = (DetectionEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
