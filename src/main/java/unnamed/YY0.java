package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

/**
 * Each static factory starts from fresh default options and applies exactly one setting.
 */
public class YY0 extends RequestOptions2<YY0> {
    @NonNull
    @CheckResult
    public static YY0 u0(@NonNull Class<?> clazz) {
        return new YY0().decode(clazz);
    }

    @NonNull
    @CheckResult
    public static YY0 w0(@NonNull Key2 transformation) {
        return new YY0().transform(transformation);
    }

    @NonNull
    @CheckResult
    public static YY0 v0(@NonNull SignatureKey key) {
        return new YY0().signature(key);
    }

    @Override
    public boolean equals(Object o) {
        // A plain RequestOptions2 with identical settings is never equal to a YY0; hashCode stays
        // the base value.
        return o instanceof YY0 && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
