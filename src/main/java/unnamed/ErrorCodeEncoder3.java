/*
 * Declares the one protobuf field descriptor, errorCode with tag 1, for encoding ErrorCodeEvent
 * values, and exposes a single shared encoder instance. encode only casts its two arguments to the
 * event and the encoder context, so no field is ever written.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ErrorCodeEncoder3 implements Encoder2 {
    /**
     * The class holds no per-instance state, so this one object can serve every caller.
     */
    public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();
    public static final FieldDescriptor errorCodeField;

    static {
        // Runs once at class initialisation: name the field, attach an AtProtobuf annotation
        // carrying tag 1, then build the descriptor.
        FieldDescriptor.Builder fieldDescriptorBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf annotationBuilder = new AtProtobuf();
        annotationBuilder.tag(1);
        errorCodeField = fieldDescriptorBuilder.withProperty(annotationBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of other types fail here with ClassCastException before the throw below.
        ErrorCodeEvent event = (ErrorCodeEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
