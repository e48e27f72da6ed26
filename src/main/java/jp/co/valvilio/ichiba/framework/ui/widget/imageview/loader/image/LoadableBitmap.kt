/*
 * Builds a Glide bitmap request for an ImageRequest and reports its outcome to the optional
 * callback. `using()` adds this object as the request's listener, so Glide calls `onResourceReady`
 * or `onLoadFailed` for each request built here.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.image

import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageRequest

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions

/**
 * Load bitmap implementation
 */

internal class LoadableBitmap(
    val callback: ImageLoaderInterface.Callback?
) : LoadableImage<Bitmap>, RequestListener<Bitmap> {

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        callback?.onImageLoaded(resource)
        // Returning false lets Glide go on to deliver the bitmap to its target as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        callback?.onImageFailed()
        // Returning false leaves Glide's own failure handling, such as showing the error drawable,
        // in place.
        return false
    }

    override fun using(imageRequest: ImageRequest): RequestBuilder<Bitmap> {
        val requestBuilder = Glide.with(imageRequest.context)
            .asBitmap()
            .addListener(this)
        // The error drawable and cross-fade are set only when the request targets an image view. A
        // request without one gets a plain bitmap load with the listener only.
        if (imageRequest.imageView != null) {
            imageRequest.errorholder?.also {
                requestBuilder.error(it)
            }
            imageRequest.fadeIn?.also {
                requestBuilder.transition(BitmapTransitionOptions().crossFade(it.toInt()))
            }
        }
        return requestBuilder
    }
}
