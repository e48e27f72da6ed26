/*
 * Builder whose addItem writes a MetricsValue's payload into the ViewportMetricsHelper working
 * instance.
 */
package unnamed;

public final class ProtoBuilder2 extends MessageBuilder implements MessageLiteOrBuilder2 {

    public ProtoBuilder2() {
        super(null);
        throw null;
    }

    public ProtoBuilder2(BuilderParent builderParent) {
        super(ViewportMetricsHelper.getDefaultInstance());
    }

    public final ProtoBuilder2 addItem(MetricsValue metricsValue) {
        ensureMutable();
        // getValue() must return a MetricsItem or the cast throws ClassCastException; returning
        // this allows chained calls.
        ViewportMetricsHelper.setHeight((ViewportMetricsHelper) workingInstance,
                (MetricsItem) metricsValue.getValue());
        return this;
    }
}
