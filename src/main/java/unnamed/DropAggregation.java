/*
 * Shared singleton aggregator that accepts every request and answers each with Aggregation.drop().
 */
package unnamed;

public final class DropAggregation implements Aggregator, AggregationStrategy {
    public static final Aggregator INSTANCE = new DropAggregation();

    /**
     * Returns the same INSTANCE on every call; no new object is made.
     */
    public static Aggregator getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean accepts(AggregationRequest aggregationRequest) {
        return true;
    }

    // Every request is accepted, but nothing is ever aggregated.
    @Override
    public <T extends Message2, U extends NumericBase> Aggregation<T, U> aggregate(AggregationRequest aggregationRequest, NumericFilter numericFilter, AggregationOptions aggregationOptions) {
        // The cast through the raw type lets one drop result serve any T and U; generics are
        // erased, so nothing is checked at run time.
        return (Aggregation<T, U>) (Aggregation) Aggregation.drop();
    }

    @Override
    public String toString() {
        return "DropAggregation";
    }
}
