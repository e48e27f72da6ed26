package unnamed;

import java.io.IOException;

/**
 * Encoder for DetectionEvent. The class has no instance fields, so the single shared INSTANCE
 * serves every caller.
 */
public final class DetectionEventEncoder4 implements ObjectEncoder {
    public static final DetectionEventEncoder4 INSTANCE = new DetectionEventEncoder4();

    static {
        // Field tags 1 to 4 follow the order durationMs, detectorOptions, eventType, errorCode.
        // Each tag must stay unique and unchanged for already encoded data to decode the same way.
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        IntegerEncoding durationMsEncoding = new IntegerEncoding();
        durationMsEncoding.tag(1);
        durationMsBuilder.withProperty(durationMsEncoding.build()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        IntegerEncoding detectorOptionsEncoding = new IntegerEncoding();
        detectorOptionsEncoding.tag(2);
        detectorOptionsBuilder.withProperty(detectorOptionsEncoding.build()).build();
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        IntegerEncoding eventTypeEncoding = new IntegerEncoding();
        eventTypeEncoding.tag(3);
        eventTypeBuilder.withProperty(eventTypeEncoding.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        IntegerEncoding errorCodeEncoding = new IntegerEncoding();
        errorCodeEncoding.tag(4);
        errorCodeBuilder.withProperty(errorCodeEncoding.build()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        DetectionEvent detectionEvent = (DetectionEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
