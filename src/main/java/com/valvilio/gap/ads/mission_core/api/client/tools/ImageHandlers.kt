package com.valvilio.gap.ads.mission_core.api.client.tools

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.valvilio.android.ads.core.api.service.ImageRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Fetches one image on the calling thread; null when it cannot be had.
 */
internal class BitmapLoadTask(private val url: String) {
    fun run(): Bitmap? = ImageRequest().set(url).execute()?.takeIf { !it.isError }?.value
}

/** Resumes with no drawable. */
internal class ContinuationFailureHandler(private val continuation: Continuation<Drawable?>) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) = continuation.resume(null)
}

/** Resumes with the image as a drawable. */
internal class DrawableResultHandler(
    private val continuation: Continuation<Drawable?>,
    private val resources: Resources
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) = continuation.resume(BitmapDrawable(resources, bitmap))
}

internal class FailureHandler(private val onFailed: (() -> Unit)?) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        onFailed?.invoke()
    }
}

internal class DrawableSuccessHandler(
    private val onSuccess: (Drawable) -> Unit,
    private val resources: Resources
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) = onSuccess(BitmapDrawable(resources, bitmap))
}
