package jp.co.valvilio.android.common.imagecache;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Process-wide bitmap cache holding soft references.
 *
 * When more than 100 entries are held, up to 10 entries other than the
 * one being added are evicted before the new entry is stored.
 */
@Deprecated
public class ImageCache {


	/**
	 * Values are soft references, so a present key can still yield null after its bitmap is
	 * reclaimed.
	 */
	private static HashMap<String, SoftReference<Bitmap>> cache = new HashMap<String, SoftReference<Bitmap>>();

	private static final int CacheSize = 100;

	/**
	 * Returns null both for unknown keys and for reclaimed bitmaps.
	 */
	public static Bitmap getCachedBitmap(String key) {

		synchronized(cache) {
			if (cache.containsKey(key)) {
				SoftReference<Bitmap> reference = cache.get(key);
				if (reference != null) {
					return reference.get();
				}
			}
		}

		return null;
	}

	public static void putBitmap(String key, Bitmap bitmap) {

		try {
			synchronized(cache) {

				// Eviction starts at 101 entries. HashMap iteration order is arbitrary, so the
				// evicted entries are not the oldest.
				if (cache.size() > CacheSize) {
					Iterator<String> it = cache.keySet().iterator();
					int i = 0;
					while (it.hasNext() && i++ < 10) {
						if (!it.next().equals(key)) {
							it.remove();
						}
					}
				}
				cache.put(key, new SoftReference<Bitmap>(bitmap));
			}
		} catch (ConcurrentModificationException e) {

		}

	}


}
