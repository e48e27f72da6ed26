package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Each static factory starts from fresh default options and applies exactly one setting.
 */
public class YY0 extends BaseRequestOptions<YY0> {
    @NonNull
    @CheckResult
    public static YY0 u0(@NonNull Class<?> clazz) {
        return new YY0().decode(clazz);
    }

    @NonNull
    @CheckResult
    public static YY0 w0(@NonNull Transformation<Bitmap> transformation) {
        return new YY0().transform(transformation);
    }

    @NonNull
    @CheckResult
    public static YY0 v0(@NonNull Key key) {
        return new YY0().signature(key);
    }

    @Override
    public boolean equals(Object o) {
        // A plain BaseRequestOptions with identical settings is never equal to a YY0; hashCode stays
        // the base value.
        return o instanceof YY0 && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
