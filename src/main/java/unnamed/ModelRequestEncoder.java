/*
 * Declares the protobuf field descriptors for a ModelRequest, maxResults with tag 1 and modelType
 * with tag 2, and exposes one shared encoder instance. encode casts its arguments to the request
 * and the encoder context, so neither field is ever written.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ModelRequestEncoder implements Encoder2 {
    public static final ModelRequestEncoder INSTANCE = new ModelRequestEncoder();
    public static final FieldDescriptor maxResultsField;
    public static final FieldDescriptor modelTypeField;

    static {
        // Each descriptor is built the same way: name the field, attach an AtProtobuf annotation
        // carrying its tag, then build. The tags fix the field numbers in the encoded output, so
        // changing either changes the format.
        FieldDescriptor.Builder fieldDescriptorBuilder = FieldDescriptor.builder("maxResults");
        AtProtobuf annotationBuilder = new AtProtobuf();
        annotationBuilder.tag(1);
        maxResultsField = fieldDescriptorBuilder.withProperty(annotationBuilder.build()).build();
        FieldDescriptor.Builder fieldDescriptorBuilder2 = FieldDescriptor.builder("modelType");
        AtProtobuf annotationBuilder2 = new AtProtobuf();
        annotationBuilder2.tag(2);
        modelTypeField = fieldDescriptorBuilder2.withProperty(annotationBuilder2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of other types fail here with ClassCastException before the throw below.
        ModelRequest request = (ModelRequest) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
