/*
 * Encoder for LanguageCodeMessage values through UB0; its a method casts its two arguments to the
 * message and to a VB0 context.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class LanguageCodeEncoder implements UB0 {

    /**
     * The class has no per-instance state, so this one shared object serves every caller.
     */
    public static final  unnamed.LanguageCodeEncoder INSTANCE = new unnamed.LanguageCodeEncoder();

    // Builds the descriptor for the "languageCode" field (tag 1); the result is not kept.
    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("languageCode");
        AtProtobuf protoBuilder = new AtProtobuf();
        protoBuilder.tag(1);
        builder.withProperty(protoBuilder.build()).build();
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        LanguageCodeMessage message = (LanguageCodeMessage) obj;
        VB0 context = (VB0) obj2;
        throw null;
    }
}
