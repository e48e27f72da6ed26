/*
 * Fits a bitmap inside the target size through the shared center-inside helper; all instances are
 * equal and share one hash and one disk cache key.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * 画像を枠の中央に収める変換.
 */
public class CenterInsideTransform extends BitmapTransformBase {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(Key2.CHARSET);

    @Override
    public Bitmap transform(@NonNull BitmapReusePool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return BitmapTransforms.centerInside(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterInsideTransform;
    }

    @Override
    public int hashCode() {
        return -670243078;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the fixed ID bytes go into the digest, so the key does not depend on any instance
        // state.
        messageDigest.update(ID_BYTES);
    }
}
