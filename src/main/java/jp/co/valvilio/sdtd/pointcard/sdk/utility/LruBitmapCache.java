/*
 * Bitmap cache for Volley's ImageLoader, backed by an LruCache keyed by image URL, where each
 * entry's size is its bitmap's byte count.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.utility;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Image cache implementation using LruCache.
 */
public class LruBitmapCache extends LruCache implements ImageLoader.ImageCache {
    protected LruBitmapCache() {
        super(0);
    }

    @Override
    protected int sizeOf(Object key, Object value) {
			return bitmapSize((String)key, (Bitmap)value);
    }

    protected int bitmapSize(String key, Bitmap value) {
        // Byte size is row stride times height, so 100 rows of 400 bytes count as 40000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Bitmap getBitmap(String url) {
        return (Bitmap) get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
