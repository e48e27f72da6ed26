package unnamed;

import java.io.IOException;

/**
 * Shared singleton encoder for PageLoadEvent values; callers use INSTANCE.
 */
public final class PageLoadEventEncoder implements ObjectEncoder {
    public static final PageLoadEventEncoder INSTANCE = new PageLoadEventEncoder();

    static {
        // Tags follow declaration order: durationMs 1, errorCode 2, options 3, pageCount 4. Tags
        // identify fields on the wire, so an existing tag must not be renumbered.
        FieldDescriptor2.FieldDescriptorBuilder durationMsBuilder = FieldDescriptor2.of("durationMs");
        ProtoBuilder durationMsProto = new ProtoBuilder();
        durationMsProto.tag(1);
        durationMsBuilder.withProperty(durationMsProto.build()).build();
        FieldDescriptor2.FieldDescriptorBuilder errorCodeBuilder = FieldDescriptor2.of("errorCode");
        ProtoBuilder errorCodeProto = new ProtoBuilder();
        errorCodeProto.tag(2);
        errorCodeBuilder.withProperty(errorCodeProto.build()).build();
        FieldDescriptor2.FieldDescriptorBuilder optionsBuilder = FieldDescriptor2.of("options");
        ProtoBuilder optionsProto = new ProtoBuilder();
        optionsProto.tag(3);
        optionsBuilder.withProperty(optionsProto.build()).build();
        FieldDescriptor2.FieldDescriptorBuilder pageCountBuilder = FieldDescriptor2.of("pageCount");
        ProtoBuilder pageCountProto = new ProtoBuilder();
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
