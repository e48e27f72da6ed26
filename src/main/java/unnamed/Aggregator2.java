/*
 * Base for aggregators of long values: recordWithContext passes the value, attributes and context
 * to the shared accumulator first, then calls recordLongValue, which throws unless a subclass
 * overrides it, and finally sets recorded.
 */
package unnamed;

public abstract class Aggregator2<T extends Message2, U extends NumericBase> {
  public final ValueAccumulator<U> accumulator;
  public volatile boolean recorded = false;

  public Aggregator2(ValueAccumulator<U> accumulator) {
    this.accumulator = accumulator;
  }

  public void recordLongValue(long v) {
    throw new UnsupportedOperationException("This aggregator does not support recording long values.");
  }

  public final void recordLong(long v) {
    recordLongValue(v);
    // Reached only when recordLongValue returns normally, so a throwing subclass leaves recorded
    // unchanged even though recordWithContext has already fed the accumulator.
    recorded = true;
  }

  public final void recordWithContext(long incrementBy, Attributes2 attributes, SessionContext context) {
    ValueAccumulator<U> accumulator = this.accumulator;
    accumulator.record(incrementBy, attributes, context);
    recordLong(incrementBy);
  }
}
