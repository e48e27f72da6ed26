/*
 * Declares the contract for turning an incoming launch Intent or a web Uri into an InflowType,
 * then handling that inflow as a suspending call with a GeneralInflowHelperParam. The companion
 * object gathers the schemes, hosts, paths and regex strings that implementations share, so link
 * classification keys off one set of constants.
 */
package jp.co.valvilio.ichiba.framework.inflow.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import jp.co.valvilio.ichiba.framework.inflow.InflowHelper
import jp.co.valvilio.ichiba.framework.inflow.InflowType

interface GeneralInflowHelper : InflowHelper {

    companion object {
        const val APP_LINK_SCHEMA = "https"

        val RAKUMA_EXPLICT_DOMAIN = "fleamarket.example"

        /**
         * Each entry begins with a dot; for example, item.shop.example ends with .shop.example,
         * while the bare shop.example does not.
         */
        val WHITE_LIST_DOMAINS = listOf(
            ".shop.example", ".shop-net.example", ".shop-jp.example",
            ".shop-global.example", ".shop-it.example", ".shop-local.example"
        )

        const val ITEM_FORCED_WEBVIEW = "af_params"
        const val COMMON_DEEPLINK = "/common"
        const val COMMON_DEEP_LINK_HOST = "app.shop.example"
        const val MAIN_LINK_HOST = "www.shop.example"
        const val FAST_MART_APP_LINK_HOST = "fast-delivery-mart.shop.example"
        const val EVENT_APP_LINK_HOST = "event.shop.example"
        const val RANKING_APP_LINK_HOST = "ranking.shop.example"
        const val SEARCH_APP_LINK_HOST = "search.shop.example"
        const val ITEM_APP_LINK_HOST = "item.shop.example"
        const val GOLD_APP_LINK_HOST = "www.shop-net.example"
        const val DEEP_LINK_SCHEME = "shop-app"
        const val COMMON_DEEPLINK_PATH = "$DEEP_LINK_SCHEME://$COMMON_DEEP_LINK_HOST$COMMON_DEEPLINK"
        const val CATEGORY_PATH = "/category"

        const val APP_LINK_TARGET_ELEMENT = "ichiba_universal_deeplink.Open"
        const val BICCAMERA_APP_LINK_HOST = "electronics.shop.example"
        const val TWENTY_FOUR_APP_LINK_HOST = "24.shop.example"
        const val BLOCKLIST_REGEX =
            "(.*\\/(?:aboutus|cached|com|doc|ec|ichibatop|misc|sitemap|form|" +
                "gold|myrakuten|r|ri|smart|sorry)/*)"

        /**
         * Like the category pattern, this accepts http as well as https, and it requires the
         * /search/mall/ path prefix.
         */
        const val PATTERN_SEARCH_PATH = "^https?://search.shop.example/search/mall/"
        const val PATTERN_SEARCH_RELATED_URL = "^https://search.shop.example/.*"
        const val PATTERN_ITEM_RELATED_URL = "^https://item.shop.example/.*"
        const val PATTERN_RANKING_RELATED_URL = "^https://ranking\\.shop\\.example.*"
        const val PATTERN_EVENT_URL = "^https://event.shop.example/?.*"
        const val PATTERN_CATEGORY_RELATED_URL = "^https?://(?:www.)?shop.example/category.*"
        const val PATTERN_SEARCH_GENRE_ONLY_URL =
            "^https://www.shop.example/category/\\d+/?.*"

        const val PATTERN_HOME_URL = "^https://www.shop.example/?.*"
    }

    /**
     * Get inflow type.
     */
    fun getInflowType(context: Context, intent: Intent?): InflowType?

    /**
     * Get inflow type for web uri.
     */
    fun getInflowType(uri: Uri?): InflowType?

    /**
     * Handle inflow process for a [context] and a [param].
     */
    suspend fun handleInflow(context: Context, param: GeneralInflowHelperParam)
}
