package jp.co.valvilio.ichiba.framework.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.core.math.MathUtils
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceQueryParameter
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoader
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageRequest
import java.util.regex.Pattern

/**
 * An image utility class.
 *
 */
object ImageUtil {

    @VisibleForTesting
    const val MIN_SIZE = 64 // pixels

    const val MAX_SIZE = 700 // pixels

    @VisibleForTesting
    const val IMAGE_URL_MALL_PREFIX = "http://image.valvilio.co.jp/"

    @VisibleForTesting
    const val IMAGE_URL_MALL_HTTPS_PREFIX = "https://image.valvilio.co.jp/"

    @VisibleForTesting
    const val IMAGE_URL_GOLD_PREFIX = "http://www.rakuten.ne.jp/gold/"

    @VisibleForTesting
    const val IMAGE_URL_GOLD_HTTPS_PREFIX = "https://www.rakuten.ne.jp/gold/"

    @VisibleForTesting
    const val IMAGE_URL_R10_PREFIX = "http://shop.r10s.jp/"

    @VisibleForTesting
    const val IMAGE_URL_R10_HTTPS_PREFIX = "https://shop.r10s.jp/"

    @VisibleForTesting
    const val RAN_IMAGE_URL_R10_HTTPS_PREFIX = "https://r.r10s.jp/ran/img/"

    @VisibleForTesting
    const val THUMBNAIL_URL_MALL_REGEX = "^https?://thumbnail.image.valvilio.co.jp/@0_mall.*"

    @VisibleForTesting
    const val THUMBNAIL_URL_GOLD_REGEX = "^https?://thumbnail.image.valvilio.co.jp/@0_gold.*"

    @VisibleForTesting
    const val THUMBNAIL_URL_MALL_HTTPS_PREFIX =
        "https://thumbnail.image.valvilio.co.jp/@0_mall/"

    @VisibleForTesting
    const val THUMBNAIL_URL_GOLD_HTTPS_PREFIX =
        "https://thumbnail.image.valvilio.co.jp/@0_gold/"

    @VisibleForTesting
    const val THUMBNAIL_R10_HTTPS_PREFIX = "https://tshop.r10s.jp/"

    @VisibleForTesting
    const val THUMBNAIL_PARAM_SIZE_FIT_IN = "fitin"

    @VisibleForTesting
    const val THUMBNAIL_PARAM_SIZE_FIT_IN_WIDTH_HEIGHT = "%d:%d"

    @VisibleForTesting
    const val THUMBNAIL_PARAM_SIZE_EX = "_ex"

    @VisibleForTesting
    const val THUMBNAIL_PARAM_SIZE_EX_WIDTH_HEIGHT = "%dx%d"

    /**
     * Retrieve new image url with requested size.
     *
     * @param imageUrl image url to be loaded.
     * @param preferredSize requested size - size should range within 64 px - 700 px.
     *     Non-thumbnail url can have size - [size:*]
     * @param forceResize for some cases, “Resize” URL needs to be added, even though not a thumbnail URL.
     * @return Image with certain size being use for limited area (replace screen density). Produce new url with size accordingly.
     */
    @JvmOverloads
    fun getImageUrlWithSize(imageUrl: String?, preferredSize: Int, forceResize: Boolean = false): String? {
        // A null or empty URL or a size of exactly 0 yields null. Negative or other out-of-range
        // sizes are not rejected; they are clamped below.
        if (imageUrl.isNullOrEmpty() || preferredSize == 0) return null

        // Clamped to 64..700, e.g. 32 becomes 64 and 1000 becomes 700.
        return generateImageUrlWithSize(imageUrl, MathUtils.clamp(preferredSize, MIN_SIZE, MAX_SIZE), forceResize)
    }

