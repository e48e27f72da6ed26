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
public class RequestOptions extends BaseRequestOptions<RequestOptions> {
    @NonNull
    @CheckResult
    public static RequestOptions decodeTypeOf(@NonNull Class<?> clazz) {
        return new RequestOptions().decode(clazz);
    }

    @NonNull
    @CheckResult
    public static RequestOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        return new RequestOptions().transform(transformation);
    }

    @NonNull
    @CheckResult
    public static RequestOptions signatureOf(@NonNull Key key) {
        return new RequestOptions().signature(key);
    }

    @Override
    public boolean equals(Object o) {
        // A plain BaseRequestOptions with identical settings is never equal to a RequestOptions; hashCode stays
        // the base value.
        return o instanceof RequestOptions && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
