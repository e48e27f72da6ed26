/*
 * Caches bitmaps by string key in a least-recently-used cache whose capacity and entry sizes are
 * both counted in kilobytes, so eviction follows memory used, capped at one eighth of the heap
 * limit.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.utility;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

class CustomLRUCache extends LruCache<String, Bitmap> {

    private CustomLRUCache(int maxSize) {
        super(maxSize);
    }

    /**
     * Use 1/8th of the available memory (in kilobytes) for this memory cache
     */
    @NonNull
    public static CustomLRUCache initialize() {
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        final int cacheSize = maxMemory / 8;
        return new CustomLRUCache(cacheSize);
    }

    @Override
    public @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    int sizeOf(@NonNull String key, @NonNull Bitmap bitmap) {
        // Integer division rounds down, so a bitmap under 1024 bytes weighs 0 and never causes
        // eviction.
        return bitmap.getByteCount() / 1024;
    }
}
