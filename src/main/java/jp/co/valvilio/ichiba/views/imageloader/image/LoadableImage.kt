/*
 * Builds the typed Glide request that GlideLoader then configures and starts.
 */
package jp.co.valvilio.ichiba.views.imageloader.image

import jp.co.valvilio.ichiba.views.imageloader.glide.GlideRequest
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageRequest

interface LoadableImage<T> {
    fun buildRequest(imageRequest: ImageRequest): GlideRequest<T>
}
