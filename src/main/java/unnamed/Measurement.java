/*
 * Base measurement type with factories that build an ImmutableMeasurement holding either a long or
 * a double; the unused value is zero and its flag is false. The with methods copy a measurement
 * with one field changed. They choose the double factory when hasDoubleValue is true and the long
 * factory otherwise.
 */
package unnamed;

public abstract class Measurement implements MeasurementValue {
    public static Measurement ofDoubleValue(long startEpochNanos, long epochNanos, double value, Attributes2 attributes) {
        return new ImmutableMeasurement(startEpochNanos, epochNanos, false, 0, true, value, attributes);
    }

    public static Measurement ofLongValue(long startEpochNanos, long epochNanos, long value, Attributes2 attributes) {
        return new ImmutableMeasurement(startEpochNanos, epochNanos, true, value, false, 0.0d, attributes);
    }

    @Override
    public MeasurementValue withAttributes(Attributes2 attributes) {
        // A measurement with neither flag set is rebuilt as a long one.
        if (hasDoubleValue()) {
            return ofDoubleValue(getStartEpochNanos(), getEpochNanos(), getDoubleValue(), attributes);
        }
        return ofLongValue(getStartEpochNanos(), getEpochNanos(), getLongValue(), attributes);
    }

    @Override
    public MeasurementValue withStartEpochNanos(long startEpochNanos) {
        if (hasDoubleValue()) {
            return ofDoubleValue(startEpochNanos, getEpochNanos(), getDoubleValue(), attributes());
        }
        return ofLongValue(startEpochNanos, getEpochNanos(), getLongValue(), attributes());
    }
}
