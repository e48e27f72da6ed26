/*
 * Carries out ImageRequests with Glide. load picks a vector or bitmap pipeline from the URL type
 * and clears any earlier load on the target view. It then adds a user-agent header and applies
 * size and placeholder settings. Finally it starts the load, either into the view or into a custom
 * target that reports to the callback.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.glide

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageRequest
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.image.ImageType
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.image.LoadableBitmap
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.image.LoadableVector
import jp.co.valvilio.ichiba.framework.useragent.UserAgentProviderDefault
import jp.co.valvilio.lib.extensions.activityContext
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideLoader : ImageLoaderInterface {

    override fun initialize(context: Context) {
    }

    override fun load(
        imageRequest: ImageRequest,
        callback: ImageLoaderInterface.Callback?
    ) {
        // A load for a destroyed Activity returns early, and the callback is never invoked.
        if (imageRequest.context is Activity) {
            if (imageRequest.context.isDestroyed) {
                return
            }
        }

        // Only ImageType.Vector uses LoadableVector; every other type goes through LoadableBitmap.
        val image = when (imageRequest.imageType) {
            ImageType.Vector -> LoadableVector(callback)
            else -> LoadableBitmap(callback)
        }
        // Clearing the view first stops an earlier request from finishing later and overwriting
        // this image.
        imageRequest.imageView?.let { imageView ->
            cancel(imageRequest.context, imageView)
        }
        // A user agent set on the request takes precedence over the default provider's value.
        val userAgent = imageRequest.userAgent ?: UserAgentProviderDefault(imageRequest.context).getUserAgent()
        try {
            // The lambda acts as Glide's Headers, so the header map is produced when Glide asks
            // for the headers.
            var requestBuilder =
                image.using(imageRequest)
                    .apply(imageRequest.requestOptions)
                    .load(ExtendedGlideUrl(imageRequest.url) { mapOf("user-agent" to userAgent) })
            // The override applies only when both limits are set; maxWidth 300 with maxHeight null
            // leaves the size unchanged.
            if (imageRequest.maxWidth != null && imageRequest.maxHeight != null) {
                requestBuilder = requestBuilder.override(imageRequest.maxWidth!!, imageRequest.maxHeight!!)
            }
            if (imageRequest.placeholder != null) {
                requestBuilder = requestBuilder.placeholder(imageRequest.placeholder!!)
            }

            intoView(
                requestBuilder,
                imageRequest.imageView,
                callback
            )
        } catch (exception: Exception) {
            // Any exception while building or starting the load is printed and reported to the
            // callback as a failure.
            exception.printStackTrace()
            callback?.onImageFailed()
        }
    }

    override fun cancel(context: Context, imageView: ImageView) {
        // runCatching swallows any exception from Glide. Because it is inline, the return below
        // exits cancel itself, skipping the clear when the Activity is finishing.
        runCatching {
            val activityContext = context.activityContext
            if (activityContext is Activity) {
                if (activityContext.isFinishing) {
                    return
                }
            }
            Glide.with(context).clear(imageView)
        }
    }

    private fun <T> intoView(
        requestBuilder: RequestBuilder<T>,
        view: ImageView?,
        callback: ImageLoaderInterface.Callback?
    ) {
        // Without a view, the result goes to a CustomTarget that caches only source data on disk
        // and reports to the callback. With a view, Glide displays the result and the callback is
        // not called.
        if (view == null) {
            requestBuilder
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(object : CustomTarget<T>() {
                    override fun onResourceReady(resource: T & Any, transition: Transition<in T>?) {
                        // A resource that is not a Bitmap produces neither a success nor a failure
                        // callback.
                        if (resource is Bitmap) {
                            callback?.onImageLoaded(resource)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        callback?.onImageFailed()
                    }
                })
        } else {
            requestBuilder.into(view)
        }
    }

    /**
     * Equality and hash use only the URL, so instances with the same URL but different headers
     * compare equal.
     */
    inner class ExtendedGlideUrl(
        val url: String,
        val headers: Headers
    ) : GlideUrl(url, headers) {

        override fun equals(other: Any?): Boolean = other is ExtendedGlideUrl && url == other.url

        override fun hashCode(): Int = url.hashCode()

        override fun toString(): String {
            return "url -> $url header -> $headers"
        }
    }
}
