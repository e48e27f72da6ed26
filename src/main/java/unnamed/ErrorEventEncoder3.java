/*
 * Declares a singleton encoder and three protobuf field descriptors, named errorCode, isColdCall
 * and imageInfo, built in the static initializer with field tags 1, 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ErrorEventEncoder3 implements Encoder2 {
    public static final ErrorEventEncoder3 instance;
    public static final FieldDescriptor errorCodeDescriptor;
    public static final FieldDescriptor isColdCallDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;

    static {
        // The static block runs once at class load, so the instance and all three descriptors are
        // set before other code can read them.
        instance = new ErrorEventEncoder3();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeAnnotation = new AtProtobuf();
        // Each descriptor carries an AtProtobuf annotation whose tag is the protobuf field number;
        // tags must stay unique within the message.
        errorCodeAnnotation.tag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeAnnotation.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallAnnotation = new AtProtobuf();
        isColdCallAnnotation.tag(2);
        isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallAnnotation.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoAnnotation = new AtProtobuf();
        imageInfoAnnotation.tag(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoAnnotation.build()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Both casts fail with ClassCastException if the caller passes other types.
        IdentityOnlyObject event = (IdentityOnlyObject) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
