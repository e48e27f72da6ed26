/*
 * Loads a bitmap through ImageLoader on the invoking thread and posts onSuccess, or onFailure when
 * the result is null, to the UI thread.
 */
package com.valvilio.android.ads.core.image

import android.content.Context
import android.graphics.Bitmap
import com.valvilio.android.ads.core.util.runOnUIThread

internal class LoadBitmapTask(
    private val context: Context,
    private val url: String,
    private val onSuccess: (Bitmap) -> Unit,
    private val onFailure: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        ImageLoader.getBitmap(context, url)?.also { bitmap ->
            runOnUIThread { onSuccess(bitmap) }
        } ?: run {
            runOnUIThread { onFailure?.invoke() }
        }
    }
}
