/*
 * Describes one image load: a URL and Context, plus an optional placeholder, target view, Glide
 * options, user agent and size limits, with the image type derived from the URL's extension. Every
 * property has a private setter, so values are set only through Builder. Builder fills a single
 * request instance and hands it back from build.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader

import android.content.Context
import android.graphics.drawable.Drawable
import android.webkit.MimeTypeMap
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.image.ImageType

class ImageRequest private constructor(
    val url: String,
    val context: Context
) {
    var placeholder: Drawable? = null
        private set

    var errorholder: Drawable? = null
        private set

    var imageView: ImageView? = null
        private set

    /**
     * Defaults to centerInside; passing options through the Builder replaces this whole object
     * rather than adding to it.
     */
    var requestOptions: RequestOptions = RequestOptions().centerInside()
        private set

    var userAgent: String? = null
        private set

    var fadeIn: Int? = null
        private set

    var maxWidth: Int? = null
        private set

    var maxHeight: Int? = null
        private set

    /**
     * Recomputed on each read: for a URL ending in a.svg, MimeTypeMap yields svg, which is then
     * passed to ImageType.parse.
     */
    val imageType: ImageType
        get() = ImageType.parse(MimeTypeMap.getFileExtensionFromUrl(url)!!)

    class Builder(url: String, context: Context) {
        // Created once per Builder; build returns this same object, so later setter calls still
        // change a request that has already been built.
        val request = ImageRequest(url, context)

        fun build(): ImageRequest {
            return request
        }

        fun placeholder(param: Drawable?) = apply {
            this.request.placeholder = param
        }

        fun errorholder(param: Drawable?) = apply {
            this.request.errorholder = param
        }

        fun imageView(param: ImageView) = apply {
            this.request.imageView = param
        }

        fun requestOptions(param: RequestOptions) = apply {
            this.request.requestOptions = param
        }

        fun userAgent(param: String?) = apply {
            this.request.userAgent = param
        }

        fun fadeIn(param: Int?) = apply {
            this.request.fadeIn = param
        }

        fun maxWidth(param: Int?) = apply {
            this.request.maxWidth = param
        }

        fun maxHeight(param: Int?) = apply {
            this.request.maxHeight = param
        }
    }
}
