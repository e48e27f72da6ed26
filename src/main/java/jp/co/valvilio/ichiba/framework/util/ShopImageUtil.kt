package jp.co.valvilio.ichiba.framework.util

import android.widget.ImageView
import androidx.annotation.VisibleForTesting

object ShopImageUtil {

    @VisibleForTesting
    const val SIZE_MIN = 64

    @VisibleForTesting
    const val SIZE_DEFAULT = 256

    @VisibleForTesting
    const val SIZE_MAX = 1024
    /**
     * The format takes the shop code, then width, then height. createShopImageUrl passes the same
     * size for both dimensions.
     */
    const val BASE_THUMBNAIL_URL_HTTPS =
        "https://thumbnail.images.example/@0_mall/%1\$s/logo/logo1.jpg?_ex=%2\$dx%3\$d"
    const val BASE_THUMBNAIL_RECTANGLE_URL_HTTPS =
        "https://thumbnail.images.example/@0_mall/%1\$s/logo/logo2.jpg?_ex=%2\$dx%3\$d"
    /**
     * STEP is 32, and requested sizes are snapped to multiples of it.
     */
    @VisibleForTesting
    const val STEP = SIZE_MIN / 2

    /**
     * Create url for the shop image based on max of imageView width or height, then
     * optimize the size for request.
     *
     *
     * - Needs to be ensured that the imageview's width and height are greater than 0,
     * if [autoAdjustWhenViewShowUp] is false.
     *
     *
     * @param imageView               imageview to fetch imaage
     * @param baseUrl                 base url. Ex:
     * [BASE_THUMBNAIL_URL_HTTPS]
     * @param autoAdjustWhenViewShowUp If true, when the imageview size is not greater than 0,
     * set to a default value.
     * @return optimized shop image url with width and height set.
     */
    fun createShopImageUrl(
        imageView: ImageView,
        baseUrl: String,
        shopCode: String,
        autoAdjustWhenViewShowUp: Boolean = true
    ): String? {
        // The larger of width and height is used, so the square image covers both sides. Before
        // layout both are 0.
        var size = maxOf(imageView.width, imageView.height)
        if (size <= 0) {
            // A view with no size yet gets SIZE_DEFAULT (256). When auto-adjust is off, no URL is
            // returned instead.
            size = if (autoAdjustWhenViewShowUp)
                SIZE_DEFAULT
            else
                return null
        }
        return createShopImageUrl(baseUrl, shopCode, size)
    }

    /**
     * Create square image url.
     */
    fun createShopImageUrl(
        baseUrl: String,
        shopCode: String,
        size: Int = SIZE_DEFAULT
    ): String {
        var optimizedSize: Int
        // for size is not a multiple of STEP scenario
        if (size % STEP == 0) {
            // A size that is a multiple of STEP and at most SIZE_MAX is used as is; for example,
            // 256 stays 256.
            optimizedSize = minOf(size, SIZE_MAX)
        } else {
            // Other sizes start at SIZE_MIN and rise in steps of 32 while the next step is still
            // below size and not above SIZE_MAX. For example, 300 gives 288, 100 gives 96, and 50
            // gives 64.
            optimizedSize = SIZE_MIN
        }
        do {
            if (optimizedSize + STEP < size && optimizedSize + STEP <= SIZE_MAX) {
                optimizedSize += STEP
            } else
                break
        } while (true)
        return String.format(
            baseUrl,
            shopCode, optimizedSize, optimizedSize
        )
    }
}
