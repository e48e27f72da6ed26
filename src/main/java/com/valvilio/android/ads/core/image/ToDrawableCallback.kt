/*
 * Adapts a BitmapDrawable callback to take a Bitmap, wrapping it with the context's resources so
 * the drawable uses that display density.
 */
package com.valvilio.android.ads.core.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

internal class ToDrawableCallback(
    private val callback: (BitmapDrawable) -> Unit,
    private val context: Context
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        callback(BitmapDrawable(context.resources, bitmap))
    }
}
