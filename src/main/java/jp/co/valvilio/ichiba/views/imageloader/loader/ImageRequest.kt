/*
 * Describes one image load. The URL and Context are fixed at construction, and sizes, drawables,
 * the target view and Glide RequestOptions can be set only through the nested Builder. Each
 * Builder setter writes into one shared request instance and returns the Builder for chaining, and
 * build hands out that same instance.
 */
package jp.co.valvilio.ichiba.views.imageloader.loader

import android.content.Context
import android.graphics.drawable.Drawable
import android.webkit.MimeTypeMap
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import jp.co.valvilio.ichiba.views.imageloader.image.ImageType

class ImageRequest private constructor(
    val url: String,

    val context: Context
) {
    var errorDrawable: Drawable? = null
        private set
    var placeholderId: Int? = null
        private set
    var imageView: ImageView? = null
        private set
    var height: Int? = null
        private set
    var width: Int? = null
        private set
    var loadingDrawable: Drawable? = null
        private set

    /**
     * Defaults to Glide's centerInside. setRequestOptions replaces the whole object rather than
     * merging with this default.
     */
    var requestOptions: RequestOptions = RequestOptions().centerInside()
        private set

    /**
     * Recomputed on every read from the URL's extension. For example, a URL ending in photo.png
     * gives the extension png, which ImageType.fromValue then maps.
     */
    val imageType: ImageType
        get() {
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            return ImageType.fromValue(extension)
        }

    class Builder(
        url: String,
        context: Context
    ) {
        /**
         * Created once per Builder, so calling build twice returns the same object, and setters
         * called afterwards still change it.
         */
        val request = ImageRequest(url, context)

        fun setLoadingDrawable(param: Drawable?): Builder {
            request.loadingDrawable = param
            return this
        }

        fun setRequestOptions(param: RequestOptions): Builder {
            request.requestOptions = param
            return this
        }

        fun setErrorDrawable(param: Drawable?): Builder {
            request.errorDrawable = param
            return this
        }

        fun setPlaceholderId(param: Int?): Builder {
            request.placeholderId = param
            return this
        }

        fun setImageView(param: ImageView): Builder {
            request.imageView = param
            return this
        }

        fun setHeight(param: Int?): Builder {
            request.height = param
            return this
        }

        fun setWidth(param: Int?): Builder {
            request.width = param
            return this
        }

        fun build() = request
    }
}
