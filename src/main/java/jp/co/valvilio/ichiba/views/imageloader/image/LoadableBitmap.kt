/*
 * Builds bitmap requests and listens to their outcome, passing each success or failure to the
 * callback. An error drawable and a cross-fade are set only when the request has a view to show
 * them in.
 */
package jp.co.valvilio.ichiba.views.imageloader.image

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import jp.co.valvilio.ichiba.views.imageloader.glide.GlideApp
import jp.co.valvilio.ichiba.views.imageloader.glide.GlideRequest
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageRequest

class LoadableBitmap(val callback: ImageLoaderInterface.Callback?) : LoadableImage<Bitmap>, RequestListener<Bitmap?> {
    override fun buildRequest(imageRequest: ImageRequest): GlideRequest<Bitmap> {
        val request = GlideApp.with(imageRequest.context)
            .asBitmap()
            .addListener(this)
        if (imageRequest.imageView != null) {
            if (imageRequest.errorDrawable != null) {
                request.error(imageRequest.errorDrawable)
            }
            if (imageRequest.placeholderId != null) {
                // placeholderId is passed as the cross-fade duration, which Glide reads in
                // milliseconds.
                request.transition(BitmapTransitionOptions().crossFade(imageRequest.placeholderId!!))
            }
        }
        return request
    }

    override fun onLoadFailed(e: GlideException?,
        model: Any?,
        target: Target<Bitmap?>,
        isFirstResource: Boolean): Boolean {
        callback?.onLoadFailed()
        // Returning false lets Glide go on to notify the target, such as showing the error
        // drawable in the view.
        return false
    }

    override fun onResourceReady(resource: Bitmap,
        model: Any,
        target: Target<Bitmap?>?,
        dataSource: DataSource,
        isFirstResource: Boolean): Boolean {
        if (resource == null) {
            callback?.onLoadFailed()
        } else {
            callback?.onLoadSucceeded(resource)
        }
        // false again leaves delivery of the bitmap to the target.
        return false
    }
}
