package unnamed

import android.content.Context
import android.net.Uri
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import kotlin.text.Regex

/**
 * This interface is implemented in order to handle the custom logic of eachtype of Inflow.
 */
interface SearchLinkHelper {

    /**
     * Handles inflow events
     *
     * @param context application or activity context
     * @param param specific inflow helper param
     */
    suspend fun handleInflow(context: Context, param: GeneralInflowHelperParam)

    object SearchLinkUtil {
        // matches() must cover the whole host, so a host with any extra prefix or suffix is not
        // treated as a search link.
        private val SEARCH_HOST_REGEX = Regex("search\\.store\\.example")

        // Only https qualifies; a null uri or null host yields false.
        fun isSearchUri(uri: Uri?): Boolean =
            uri?.scheme == "https" && uri.host?.matches(SEARCH_HOST_REGEX) == true

        fun toSearchAppLink(uri: Uri): InflowType.AppLink.SearchAppLink {
            // The full uri string is kept, including path and query.
            return InflowType.AppLink.SearchAppLink(uri.toString())
        }
    }

    companion object {
        /**
         * Singleton instance of [SearchLinkUtil]
         */
        @JvmField
        val HELPER: SearchLinkUtil = SearchLinkUtil
    }
}
