/*
 * Holds one shared encoder for language events and, at class load, builds protobuf field
 * descriptors for language, durationMs and errorCode with tags 1, 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

/**
 * 言語・期間・エラーコードのエンコーダ.
 */
public final class DurationEncoder implements EventEncoder {
    /**
     * One shared instance; the class holds no per-instance state.
     */
    public static final DurationEncoder INSTANCE = new DurationEncoder();

    static {
        FieldDescriptor.Builder languageBuilder = FieldDescriptor.builder("language");
        AtProtobuf protoBuilder = new AtProtobuf();
        // The tag is the protobuf field number written on the wire, so changing it changes how
        // readers using the old numbering decode the field.
        protoBuilder.tag(1);
        languageBuilder.withProperty(protoBuilder.build()).build();
        FieldDescriptor.Builder durationBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf protoBuilder2 = new AtProtobuf();
        protoBuilder2.tag(2);
        durationBuilder.withProperty(protoBuilder2.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf protoBuilder3 = new AtProtobuf();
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
        // The casts require a LanguageEvent and an ObjectEncoderContext; any other argument types
        // throw ClassCastException.
        LanguageEvent event = (LanguageEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
        throw null;
    }
}
