package unnamed;

import java.io.IOException;

public final class DetectorEventEncoder implements RecordEncoder {
    /**
     * One shared instance; the class keeps no per-instance fields, so callers need not create
     * more.
     */
    public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();
    public static final FieldSpec durationMsDescriptor;
    public static final FieldSpec detectorOptionsDescriptor;
    public static final FieldSpec eventTypeDescriptor;
    public static final FieldSpec errorCodeDescriptor;

    static {
        FieldSpec.Builder durationMsBuilder = FieldSpec.builder("durationMs");
        ProtoTagBuilder durationMsTag = new ProtoTagBuilder();
        durationMsTag.tag(1);
        durationMsDescriptor = durationMsBuilder.withProperty(durationMsTag.build()).build();
        FieldSpec.Builder detectorOptionsBuilder = FieldSpec.builder("detectorOptions");
        ProtoTagBuilder detectorOptionsTag = new ProtoTagBuilder();
        detectorOptionsTag.tag(2);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        FieldSpec.Builder eventTypeBuilder = FieldSpec.builder("eventType");
        ProtoTagBuilder eventTypeTag = new ProtoTagBuilder();
        eventTypeTag.tag(3);
        eventTypeDescriptor = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.tag(4);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override // unnamed.RecordEncoder
    public final void encode(Object value, Object context) throws IOException {
        DetectionEvent detectionEvent = (DetectionEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
