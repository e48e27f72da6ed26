package unnamed;

/**
 * Immutable pair of longs, since both fields are final.
 */
public final class LongPair {
    /**
     * Built from the Builder defaults, so both values are 0.
     */
    public static final LongPair DEFAULT = builder().build();

    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @FieldTag(tag = 1)
    public long getFirst() {
        return first;
    }

    @FieldTag(tag = 2)
    public long getSecond() {
        return second;
    }

    /**
     * Constructs a new {@link LongPair} builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * This builder can be used to construct an immutable {@link LongPair}.
     */
    public static final class Builder {
        /**
         * Fields left unset stay 0.
         */
        public long first = 0L;
        public long second = 0L;

        public Builder() {
        }

        /**
         * Sets the value for {@link LongPair#getFirst} to the provided {@code long}.
         */
        public Builder setFirst(long first) {
            this.first = first;
            return this;
        }

        /**
         * Sets the value for {@link LongPair#getSecond} to the provided {@code long}.
         */
        public Builder setSecond(long second) {
            this.second = second;
            return this;
        }

        /**
         * Returns a newly-created {@link LongPair} based on the contents of the {@code Builder}.
         */
        public LongPair build() {
            // Copies the builder's current values, so later setter calls don't change pairs
            // already built.
            return new LongPair(
                    this.first,
                    this.second);
        }
    }
}
