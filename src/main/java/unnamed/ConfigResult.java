/*
 * Abstract value type for the outcome of a config request: its source RequestContext, an OK or
 * BAD_CONFIG status, a message, a category and a package name. Instances are made through
 * builder(). Every getter is declared nullable, while every setter demands a non-null argument.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ConfigResult {

    public enum ConfigStatus {
        OK,
        BAD_CONFIG
    }

    @Nullable
    public abstract String getPackageName();

    @NonNull
    public static Builder builder() {
        // The concrete builder is ConfigBuilderImpl.Builder; callers only see the abstract Builder
        // type.
        return new ConfigBuilderImpl.Builder();
    }

    @Nullable
    public abstract RequestContext getSource();

    @Nullable
    public abstract ConfigStatus getStatus();

    @Nullable
    public abstract String getMessage();

    @Nullable
    public abstract String getCategory();

    public static abstract class Builder {
        @NonNull
        public abstract ConfigResult build();

        @NonNull
        public abstract Builder setSource(@NonNull RequestContext source);

        @NonNull
        public abstract Builder setStatus(@NonNull ConfigStatus status);

        @NonNull
        public abstract Builder setMessage(@NonNull String message);

        @NonNull
        public abstract Builder setCategory(@NonNull String category);

        @NonNull
        public abstract Builder setPackageName(@NonNull String packageName);
    }
}
