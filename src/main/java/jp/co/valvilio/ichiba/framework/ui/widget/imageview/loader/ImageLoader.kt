/*
 * Routes image loads and cancellations to a loader chosen by ImageLoaderType. One shared
 * GlideLoader is registered for GLIDE, which load uses by default. Callers pass an ImageRequest
 * and an optional callback, and initialize forwards a Context to every registered loader.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader

import android.content.Context
import android.widget.ImageView
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.glide.GlideLoader
import kotlin.jvm.JvmOverloads

object ImageLoader {

    /**
     * A type with no entry here makes load and cancel do nothing, without any error or callback.
     */
    private val imageLoaderInterfaceMap =
        hashMapOf<ImageLoaderType, ImageLoaderInterface>(
            ImageLoaderType.GLIDE to GlideLoader()
        )

    @JvmOverloads
    fun load(
        imageRequest: ImageRequest,
        callback: ImageLoaderInterface.Callback? = null,
        imageLoaderType: ImageLoaderType = ImageLoaderType.GLIDE
    ) {
        imageLoaderInterfaceMap[imageLoaderType]?.load(imageRequest, callback)
    }

    fun cancel(context: Context, imageView: ImageView, imageLoaderType: ImageLoaderType) {
        imageLoaderInterfaceMap[imageLoaderType]?.cancel(context, imageView)
    }

    fun initialize(context: Context) {
        imageLoaderInterfaceMap.entries.forEach {
            it.value.initialize(context)
        }
    }
}
