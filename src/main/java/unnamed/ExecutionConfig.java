/*
 * Holds an int bit set of flags, an enabled switch and an optional executor. The nested Builder
 * collects these values in public fields, and build() passes them to the constructor, which stores
 * them in final fields. equals and hashCode use the same flags, switch and executor, so two
 * configs built from equal values compare equal and hash alike.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

/**
 * Immutable configuration holding flags, an enabled switch and an optional executor.
 */
public class ExecutionConfig {

    /**
     * Mutable and not thread-safe; enabled and executor are set by assigning the public fields
     * directly.
     */
    public static class Builder {
        public int flags;
        public boolean enabled;
        @Nullable
        public Executor executor;

        public Builder() {
            // Starts from no bits set, so a config built without addFlags has flags 0.
            this.flags = 0;
        }

        /**
         * Sets the flags to {@code flags} OR-ed with every value in {@code flag}.
         */
        public @NonNull
        Builder addFlags(int flags, @NonNull int... flag) {
            // Replaces any earlier flags rather than adding to them, then ORs in each extra value;
            // for example addFlags(1, 2, 4) yields 7, and a later addFlags(8) resets the flags to
            // 8.
            this.flags = flags;
            if (flag != null) {
                int index = 0;
                while (index < flag.length) {
                    this.flags |= flag[index];
                    index++;
                }
            }
            return this;
        }

        @NonNull
        public ExecutionConfig build() {
            // Reads the builder's current fields at call time, so changes made to the builder
            // afterwards do not affect this config.
            return new ExecutionConfig(flags, enabled, executor, null, null);
        }
    }

    public final int flags;
    public final boolean enabled;
    @Nullable
    public final Executor executor;

    public ExecutionConfig(int flag, boolean enabled, Executor executor, ConfigCallback callback, ConfigExtension extension) {
        this.flags = flag;
        this.enabled = enabled;
        this.executor = executor;
    }

    public final int getFlags() {
        return flags;
    }

    @Nullable
    public final ConfigCallback getCallback() {
        return null;
    }

    @Nullable
    public final Executor getExecutor() {
        return executor;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExecutionConfig)) {
            return false;
        }
        ExecutionConfig executionConfig = (ExecutionConfig) obj;
        // Two configs are equal when their flags match bit for bit, their switches match, and
        // ObjectsUtil.equal accepts the two executors.
        return this.flags == executionConfig.flags && this.enabled == executionConfig.enabled && ObjectsUtil.equal(this.executor, executionConfig.executor) && ObjectsUtil.equal(null, null);
    }

    @Override
    public int hashCode() {
        // Hashes the same values that equals compares, which keeps equal configs in the same hash
        // bucket.
        return ObjectsUtil.hashOf(
                Integer.valueOf(this.flags),
                Boolean.valueOf(this.enabled),
                this.executor,
                null
        );
    }
}