    /**
     * Return new scaled bitmap based on max width or max height value of the bitmap
     *
     * @param source source bitmap to be scaled
     * @param maxHeight maximum height of the output bitmap
     * @param maxWidth maximum width of the output bitmap
     * @param recycleSource flag to recycle source bitmap to free memory after scaling. Defaulted to true
     */
    fun createScaledImage(
        source: Bitmap,
        maxWidth: Int,
        maxHeight: Int,
        recycleSource: Boolean = true
    ): Bitmap {
        // A bitmap with no area cannot be scaled, so it is returned as is and never recycled.
        if (source.width <= 0 || source.height <= 0) {
            return source
        }

        // Determine how much to scale: the dimension requiring less scaling is closer to the its side. This way the image always stays inside your bounding box specified,by size.
        val widthRatio = maxWidth.toFloat() / source.width
        val heightRatio = maxHeight.toFloat() / source.height
        var width = maxWidth
        var height = maxHeight
        // Keeps the aspect ratio by scaling both sides with the smaller ratio. Example: a 400x200
        // source with bounds 100x100 gives widthRatio 0.25 and heightRatio 0.5, so the height
        // becomes 200 * 0.25 = 50 and the result is 100x50.
        if (widthRatio > heightRatio) {
            width = (source.width * heightRatio).toInt()
        } else {
            height = (source.height * widthRatio).toInt()
        }
        // Truncating with toInt() can give 0 for very thin images, and createScaledBitmap rejects
        // a zero dimension, so the source is returned instead.
        if (width == 0 || height == 0) {
            return source
        }
        // Create new bitmap.
        val result = Bitmap.createScaledBitmap(source, width, height, false)

        // Recycle the original bitmap if user does not need anymore.
        if (result != source && recycleSource) {
            source.recycle()
        }
        return result
    }

    /**
     * Create new url based on existing url and newly defined size
     *
     * @param imageUrl the original url to the image
     * @param preferredSize the size to be applied to url
     * @param forceResize for some cases, “Resize” URL needs to be added, even though not a thumbnail URL.
     * @return new url - built from input params
     */
    @VisibleForTesting
    fun generateImageUrlWithSize(
        imageUrl: String,
        preferredSize: Int,
        forceResize: Boolean = false
    ): String {
        var newImageUrl = replaceImageUrlDomain(imageUrl)
        val thumbnailMallPattern = Pattern.compile(THUMBNAIL_URL_MALL_REGEX)
        val thumbnailGoldPattern = Pattern.compile(THUMBNAIL_URL_GOLD_REGEX)
        val thumbnailMallMatcher = thumbnailMallPattern.matcher(newImageUrl)
        val thumbnailGoldMatcher = thumbnailGoldPattern.matcher(newImageUrl)

        when {
            // Thumbnail hosts take the size as "_ex", e.g. size 128 gives _ex=128x128.
            thumbnailMallMatcher.matches() || thumbnailGoldMatcher.matches() -> {
                // If building the URI throws, the rewritten URL is kept without a size parameter.
                newImageUrl = runCatching {
                    Uri.parse(newImageUrl)
                        .buildUpon()
                        .appendOrReplaceQueryParameter(
                            THUMBNAIL_PARAM_SIZE_EX,
                            String.format(
                                THUMBNAIL_PARAM_SIZE_EX_WIDTH_HEIGHT,
                                preferredSize,
                                preferredSize
                            )
                        )
                        .build()
                        .toString()
                }.getOrDefault(newImageUrl)
            }

            // These hosts take the size as "fitin", e.g. size 128 gives fitin=128:128.
            newImageUrl.startsWith(THUMBNAIL_R10_HTTPS_PREFIX) || newImageUrl.startsWith(
                RAN_IMAGE_URL_R10_HTTPS_PREFIX
            ) -> {
                newImageUrl = runCatching {
                    Uri.parse(newImageUrl)
                        .buildUpon()
                        .appendOrReplaceQueryParameter(
                            THUMBNAIL_PARAM_SIZE_FIT_IN,
                            String.format(
                                THUMBNAIL_PARAM_SIZE_FIT_IN_WIDTH_HEIGHT,
                                preferredSize,
                                preferredSize
                            )
                        ).build()
                        .toString()
                }.getOrDefault(newImageUrl)
            }

            else -> newImageUrl = if (forceResize) {
                runCatching {
                    Uri.parse(imageUrl)
                        .buildUpon()
                        .appendQueryParameter("resize", "$preferredSize:*")
                        .build()
                        .toString()
                }.getOrDefault(newImageUrl)
            } else {
                imageUrl
            }
        }

        return newImageUrl
    }

