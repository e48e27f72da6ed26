/*
 * Wraps a non-null Bitmap with the Yc object given alongside it, reporting the Bitmap class, the
 * bitmap itself and its byte size. initialize prepares the bitmap for drawing, and recycle passes
 * it to that Yc object.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PooledBitmapResource implements lZ0<Bitmap>, Preparable {
    public final Bitmap bitmap;
    public final Yc bitmapPool;

    public PooledBitmapResource(@NonNull Bitmap bitmap, @NonNull Yc bitmapPool) {
        this.bitmap = ArgumentChecks.requireNotNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = ArgumentChecks.requireNotNull(bitmapPool, "BitmapPool must not be null");
    }

    /**
     * Lets callers wrap a possibly null bitmap: null gives null instead of reaching the
     * constructor's checks.
     */
    @Nullable
    public static PooledBitmapResource createOrNull(@Nullable Bitmap bitmap, @NonNull Yc bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new PooledBitmapResource(bitmap, bitmapPool);
    }

    @Override // unnamed.lZ0
    @NonNull
    public Class<Bitmap> a() {
        return Bitmap.class;
    }

    @Override // unnamed.lZ0
    @NonNull
    public Bitmap get() {
        return this.bitmap;
    }

    @Override // unnamed.lZ0
    public int getSize() {
        return BitmapSizes.byteSizeOf(this.bitmap);
    }

    @Override // unnamed.Preparable
    public void initialize() {
        // prepareToDraw asks the platform to build drawing caches before the first draw.
        this.bitmap.prepareToDraw();
    }

    @Override // unnamed.lZ0
    public void recycle() {
        this.bitmapPool.c(this.bitmap);
    }
}
