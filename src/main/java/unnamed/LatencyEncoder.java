package unnamed;

import java.io.IOException;

public final class LatencyEncoder implements ObjectEncoder {
    /**
     * One shared instance; the class has no instance fields.
     */
    public static final LatencyEncoder instance = new LatencyEncoder();

    static {
        // Field tags: latencyMs is 1 and logSceneBrightness is 2.
        FieldDescriptor2.Builder builderA = FieldDescriptor2.builder("latencyMs");
        ProtoBuilder builder = new ProtoBuilder();
        builder.tag(1);
        builderA.withProperty(builder.build()).build();
        FieldDescriptor2.Builder builderA2 = FieldDescriptor2.builder("logSceneBrightness");
        ProtoBuilder builder2 = new ProtoBuilder();
        builder2.tag(2);
        builderA2.withProperty(builder2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts require a LatencyEvent and an ObjectEncoderContext; other types throw
        // ClassCastException.
        LatencyEvent latencyEvent = (LatencyEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
