package jp.co.valvilio.ichiba.common.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageLoader
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageRequest
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageLoaderInterface

object NetworkImageUtils {

    /**
     * Retrieves the image width and height from its URL.
     *
     * @param context a context
     * @param url     the image's URL
     * @param onSizeRetrieved called with the image size, or null if it could not be retrieved
     */
    fun getImageSizeFromUrl(context: Context?, url: String?, onSizeRetrieved: (Point?) -> Unit) {
        // A null context or blank URL reports null at once and never starts a load.
        if (context == null || url.isNullOrBlank()) {
            onSizeRetrieved(null)
            return
        }

        val request = ImageRequest.Builder(url, context).build()
        ImageLoader.loadImage(request, object : ImageLoaderInterface.Callback {
            override fun onLoadFailed() {
                onSizeRetrieved(null)
            }

            override fun onLoadSucceeded(bitmap: Bitmap) {
                // The size is the decoded bitmap's width and height, so it is whatever the loader
                // delivers for this request.
                val imageSize = Point()
                imageSize.x = bitmap.width
                imageSize.y = bitmap.height
                onSizeRetrieved(imageSize)
            }
        })
    }
}
