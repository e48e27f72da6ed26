/*
 * Immutable measurement. It holds a start and an end timestamp in epoch nanoseconds, a long value
 * and a double value with a presence flag for each, and a non-null attribute set. The constructor
 * rejects null attributes with a NullPointerException. equals and hashCode cover all seven fields,
 * and equals accepts any Measurement whose getters return matching values.
 */
package unnamed;

public final class ImmutableMeasurement extends Measurement {
    public final Attributes2 attributes;
    public final long startEpochNanos;
    public final long epochNanos;
    public final boolean hasLongValue;
    public final long longValue;
    public final boolean hasDoubleValue;
    public final double doubleValue;

    @Override
    public Attributes2 attributes() {
        return this.attributes;
    }

    @Override
    public long getLongValue() {
        return this.longValue;
    }

    @Override
    public long getStartEpochNanos() {
        return this.startEpochNanos;
    }

    @Override
    public boolean hasDoubleValue() {
        return this.hasDoubleValue;
    }

    @Override
    public boolean hasLongValue() {
        return this.hasLongValue;
    }

    public ImmutableMeasurement(long startEpochNanos, long epochNanos, boolean hasLongValue, long longValue, boolean hasDoubleValue, double doubleValue, Attributes2 attributes) {
        this.startEpochNanos = startEpochNanos;
        this.epochNanos = epochNanos;
        this.hasLongValue = hasLongValue;
        this.longValue = longValue;
        this.hasDoubleValue = hasDoubleValue;
        this.doubleValue = doubleValue;
        // Attributes must not be null, because hashCode and equals call methods on it without a
        // check.
        if (attributes != null) {
            this.attributes = attributes;
            return;
        }
        throw new NullPointerException("Null attributes");
    }

    @Override
    public double getDoubleValue() {
        return this.doubleValue;
    }

    @Override
    public long getEpochNanos() {
        return this.epochNanos;
    }

    @Override
    public int hashCode() {
        long start = this.startEpochNanos;
        long epoch = this.epochNanos;
        long longBits = this.longValue;
        // The double is compared by its bit pattern, so NaN equals NaN and 0.0 differs from -0.0,
        // which matches equals.
        long doubleBits = Double.doubleToLongBits(this.doubleValue);
        // Each long is folded to an int by XORing its high and low halves: for example,
        // 0x100000002 gives 1 ^ 2 = 3. The running hash is multiplied by 1000003 before each field
        // is XORed in.
        int hash = ((int) (start ^ (start >>> 32))) ^ 1000003;
        hash = hash * 1000003 ^ (int) (epoch ^ (epoch >>> 32));
        // Booleans map to 1231 for true and 1237 for false, the same pair that Boolean.hashCode
        // uses.
        hash = hash * 1000003 ^ (this.hasLongValue ? 1231 : 1237);
        hash = hash * 1000003 ^ (int) (longBits ^ (longBits >>> 32));
        hash = hash * 1000003 ^ (this.hasDoubleValue ? 1231 : 1237);
        hash = hash * 1000003 ^ (int) (doubleBits ^ (doubleBits >>> 32));
        hash = hash * 1000003 ^ this.attributes.hashCode();
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Measurement subclass can compare equal, since the other side is read only through
        // its getters.
        if (obj instanceof Measurement) {
            Measurement measurement = (Measurement) obj;
            if (this.startEpochNanos != measurement.getStartEpochNanos() || this.epochNanos != measurement.getEpochNanos() || this.hasLongValue != measurement.hasLongValue() || this.longValue != measurement.getLongValue() || this.hasDoubleValue != measurement.hasDoubleValue() || Double.doubleToLongBits(this.doubleValue) != Double.doubleToLongBits(measurement.getDoubleValue()) || !this.attributes.equals(measurement.attributes())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "ImmutableMeasurement{startEpochNanos=" + this.startEpochNanos + ", epochNanos=" + this.epochNanos + ", hasLongValue=" + this.hasLongValue + ", longValue=" + this.longValue + ", hasDoubleValue=" + this.hasDoubleValue + ", doubleValue=" + this.doubleValue + ", attributes=" + this.attributes + "}";
    }
}
