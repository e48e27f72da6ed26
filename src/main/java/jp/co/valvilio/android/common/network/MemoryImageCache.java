/*
 * Keeps decoded bitmaps in memory, keyed by URL, for Volley's ImageLoader. Once the total size
 * passes the limit set at construction, it evicts the least recently used entries. Sizes are
 * counted in kilobytes.
 */
package jp.co.valvilio.android.common.network;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Simple shared memory cache that can be used with Volley's {@link ImageLoader}.
 */
public class MemoryImageCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {
    public MemoryImageCache() {
        this(defaultCacheSize());
    }

    public MemoryImageCache(long cacheSize) {
        // LruCache compares this limit with the sum of sizeOf results, so both are in kilobytes.
        // For example, a 256 MiB heap gives a default of 32 MiB, which is 32768.
        super((int) (cacheSize / 1024));
    }

    public static long defaultCacheSize() {
        return Runtime.getRuntime().maxMemory() / 8;
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public int sizeOf(String key, Bitmap value) {
        // Row bytes times height is the bitmap's pixel memory. Integer division means a bitmap
        // under 1024 bytes counts as zero.
        return (value.getRowBytes() * value.getHeight()) / 1024;
    }
}