    /**
     * Return image width and height from input url, by loading this url and retrieve the size.
     *
     * @param context context that needs to get input url size.
     * @param url url to get image size from.
     * @return point of input url if all parameter validation passed (context and url).
     */
    fun getImageSizeFromUrl(
        context: Context?,
        url: String?,
        onSizeRetrieved: ((point: Point?) -> Unit)
    ) {
        // A null context or a blank URL reports null at once, without starting a load.
        if (context != null && !url.isNullOrBlank()) {
            ImageLoader.load(
                ImageRequest.Builder(url, context)
                    .build(),
                object : ImageLoaderInterface.Callback {
                    override fun onImageLoaded(bitmap: Bitmap) {
                        // The width is reported as x and the height as y.
                        Point().apply {
                            x = bitmap.width
                            y = bitmap.height
                            onSizeRetrieved(this)
                        }
                    }

                    // A failed load reports null, so callers must handle null from every path.
                    override fun onImageFailed() {
                        onSizeRetrieved(null)
                    }
                }
            )
        } else {
            onSizeRetrieved(null)
        }
    }

    fun getImageUrlWithConstraint(
        imageUrl: String?,
        preferredSize: Int,
        isConstrainedHeight: Boolean
    ): String {
        return Uri.parse(getImageUrlWithSize(imageUrl, preferredSize) ?: imageUrl.orEmpty())
            .buildUpon().apply {
                // "s" is 1 when the height is the constraint and 2 otherwise. It is added after
                // any size parameter that getImageUrlWithSize set.
                appendQueryParameter("s", if (isConstrainedHeight) "1" else "2")
            }.build()
            .toString()
    }

    /**
     * Each prefix is used as a regex, where "." matches any character. Since startsWith has
     * already found the literal prefix at index 0, the first match is that prefix, so only the
     * prefix is replaced. The http and https forms both map to the https thumbnail host.
     */
    fun replaceImageUrlDomain(srcUrl: String): String {
        return when {
            srcUrl.startsWith(IMAGE_URL_MALL_PREFIX) -> {
                srcUrl.replaceFirst(
                    IMAGE_URL_MALL_PREFIX.toRegex(),
                    THUMBNAIL_URL_MALL_HTTPS_PREFIX
                )
            }
            srcUrl.startsWith(IMAGE_URL_MALL_HTTPS_PREFIX) -> {
                srcUrl.replaceFirst(
                    IMAGE_URL_MALL_HTTPS_PREFIX.toRegex(),
                    THUMBNAIL_URL_MALL_HTTPS_PREFIX
                )
            }
            srcUrl.startsWith(IMAGE_URL_GOLD_PREFIX) -> {
                srcUrl.replaceFirst(
                    IMAGE_URL_GOLD_PREFIX.toRegex(),
                    THUMBNAIL_URL_GOLD_HTTPS_PREFIX
                )
            }
            srcUrl.startsWith(IMAGE_URL_GOLD_HTTPS_PREFIX) -> {
                srcUrl.replaceFirst(
                    IMAGE_URL_GOLD_HTTPS_PREFIX.toRegex(),
                    THUMBNAIL_URL_GOLD_HTTPS_PREFIX
                )
            }
            srcUrl.startsWith(IMAGE_URL_R10_PREFIX) -> {
                srcUrl.replaceFirst(
                    IMAGE_URL_R10_PREFIX.toRegex(),
                    THUMBNAIL_R10_HTTPS_PREFIX
                )
            }
            srcUrl.startsWith(IMAGE_URL_R10_HTTPS_PREFIX) -> {
                srcUrl.replaceFirst(
                    IMAGE_URL_R10_HTTPS_PREFIX.toRegex(),
                    THUMBNAIL_R10_HTTPS_PREFIX
                )
            }
            else -> srcUrl
        }
    }
}
