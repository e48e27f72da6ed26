package jp.co.valvilio.androtils.network;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class MemoryImageCache
	extends LruCache implements ImageLoader.ImageCache
{
	@Override
	protected final int sizeOf(Object key, Object value) {
		return bitmapSize((Bitmap) value);
	}
	
	/**
	 * Creates a new memory-based image cache using 1/8 of the available
	 * maximum memory as its target cache size.
	 */
	public MemoryImageCache() {
		this(defaultCacheSize());
	}

	/**
	 * Creates a new memory-based image cache.
	 * @param maxSizeInBytes the maximum size of this cache in bytes
	 */
	private MemoryImageCache(long maxSizeInBytes) {
		// Capacity is in kilobytes to match bitmapSize. For example, a 256 MB heap gives a 32 MB
		// default, i.e. 32768.
		super((int) (maxSizeInBytes / 1024));
	}
	
	/** Returns the size of the bitmap in kilobytes. */
	private static int bitmapSize(Bitmap bitmap) {
		// Integer division truncates: a 100x100 ARGB_8888 bitmap (400 row bytes) is 40,000 bytes,
		// counted as 39. Bitmaps under 1 KB count as 0.
		return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
	}
	
	@Override
	public final Bitmap getBitmap(String url) {
		return (Bitmap) get(url);
	}
	
	@Override
	public final void putBitmap(String url, Bitmap bitmap) {
		put(url, bitmap);
	}
	
	private static long defaultCacheSize() {
        return Runtime.getRuntime().maxMemory() / 8;
	}
}
