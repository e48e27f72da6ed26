/*
 * Defines the contract each loader backend implements: load an ImageRequest, set up with a
 * Context, and cancel a view's load, while Callback reports a decoded Bitmap or a failure.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

interface ImageLoaderInterface {

    fun load(imageRequest: ImageRequest, callback: Callback? = null)
    fun initialize(context: Context)
    fun cancel(context: Context, imageView: ImageView)

    interface Callback {
        fun onImageLoaded(bitmap: Bitmap)
        fun onImageFailed()
    }
}
