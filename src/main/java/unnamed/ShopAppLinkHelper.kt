package unnamed

import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import kotlin.collections.filterNotNull
import kotlin.collections.getOrNull
import kotlin.text.contentEquals

/**
 * Handles inflow links.
 */
interface ShopAppLinkHelper {
    companion object {
        val matcher = InflowUriMatcher.instance
    }

    /**
     * Handles the inflow described by the given param.
     *
     * @param context Context Context
     * @param param GeneralInflowHelperParam
     */
    fun handleInflow(context: Context, param: GeneralInflowHelperParam)

    /**
     * A helper class to recognize given uris and transform them to [InflowType].
     */
    class InflowUriMatcher {
        companion object {
            val instance = InflowUriMatcher()
        }

        fun toShopAppLink(uri: Uri) = InflowType.AppLink.MainAppLink.ShopAppLink(uri.toString())

        fun isRakutenUri(uri: Uri?): Boolean {
            return isHomePageUri(uri) || isTopicsListUri(uri)
        }

        /**
         * Returns true if given param is for homepage uri
         */
        @VisibleForTesting
        fun isHomePageUri(uri: Uri?): Boolean {
            // Needs exactly one path segment, so a deeper path never matches here.
            return uri?.scheme == "https" &&
                    uri.host == "www.shop.example" &&
                    uri.pathSegments.size == 1
        }

        /**
         * Returns true if given param is for topicslist uri: three path segments, the second being
         * "contents" and the third "topicslist".
         */
        @VisibleForTesting
        fun isTopicsListUri(uri: Uri?): Boolean {
            // Null segments are dropped before counting. A null uri gives false.
            return uri?.pathSegments?.filterNotNull()?.let {
                // This return exits the whole function from inside let. The first segment is never
                // checked, and since the size is 3, both getOrNull calls find a value.
                return uri.scheme == "https" &&
                        uri.host == "www.shop.example" &&
                        it.size == 3 &&
                        it.getOrNull(1).contentEquals("contents") &&
                        it.getOrNull(2).contentEquals("topicslist")
            } ?: false
        }
    }
}
