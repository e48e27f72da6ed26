/*
 * Builds a PictureDrawable request that resolves through the SVG decoder and transcoder registered
 * in GlideModule. Unlike the bitmap builder, it attaches no listener and sets no transition.
 */
package jp.co.valvilio.ichiba.views.imageloader.image

import android.graphics.drawable.PictureDrawable
import jp.co.valvilio.ichiba.views.imageloader.glide.GlideApp
import jp.co.valvilio.ichiba.views.imageloader.glide.GlideRequest
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageRequest

class LoadableVector(val callback: ImageLoaderInterface.Callback?) : LoadableImage<PictureDrawable> {
    override fun buildRequest(imageRequest: ImageRequest): GlideRequest<PictureDrawable> {
        val request = GlideApp.with(imageRequest.context)
            .`as`(PictureDrawable::class.java)
        // The error drawable is set even when the request has no view.
        if (imageRequest.errorDrawable != null) {
            request.error(imageRequest.errorDrawable)
        }
        return request
    }
}
