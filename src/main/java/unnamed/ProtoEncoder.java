/*
 * Builds, once in the static initializer, a shared INSTANCE and four FieldDescriptors named
 * errorCode, imageInfo, isColdCall and options, which carry AtProtobuf tags 1, 2, 3 and 4 in that
 * order. The descriptors are public static fields, so they are ready before any encode call.
 * encode receives its message and its ObjectEncoderContext as plain Objects and casts them to
 * ProtoMessage and ObjectEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ProtoEncoder implements Encoder2 {

    public static final ProtoEncoder INSTANCE;

    public static final FieldDescriptor errorCodeDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;
    public static final FieldDescriptor isColdCallDescriptor;
    public static final FieldDescriptor optionsDescriptor;

    static {
        ProtoEncoder protoEncoder = new ProtoEncoder();
        INSTANCE = protoEncoder;

        // Each descriptor is built in the same three steps: start a builder with the field name,
        // make an AtProtobuf holding the tag, and attach its built annotation as a property. Tags
        // must stay distinct within one message, since protobuf identifies fields on the wire by
        // tag number, not by name.
        FieldDescriptor.Builder errorCodeDescriptorBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeAnnotationBuilder = new AtProtobuf();
        errorCodeAnnotationBuilder.tag(1);
        errorCodeDescriptor = errorCodeDescriptorBuilder.withProperty(errorCodeAnnotationBuilder.build()).build();

        FieldDescriptor.Builder imageInfoDescriptorBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoAnnotationBuilder = new AtProtobuf();
        imageInfoAnnotationBuilder.tag(2);
        imageInfoDescriptor = imageInfoDescriptorBuilder.withProperty(imageInfoAnnotationBuilder.build()).build();

        FieldDescriptor.Builder isColdCallDescriptorBuilder = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallAnnotationBuilder = new AtProtobuf();
        isColdCallAnnotationBuilder.tag(3);
        isColdCallDescriptor = isColdCallDescriptorBuilder.withProperty(isColdCallAnnotationBuilder.build()).build();

        FieldDescriptor.Builder optionsDescriptorBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsAnnotationBuilder = new AtProtobuf();
        optionsAnnotationBuilder.tag(4);
        optionsDescriptor = optionsDescriptorBuilder.withProperty(optionsAnnotationBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if encode is given arguments of other types.
        ProtoMessage protoMessage = (ProtoMessage) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
