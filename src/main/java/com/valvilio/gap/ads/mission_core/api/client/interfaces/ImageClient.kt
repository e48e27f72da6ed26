package com.valvilio.gap.ads.mission_core.api.client.interfaces

import android.graphics.Bitmap

/**
 * Loads an image; exactly one of the two handlers is called, on the main thread.
 */
interface ImageClient {
    fun load(url: String?, onFailure: (Throwable?) -> Unit, onSuccess: (Bitmap) -> Unit)
}
