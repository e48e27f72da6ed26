/*
 * Builds a Glide request whose result type is PictureDrawable, the type SvgDrawableTranscoder
 * produces from SVG.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.image

import android.graphics.drawable.PictureDrawable

import com.bumptech.glide.Glide

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageRequest

import com.bumptech.glide.RequestBuilder

/**
 * Load vector (PictureDrawable) implementation
 */

internal class LoadableVector(val callback: ImageLoaderInterface.Callback?) : LoadableImage<PictureDrawable> {

    override fun using(imageRequest: ImageRequest): RequestBuilder<PictureDrawable> {
        val requestBuilder = Glide.with(imageRequest.context)
            .`as`(PictureDrawable::class.java)
        // Unlike the bitmap loader, this sets the error drawable whether or not an image view is
        // present, and adds no fade transition.
        imageRequest.errorholder?.also{
          requestBuilder.error(it)
        }
        return requestBuilder
    }
}
