package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

/**
 * Shared singleton encoder for PageLoadEvent values; callers use INSTANCE.
 */
public final class PageLoadEventEncoder implements Encoder2 {
    public static final PageLoadEventEncoder INSTANCE = new PageLoadEventEncoder();

    static {
        // Tags follow declaration order: durationMs 1, errorCode 2, options 3, pageCount 4. Tags
        // identify fields on the wire, so an existing tag must not be renumbered.
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsProto = new AtProtobuf();
        durationMsProto.tag(1);
        durationMsBuilder.withProperty(durationMsProto.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeProto = new AtProtobuf();
        errorCodeProto.tag(2);
        errorCodeBuilder.withProperty(errorCodeProto.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsProto = new AtProtobuf();
        optionsProto.tag(3);
        optionsBuilder.withProperty(optionsProto.build()).build();
        FieldDescriptor.Builder pageCountBuilder = FieldDescriptor.builder("pageCount");
        AtProtobuf pageCountProto = new AtProtobuf();
        pageCountProto.tag(4);
        pageCountBuilder.withProperty(pageCountProto.build()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // These casts throw ClassCastException if value or context has another type.
        PageLoadEvent pageLoadEvent = (PageLoadEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
