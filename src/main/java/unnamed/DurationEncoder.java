package unnamed;

import java.io.IOException;

/**
 * 言語・期間・エラーコードのエンコーダ.
 */
public final class DurationEncoder implements EventEncoder {
    public static final DurationEncoder INSTANCE = new DurationEncoder();

    static {
        FieldDescriptor2.FieldDescriptorBuilder languageBuilder = FieldDescriptor2.builder("language");
        ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.tag(1);
        languageBuilder.withProperty(protoBuilder.build()).build();
        FieldDescriptor2.FieldDescriptorBuilder durationBuilder = FieldDescriptor2.builder("durationMs");
        ProtoBuilder protoBuilder2 = new ProtoBuilder();
        protoBuilder2.tag(2);
        durationBuilder.withProperty(protoBuilder2.build()).build();
        FieldDescriptor2.FieldDescriptorBuilder errorCodeBuilder = FieldDescriptor2.builder("errorCode");
        ProtoBuilder protoBuilder3 = new ProtoBuilder();
        protoBuilder3.tag(3);
        errorCodeBuilder.withProperty(protoBuilder3.build()).build();
    }

    /**
     * エンコード.
     *
     * @param value イベント
     * @param ctx   エンコードのコンテキスト
     * @throws IOException io例外
     */
    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        LanguageEvent event = (LanguageEvent) value;
        EncoderContext encoderContext = (EncoderContext) ctx;
        throw null;
    }
}
