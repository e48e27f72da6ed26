/*
 * Defines the contract for turning an incoming URI, with optional intent extras, into a
 * NaviDeepLink. It also lets code pass one TrackingParam from one screen transition to the next.
 * The companion holds the scheme, host, path and query-parameter strings that parsing and the deep
 * link types match against.
 */
package jp.co.valvilio.ichiba.framework.deeplink

import android.content.Context
import android.net.Uri
import android.os.Bundle
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam

interface NaviDeepLinkHelper {

    /**
     * Parse the given deep link url into [NaviDeepLink].
     *
     * @param uri nullable because the parameter passed into activity can be null
     */
    fun parse(context: Context, uri: Uri?, extra: Bundle? = null): NaviDeepLink

    /**
     * Stores a tracking param for a later transition, to be collected with
     * pollTransitionTrackingParam.
     */
    fun offerTransitionTrackingParam(trackingParam: TrackingParam)

    /**
     * Returns the pending tracking param, or null when none is waiting.
     */
    fun pollTransitionTrackingParam(): TrackingParam?

    companion object {
        const val APP_LINK_SCHEMA = "https"
        // Compared with the URI host rather than its path, so every link on this host is treated
        // as a ranking app link.
        const val HOST_RANKING = "ranking.valvilio.co.jp"

        // Path constants are matched as prefixes with startsWith, so "/home" also matches a path
        // such as "/homepage".
        const val PATH_HOME = "/home"

        // Compared with the URI scheme, not the path. Any URI with this scheme opens the top
        // screen whatever its path.
        const val PATH_HOME_OLD_SCHEMA = "rakuten"

        const val QUERY_PARAM_REFERRAL_LINK = "ul_ref"
        const val QUERY_PARAM_DEEP_LINK_URL = "deep_link_url"
        const val QUERY_PARAM_TARGET_URL = "target_url"
        const val QUERY_PARAM_KEYWORD = "keyword"

        const val PATH_ICHIBA_MAIL = "/app"

        const val PATH_ITEM_SCREEN = "/item_detail"
        const val QUERY_PARAM_ITEM_CODE = "item_code"
        const val QUERY_PARAM_VARIANT_ID = "variantId"

        const val PATH_CONTENTS_PAGE = "/contents"

        const val PATH_WEB = "/web"

        const val PATH_CATEGORY = "/category"
        const val QUERY_PARAM_GENRE_ID = "genreId"
        const val QUERY_PARAM_PREFECTURE_ID = "prefectureCode"
        const val QUERY_PARAM_PURCHASE_TYPE = "purchaseType"
        const val QUERY_PARAM_GENDER = "gender"
        // Accepted values of the gender query parameter.
        const val QUERY_PARAM_GENDER_MALE = "male"
        const val QUERY_PARAM_GENDER_FEMALE = "female"

        const val PATH_LOGIN = "/login"

        const val PATH_RANKING = "/ranking"
        const val QUERY_PARAM_PERIOD = "period"
        // Accepted values of the period query parameter.
        const val QUERY_PARAM_REALTIME = "realtime"
        const val QUERY_PARAM_DAILY = "daily"
        const val QUERY_PARAM_WEEKLY = "weekly"

        const val PATH_SEARCH = "/search"

        const val PATH_TOPICS_LIST = "/topicslist"

        const val PATH_NOTIFICATION_SETTINGS = "/notif_settings"
    }
}
