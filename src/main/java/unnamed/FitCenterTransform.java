/*
 * Bitmap transformation that hands the scaling to BitmapTransforms.fitCenter. For caching it
 * identifies itself by a fixed class-name byte string and a fixed hash code, so all instances are
 * interchangeable.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Fits a bitmap within the requested size.
 */
public class FitCenterTransform extends BitmapTransform {

    /**
     * These bytes go into every disk cache key this transform contributes to; changing the string
     * changes those keys.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter"
            .getBytes(Key2.CHARSET);

    @Override
    public Bitmap transform(@NonNull BitmapReusePool pool, @NonNull Bitmap toTransform, int outWidth,
                              int outHeight) {
        return BitmapTransforms.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Stateless, so any two instances count as equal; this is consistent with the constant
        // hashCode.
        return o instanceof FitCenterTransform;
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
