package com.valvilio.gap.ads.mission_core.api.client

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.valvilio.gap.ads.mission_core.api.client.interfaces.ImageClient
import com.valvilio.gap.ads.mission_core.api.client.tools.BitmapLoadTask
import java.util.concurrent.Executors

/**
 * Fetches images over HTTP on a background thread.
 */
internal class ImageLoader : ImageClient {

    private val executor = Executors.newFixedThreadPool(2)
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun load(url: String?, onFailure: (Throwable?) -> Unit, onSuccess: (Bitmap) -> Unit) {
        if (url.isNullOrEmpty()) {
            onFailure(IllegalArgumentException("No image URL"))
            return
        }
        executor.execute {
            val bitmap = BitmapLoadTask(url).run()
            mainHandler.post {
                if (bitmap != null) onSuccess(bitmap) else onFailure(null)
            }
        }
    }
}
