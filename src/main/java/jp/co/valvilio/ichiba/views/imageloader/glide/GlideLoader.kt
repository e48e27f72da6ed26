/*
 * Loads images through Glide: load chooses a vector or bitmap request builder from the image type
 * and clears any earlier load on the target view. It then layers the request options, a url model
 * carrying a user-agent header, an optional size and a placeholder onto that request. intoView
 * starts it either into the ImageView or, when there is none, into an off-screen target that
 * passes Bitmaps to the callback. With no view, a bitmap request also has LoadableBitmap's
 * listener reporting to the same callback.
 */
package jp.co.valvilio.ichiba.views.imageloader.glide

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import jp.co.valvilio.ichiba.network.UserAgent
import jp.co.valvilio.ichiba.network.UserAgentUtils
import jp.co.valvilio.ichiba.views.imageloader.image.ImageType
import jp.co.valvilio.ichiba.views.imageloader.image.LoadableBitmap
import jp.co.valvilio.ichiba.views.imageloader.image.LoadableVector
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageRequest

class GlideLoader : ImageLoaderInterface {

    /**
     * GlideUrl whose equality and hash code depend on the url only, not on the headers.
     */
    inner class ExtendedGlideUrl(val url: String, val headers: Headers) : GlideUrl(url, headers) {

        /**
         * A plain GlideUrl with the same url is not equal, because the check also requires the
         * other object to be an ExtendedGlideUrl.
         */
        override fun equals(other: Any?): Boolean {
            return other is ExtendedGlideUrl && url == other.url
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }

        override fun toString(): String {
            return "url -> $url header -> $headers"
        }
    }

    override fun load(imageRequest: ImageRequest, callback: ImageLoaderInterface.Callback?) {
        // A destroyed Activity ends the call here, before any Glide call, and the callback is not
        // notified.
        if (imageRequest.context is Activity && (imageRequest.context as Activity).isDestroyed) {
            return
        }

        val imageType = imageRequest.imageType
        // Only ImageType.Vector gets the PictureDrawable builder; every other type is loaded as a
        // Bitmap.
        val requester = if (imageType == ImageType.Vector) {
            LoadableVector(callback)
        } else {
            LoadableBitmap(callback)
        }

        // Clears any request still bound to the view, so a late result from it cannot overwrite
        // the new image.
        imageRequest.imageView?.let {
            display(imageRequest.context, it)
        }

        val userAgent = UserAgentUtils.buildUserAgent(
            imageRequest.context,
            UserAgent.NetWorkImage
        )

        // requestOptions is applied first, so the size override and placeholder set afterwards
        // take precedence over any in it.
        val request = requester.buildRequest(imageRequest)
            .apply(imageRequest.requestOptions)
            .load(ExtendedGlideUrl(imageRequest.url, Headers { mapOf("user-agent" to userAgent) }))
            .apply {
                // The size override applies only when both width and height are set; one
                // alone is ignored.
                imageRequest.width?.let { width ->
                    imageRequest.height?.let { height ->
                        override(width, height)
                    }
                }
                // A placeholder from loadingDrawable replaces one set by the builder or the
                // request options.
                imageRequest.loadingDrawable?.let { placeholder(it) }
            }

        intoView(request, imageRequest.imageView, callback)
    }

    /**
     * Glide is set up by the annotated GlideModule, so there is nothing to prepare here.
     */
    override fun init(context: Context) { /* Nothing to do for GlideLoader#init */
    }

    /**
     * Despite the name, this only cancels and clears whatever Glide last loaded into the view.
     */
    override fun display(context: Context, imageView: ImageView) {
        GlideApp.with(context)
            .clear(imageView)
    }

    fun <T> intoView(
        request: GlideRequest<T>,
        view: ImageView?,
        callback: ImageLoaderInterface.Callback?,
    ) {
        // With no view to own the result, the download is cached on disk as the fetched data only,
        // not as decoded resources.
        if (view == null) {
            request.diskCacheStrategy(DiskCacheStrategy.DATA).into(object : CustomTarget<T>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // Only Bitmap results reach the callback; a PictureDrawable from a vector request
                // is dropped here.
                override fun onResourceReady(resource: T & Any, transition: Transition<in T>?) {
                    if (resource is Bitmap) {
                        callback?.onLoadSucceeded(resource)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback?.onLoadFailed()
                }
            })
        } else {
            // Glide binds the request to the view and handles its size and lifecycle.
            request.into(view)
        }
    }

}
