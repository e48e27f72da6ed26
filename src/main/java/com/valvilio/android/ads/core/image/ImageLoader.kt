package com.valvilio.android.ads.core.image

import android.content.Context
import android.graphics.Bitmap
import com.valvilio.android.ads.core.api.service.ImageRequest

/**
 * Images of the ad SDK: from its image cache when there, else fetched (on the calling thread) and
 * cached for next time.
 */
internal object ImageLoader {
    fun getBitmap(context: Context, url: String): Bitmap? {
        val cache = ImageCache(context)
        if (cache.isExist(url)) {
            cache[url]?.let { return it }
        }
        return ImageRequest().set(url).execute()?.get()?.also { cache.save(url, it) }
    }
}
