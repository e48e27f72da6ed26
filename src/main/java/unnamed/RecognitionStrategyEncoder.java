/*
 * Supplies one shared Encoder2 instance for RecognitionStrategySettings values. Loading the class
 * runs a static initializer that builds two firebase-encoders field descriptors, each with an
 * AtProtobuf tag property.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class RecognitionStrategyEncoder implements Encoder2 {

    /**
     * Static initializers run in textual order, so INSTANCE exists before the descriptor block
     * below runs.
     */
    public final static RecognitionStrategyEncoder INSTANCE = new RecognitionStrategyEncoder();

    // Builds the descriptors of the two encoded fields with their proto tags.
    static {
        FieldDescriptor.Builder handwritingBuilder = FieldDescriptor.builder("handwritingRecognitionStrategy");
        AtProtobuf handwritingTag = new AtProtobuf();
        // Tag 1 here and tag 2 for the second field give the two names distinct protobuf field
        // numbers.
        handwritingTag.tag(1);
        handwritingBuilder.withProperty(handwritingTag.build()).build();
        FieldDescriptor.Builder schedulingBuilder = FieldDescriptor.builder("recognitionSchedulingStrategy");
        AtProtobuf schedulingTag = new AtProtobuf();
        schedulingTag.tag(2);
        schedulingBuilder.withProperty(schedulingTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Arguments of any other type throw ClassCastException at these casts.
        RecognitionStrategySettings input = (RecognitionStrategySettings) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
