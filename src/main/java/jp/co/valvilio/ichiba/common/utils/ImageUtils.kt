/*
 * Turns image URLs into sized thumbnail URLs, reading every host prefix, pattern and resize suffix
 * from string resources. getThumbnailUrlOrNull screens out missing input and clamps the size, then
 * hands off to buildThumbnailUrl. buildThumbnailUrl first moves known image hosts onto thumbnail
 * hosts through convertToThumbnailDomain. It then picks one of two resize formats by which host
 * family the rewritten URL belongs to. URLs on no thumbnail host come back as given, or with a
 * plain resize query when forced. The size limits are shared mutable statics, so changing them
 * affects every later call.
 */
package jp.co.valvilio.ichiba.common.utils

import android.content.Context
import android.net.Uri

import androidx.core.math.MathUtils

import java.util.regex.Pattern

import jp.co.valvilio.ichiba.common.R

object ImageUtils {

    /**
     * Upper clamp bound applied by getThumbnailUrlOrNull; buildThumbnailUrl itself never clamps,
     * so direct callers can pass any size.
     */
    @JvmField var maxImageSize: Int = 700
    /**
     * Lower clamp bound; e.g. a request of 10 becomes 64, while 0 is rejected before clamping ever
     * happens.
     */
    @JvmField var minImageSize: Int = 64

    @JvmStatic
    @JvmOverloads
    fun buildThumbnailUrl(
        context: Context,
        originalUrl: String,
        preferredSize: Int,
        forceResize: Boolean = false
    ): String {
        // The host rewrite runs first so the checks below see thumbnail hosts; the fallback path
        // still returns or extends the original URL, not this rewritten one.
        val httpsUrl: String = convertToThumbnailDomain(context, originalUrl)
        val mallUrlPattern: Pattern = Pattern.compile(
            context.getString(R.string.thumbnail_url_mall_head_regex))
        val goldUrlPattern: Pattern = Pattern.compile(
            context.getString(R.string.thumbnail_url_gold_head_regex))
        val matches = (mallUrlPattern.matcher(httpsUrl).matches()
                || goldUrlPattern.matcher(httpsUrl).matches())

        // Neither the mall/gold patterns nor either new-domain prefix fits, so no known resize
        // suffix format applies to this URL.
        if (!matches
            && !httpsUrl.startsWith(
                context.getString(R.string.thumbnail_url_new_domain_head_https))
            && !httpsUrl.startsWith(
                context.getString(R.string.thumbnail_url_new_domain_ran_img_head_https))
        ) {
            // appendQueryParameter adds resize=<size>:* after any existing query of the original
            // URL, with the value encoded by Uri.Builder.
            return if (forceResize) {
                val uriBuilder: Uri.Builder = Uri.parse(originalUrl).buildUpon()
                uriBuilder.appendQueryParameter(
                    "resize",
                    "$preferredSize:*"
                ).build().toString()
            } else {
                originalUrl
            }
        }

        val resizeOption: String

        // Reaching here without a pattern match means one of the two new-domain prefixes matched.
        if (!matches) {
            // new domain urls
            val appendResizeOptionHead = context.getString(R.string.thumbnail_url_resize_option_new_head)
            val resizeOptionIndex = httpsUrl.indexOf(appendResizeOptionHead)
            // An existing resize suffix is cut off so repeated calls do not stack options; an
            // index of -1 (absent) or 0 keeps the whole URL.
            val resizeOptionRemovedUrl: String =
                if (resizeOptionIndex <= 0) httpsUrl else httpsUrl.substring(0, resizeOptionIndex)

            // The format string receives preferredSize for both of its two placeholders.
            resizeOption = context.getString(
                R.string.thumbnail_url_resize_option_new_format, preferredSize, preferredSize)

            return StringBuilder(resizeOptionRemovedUrl)
                .append(resizeOption)
                .toString()
        } else {
            val appendResizeOptionHead = context.getString(R.string.thumbnail_url_resize_option_head)
            val resizeOptionIndex = httpsUrl.indexOf(appendResizeOptionHead)
            // Same suffix stripping as the new-domain branch, but using the mall/gold suffix head
            // and format.
            val resizeOptionRemovedUrl: String =
                if (resizeOptionIndex <= 0) httpsUrl else httpsUrl.substring(0, resizeOptionIndex)

            resizeOption = context.getString(
                R.string.thumbnail_url_resize_option_format, preferredSize, preferredSize)

            return StringBuilder(resizeOptionRemovedUrl)
                .append(resizeOption)
                .toString()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getThumbnailUrlOrNull(context: Context,
                              imageUrl: String?,
                              preferredSize: Int,
                              forceResize: Boolean = false): String? {
        // Zero is rejected, but a negative size is not; it is clamped up to minImageSize below.
        if (imageUrl == null || imageUrl.isEmpty() || preferredSize == 0) {
            return null
        }
        // e.g. 1000 becomes 700, 10 becomes 64 and -5 becomes 64 with the default limits.
        val size: Int = MathUtils.clamp(preferredSize, minImageSize, maxImageSize)

        return buildThumbnailUrl(context, imageUrl, size, forceResize)
    }

    /**
     * Branches are tried in order and the first matching prefix wins; unknown URLs pass through
     * unchanged. Each branch builds a Regex from the same string it checked with startsWith, so
     * the prefix is read as a regular expression, and replace swaps every match in the URL, not
     * only the leading one.
     */
    @JvmStatic
    private fun convertToThumbnailDomain(context: Context, srcUrl: String): String {
        return when {
            srcUrl.startsWith(context.getString(R.string.image_url_mall_head)) -> {
                val regex = Regex(context.getString(R.string.image_url_mall_head))
                regex.replace(srcUrl, context.getString(R.string.thumbnail_url_mall_head_https))
            }
            srcUrl.startsWith(context.getString(R.string.image_url_mall_head_https)) -> {
                val regex = Regex(context.getString(R.string.image_url_mall_head_https))
                regex.replace(srcUrl, context.getString(R.string.thumbnail_url_mall_head_https))
            }
            srcUrl.startsWith(context.getString(R.string.image_url_gold_head)) -> {
                val regex = Regex(context.getString(R.string.image_url_gold_head))
                regex.replace(srcUrl, context.getString(R.string.thumbnail_url_gold_head_https))
            }
            srcUrl.startsWith(context.getString(R.string.image_url_gold_head_https)) -> {
                val regex = Regex(context.getString(R.string.image_url_gold_head_https))
                regex.replace(srcUrl, context.getString(R.string.thumbnail_url_gold_head_https))
            }
            srcUrl.startsWith(context.getString(R.string.image_url_new_domain_head_http)) -> {
                val regex = Regex(context.getString(R.string.image_url_new_domain_head_http))
                regex.replace(srcUrl, context.getString(R.string.thumbnail_url_new_domain_head_https))
            }
            srcUrl.startsWith(context.getString(R.string.image_url_new_domain_head_https)) -> {
                val regex = Regex(context.getString(R.string.image_url_new_domain_head_https))
                regex.replace(srcUrl, context.getString(R.string.thumbnail_url_new_domain_head_https))
            }
            else -> srcUrl
        }
    }
}
