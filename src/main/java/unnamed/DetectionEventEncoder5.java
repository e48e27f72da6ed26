package unnamed;

import java.io.IOException;

public final class DetectionEventEncoder5 implements ObjectEncoder {
    /**
     * One shared instance; the class has no instance fields.
     */
    public static final DetectionEventEncoder5 instance;
    public static final FieldDescriptor2 categoryDescriptor;
    public static final FieldDescriptor2 classificationConfidenceDescriptor;
    public static final FieldDescriptor2 labelCountDescriptor;
    public static final FieldDescriptor2 trackingIdDescriptor;

    static {
        instance = new DetectionEventEncoder5();
        // Each descriptor pairs a field name with a tag. trackingId is tag 3 and labelCount is tag
        // 4, which differs from the alphabetical order of the fields above.
        FieldDescriptor2.Builder builderA = FieldDescriptor2.builder("category");
        AnnotationBuilder builder = new AnnotationBuilder();
        builder.tag(1);
        categoryDescriptor = builderA.withProperty(builder.build()).build();
        FieldDescriptor2.Builder builderA2 = FieldDescriptor2.builder("classificationConfidence");
        AnnotationBuilder builder2 = new AnnotationBuilder();
        builder2.tag(2);
        classificationConfidenceDescriptor = builderA2.withProperty(builder2.build()).build();
        FieldDescriptor2.Builder builderA3 = FieldDescriptor2.builder("trackingId");
        AnnotationBuilder builder3 = new AnnotationBuilder();
        builder3.tag(3);
        trackingIdDescriptor = builderA3.withProperty(builder3.build()).build();
        FieldDescriptor2.Builder builderA4 = FieldDescriptor2.builder("labelCount");
        AnnotationBuilder builder4 = new AnnotationBuilder();
        builder4.tag(4);
        labelCountDescriptor = builderA4.withProperty(builder4.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectionEvent detectionEvent = (DetectionEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
