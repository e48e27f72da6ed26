/*
 * Message type in the style of GeneratedMessageBase2, holding width and height integers, two
 * further integers and two float lists, samples and scores. A single default instance is
 * registered at class load and serves as the builder prototype and as a dynamicMethod result.
 * Static setters change a given instance directly, recording presence of width and height in
 * bitField.
 */
package unnamed;

public final class ViewportMetrics extends GeneratedMessageBase2 implements MessageLiteOrBuilder2 {
    private static final ViewportMetrics defaultInstance;
    /**
     * Presence bits: 1 marks width as set, 2 marks height; setting both gives 3.
     */
    private int bitField;
    private int width;
    private int height;
    private int reserved1;
    private int reserved2;
    /**
     * Both lists start as the shared empty float list and are replaced by a mutable copy on the
     * first add.
     */
    private MutableAnimatable samples = GeneratedMessageBase2.emptyFloatList();
    private MutableAnimatable scores = GeneratedMessageBase2.emptyFloatList();

    static {
        defaultInstance = new ViewportMetrics();
        GeneratedMessageBase2.registerDefaultInstance(ViewportMetrics.class, defaultInstance);
    }

    /**
     * Builders are made from the registered default instance.
     */
    public static ViewportMetricsBuilder newBuilder() {
        return (ViewportMetricsBuilder) defaultInstance.createBuilder();
    }

    public static ViewportMetrics getDefaultInstance() {
        return defaultInstance;
    }

    public static void setHeight(ViewportMetrics metrics, int value) {
        metrics.bitField |= 2;
        metrics.height = value;
    }

    public static void addSample(ViewportMetrics metrics, float f) {
        MutableAnimatable list = metrics.samples;
        // The initial shared list is not modifiable, so the first add swaps in a copy; later adds
        // reuse that copy.
        if(!list.isModifiable()) {
            metrics.samples = GeneratedMessageBase2.mutableCopy(list);
        }
        metrics.samples.addFloat(f);
    }

    public static void addScore(ViewportMetrics metrics, float f) {
        MutableAnimatable list = metrics.scores;
        if(!list.isModifiable()) {
            metrics.scores = GeneratedMessageBase2.mutableCopy(list);
        }
        metrics.scores.addFloat(f);
    }

    public static void setWidth(ViewportMetrics metrics, int value) {
        metrics.bitField |= 1;
        metrics.width = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object argument, Object extra) {
        // Dispatches on method minus one: 1 returns byte 1, 3 message info, 4 a new instance, 5 a
        // new builder, 6 the default instance; 2 and every other value return null.
        switch(method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = {"", "", "", "", "", "", ""};
                return GeneratedMessageBase2.newMessageInfo(ViewportMetrics.defaultInstance, "", fields);
            }
            case 3: {
                return new ViewportMetrics();
            }
            case 4: {
                return new ViewportMetricsBuilder(null);
            }
            case 5: {
                return ViewportMetrics.defaultInstance;
            }
            default: {
                return null;
            }
        }
    }
}
