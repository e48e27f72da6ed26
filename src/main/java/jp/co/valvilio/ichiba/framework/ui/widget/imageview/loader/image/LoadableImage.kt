package jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.image

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageRequest

import com.bumptech.glide.RequestBuilder

/**
 * Provide capability of requestBuilder for image view
 */

internal interface LoadableImage<T>{

    /**
     * Implementations start a new builder from imageRequest.context on every call.
     */
    fun using(imageRequest: ImageRequest): RequestBuilder<T>
}
