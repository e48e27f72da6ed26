/*
 * Creates pools and metric points for long measurements. createPool builds a PooledObjectPool
 * around a fresh exemplar pool. fromSource copies a measurement's start time, time, attributes and
 * long value into a new immutable point, and populate writes the same four fields into an existing
 * mutable point.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/** Pooled measurement data objects. */
public final class PooledObjectFactory implements ObjectPoolFactory<MetricPoint, Exemplar> {

    public final Supplier<ExemplarPool<Exemplar>> poolSupplier;
    public final AggregationOptions reuseStrategy;

    public PooledObjectFactory(Supplier<ExemplarPool<Exemplar>> poolSupplier, AggregationOptions reuseStrategy) {
        this.poolSupplier = poolSupplier;
        this.reuseStrategy = reuseStrategy;
    }

    @Override
    public ObjectPool<MetricPoint, Exemplar> createPool() {
        // poolSupplier.get is called on every createPool, so pools share an exemplar pool only if
        // the supplier returns the same one.
        return new PooledObjectPool(poolSupplier.get(), reuseStrategy);
    }

    @Override
    public MetricPoint createEmpty() {
        return new MutablePoint();
    }

    @Override
    public MetricPoint fromSource(Measurement source) {
        return ImmutablePoints.create(
                source.startEpochNanos(),
                source.epochNanos(),
                source.attributes(),
                source.longValue()
        );
    }

    /**
     * destination must be a MutablePoint, such as one from createEmpty, or the cast throws
     * ClassCastException.
     */
    @Override
    public void populate(Measurement source, MetricPoint destination) {
        ((MutablePoint) destination)
                .set(
                        source.startEpochNanos(),
                        source.epochNanos(),
                        source.attributes(),
                        source.longValue()
                );
    }

    public static final class PooledObjectPool extends ObjectPool<MetricPoint, Exemplar> {
        public static final Long UNSET_VALUE = null;
        /**
         * Starts as null and afterwards holds the last value passed to recordLongValue.
         */
        public final AtomicReference<Long> lastTimestamp = new AtomicReference<>(UNSET_VALUE);
        public final MutablePoint reusableData;

        public PooledObjectPool(ExemplarPool<Exemplar> pool, AggregationOptions reuseData) {
            super(pool);
            // reusableData is allocated only for REUSABLE_DATA and is null for every other option.
            if (reuseData == AggregationOptions.REUSABLE_DATA) {
                this.reusableData = new MutablePoint();
            } else {
                this.reusableData = null;
            }
        }

        @Override
        public void recordLongValue(long value) {
            lastTimestamp.set(value);
        }
    }

}
