/*
 * Keeps one process-wide LRU cache of bitmaps keyed by string, bounded by total bitmap bytes
 * rather than entry count.
 */
package com.valvilio.tech.mobile.push

import android.graphics.Bitmap
import android.util.LruCache

object BitmapCacheManager {
    private val memoryCache: LruCache<String, Bitmap>
    fun addBitmapToMemoryCache(key: String?, bitmap: Bitmap?) {
        // Null bitmaps are ignored, and an existing entry is never replaced.
        if (bitmap != null && getBitmapFromMemoryCache(key) == null) {
            memoryCache.put(key, bitmap)
        }
    }

    fun getBitmapFromMemoryCache(key: String?): Bitmap? {
        return memoryCache[key]
    }

    fun remove(key: String?) {
        memoryCache.remove(key)
    }

    private const val MEM_MAX_SIZE = 100 * 1024 * 1024 // 100 MB

    init {
        memoryCache = object : LruCache<String, Bitmap>(MEM_MAX_SIZE) {
            // Sizes are counted in bytes to match the limit; for example, a 1000x1000 ARGB_8888
            // bitmap costs 4,000,000.
            override fun sizeOf(key: String, bitmap: Bitmap): Int {
                return bitmap.byteCount
            }
        }
    }
}
