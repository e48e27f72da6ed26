/*
 * Constructor ignores its ConfigBuilder and passes null to AbstractWrapper.
 */
package unnamed;

public final class WrappingAggregation extends AbstractWrapper {
    public WrappingAggregation(ConfigBuilder configBuilder) {
        super(null);
    }
}
