/*
 * Encoder for InferenceEvent3 objects, shared through the single INSTANCE, with three field
 * descriptors built once in the static initializer. Each descriptor names a field and attaches an
 * AtProtobuf property giving its protobuf tag: 1 for logEventKey, 2 for eventCount and 3 for
 * inferenceDurationStats.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class InferenceEventEncoder8 implements ObjectEncoder<InferenceEvent3> {
    public static final InferenceEventEncoder8 INSTANCE = new InferenceEventEncoder8();
    public static final FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // The tag is set on the AtProtobuf before build is called, so the built property carries
        // tag 1; the same set-then-build order repeats for tags 2 and 3.
        FieldDescriptor.Builder logEventKeyAnnotation2 = FieldDescriptor.builder("logEventKey");
        AtProtobuf annotationBuilder1 = new AtProtobuf();
        annotationBuilder1.tag(1);
        logEventKeyDescriptor = logEventKeyAnnotation2.withProperty(annotationBuilder1.build())
                .build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        AtProtobuf annotationBuilder2 = new AtProtobuf();
        annotationBuilder2.tag(2);
        eventCountDescriptor = eventCountBuilder.withProperty(annotationBuilder2.build())
                .build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf annotationBuilder3 = new AtProtobuf();
        annotationBuilder3.tag(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(annotationBuilder3.build())
                .build();
    }

    @Override
    public final void encode(final InferenceEvent3 inferenceEvent, final ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }
}
