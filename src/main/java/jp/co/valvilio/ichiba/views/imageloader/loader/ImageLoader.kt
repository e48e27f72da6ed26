/*
 * Routes image requests to a loader backend chosen by ImageLoaderType, using a map that holds one
 * GlideLoader entry. init passes the Context to each registered loader. loadImage and displayImage
 * look up the loader for the given type and delegate to it.
 */
package jp.co.valvilio.ichiba.views.imageloader.loader

import android.content.Context
import android.widget.ImageView
import jp.co.valvilio.ichiba.views.imageloader.glide.GlideLoader
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object ImageLoader {

    private var imageLoaderInterfaceMap: HashMap<ImageLoaderType, ImageLoaderInterface> =
        HashMap<ImageLoaderType, ImageLoaderInterface>().apply {
            this[ImageLoaderType.GLIDE] = GlideLoader()
        }

    @JvmStatic
    fun init(context: Context) {
        imageLoaderInterfaceMap.forEach {
            it.value.init(context)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(
        imageRequest: ImageRequest,
        callback: ImageLoaderInterface.Callback? = null,
        imageLoaderType: ImageLoaderType = ImageLoaderType.GLIDE
    ) {
        // A type with no map entry is silently ignored: nothing loads and the callback is never
        // invoked.
        imageLoaderInterfaceMap[imageLoaderType]?.load(imageRequest, callback)
    }

    fun displayImage(context: Context, imageView: ImageView, imageLoaderType: ImageLoaderType) {
        imageLoaderInterfaceMap[imageLoaderType]?.display(context, imageView)
    }
}
