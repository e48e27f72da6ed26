/*
 * Holds scope strings as compile-time constants and builds two comma-separated lists from them,
 * one for guest tokens and one for user tokens. Both lists are joined once, when the object is
 * first used, in array order, with no spaces and no removal of duplicates. Every guest entry
 * except its first, which comes from GuestRaeTokenAccess, also appears in the user list. The two
 * deprecated refresh constants appear in neither list.
 */
package jp.co.valvilio.ichiba.framework.api.scope

import jp.co.valvilio.ichiba.framework.environment.token.GuestRaeTokenAccess

/**
 * Because these values are const, callers get them inlined at compile time, so a changed string
 * reaches other modules only after they are rebuilt.
 */
object Scope {

    /**
     * Neither this constant nor the next one is referenced by GUEST or USER.
     */
    @Deprecated(message = "No longer supported after ID SDK migration")
    const val PROMOTION_REFRESH = "Promotion@Refresh"

    @Deprecated(message = "No longer supported after ID SDK migration")
    const val NINETY_DAYS_REFRESH = "90days@Refresh"

    /**
     * The browsing history add, read and delete scopes, and ICHIBA_SHOP_BROWSINGHISTORY, appear
     * only in USER.
     */
    const val BROWSING_HISTORY_ADD = "browsing_history_add"

    const val BROWSING_HISTORY_READ = "browsing_history_read"

    const val BROWSING_HISTORY_DELETE = "browsing_history_delete"

    /**
     * Only USER includes this scope, as it also does for MEMBERINFO_READ_POINT, CPN_ACQ,
     * MEMBERINFO_GET_CARD_TOKEN and PURCHASE_HISTORY_READ.
     */
    const val TOKENCHECK = "tokencheck"

    const val SHORTURL_UPDATE = "shorturl_update"

    const val REVIEW_READ = "review_read"

    const val ICHIBASHOP_MAINTENANCE = "ichibashop_maintenance"

    const val ICHIBASHOP_BASKET = "ichibashop_basket"

    const val ICHIBA_ITEMBOOKMARK_UPDATE = "ichiba_itembookmark_update"

    const val ICHIBA_ITEMBOOKMARK_READ = "ichiba_itembookmark_read"

    const val ICHIBA_BOOKMARK_READ = "ichiba_bookmark_read"

    const val ICHIBA_BOOKMARK_UPDATE = "ichiba_bookmark_update"

    const val ICHIBA_SHIPPING = "ichiba_shipping"

    const val ICHIBA_MEMBERINFO_READ = "ichiba_memberinfo_read"

    const val ICHIBA_SEARCHDYNAMIC = "ichiba_searchdynamic"

    const val FAVORITEBOOKMARK_READ = "favoritebookmark_read"

    const val FAVORITEBOOKMARK_UPDATE = "favoritebookmark_update"

    const val MEMBERINFO_READ_POINT = "memberinfo_read_point"

    const val MEMBERINFO_READ_DETAILS_SAFE = "memberinfo_read_details_safe"

    const val NOTIFIER = "notifier"

    const val PURCHASE_HISTORY_READ = "purchase_history_read"

    const val PNP_ANDROID_REGISTER = "pnp_android_register"

    const val PNP_ANDROID_UNREGISTER = "pnp_android_unregister"

    const val PNP_ANDROID_DENYTYPE_CHECK = "pnp_android_denytype_check"

    const val PNP_ANDROID_DENYTYPE_UPDATE = "pnp_android_denytype_update"

    const val RACE_CAMPAIGN_LIST = "race_campaign_list"

    const val RECOMMEND_API = "recommend_api"

    const val SCREEN_API = "screen_api"

    const val ICHIBASHOP_ITEM_RANKING = "ichibashop_item_ranking"

    const val ICHIBA_BENEFITSCALCULATION = "ichiba_benefitscalculation"

    const val GNRSRCH = "gnrsrch"

    const val GNRTOP = "gnrtop"

    const val PRODUCT_SEARCH = "product_search"

    const val CN_SLTD_LT = "cn_sltd_lt"

    const val CPN_ACQ = "cpn_acq"

    const val PACKAGE_TRACKING_READ = "package_tracking_read"

    const val ITEMRCM = "itemRcm"

    const val DISCOVERY = "discovery"

    const val AFLINK = "aflink"

    const val MEMBERINFO_READ_SAFEBULK = "memberinfo_read_safebulk"

    const val MEMBERINFO_GET_CARD_TOKEN = "memberinfo_get_card_token"

    const val REF_CART = "rfCrt"

    const val SHOP_TOP = "shop_top"

    const val SHOPTP_PREVIEW = "shptp_preview"

    const val ICHIBA_SHOP_BROWSINGHISTORY = "ichiba_shop_browsinghistory"

    /**
     * A comma-joined list of 24 scopes, ending in "shptp_preview,discovery,rfCrt". Its first entry
     * is read from GuestRaeTokenAccess.NinetyDays when the object is initialised, so that class
     * must load before Scope is used.
     */
    val GUEST = arrayOf(
        GuestRaeTokenAccess.NinetyDays.scope,
        ICHIBASHOP_BASKET,
        ICHIBASHOP_MAINTENANCE,
        ICHIBA_SHIPPING,
        ICHIBA_SEARCHDYNAMIC,
        PNP_ANDROID_REGISTER,
        PNP_ANDROID_UNREGISTER,
        PNP_ANDROID_DENYTYPE_CHECK,
        PNP_ANDROID_DENYTYPE_UPDATE,
        REVIEW_READ,
        NOTIFIER,
        RACE_CAMPAIGN_LIST,
        SCREEN_API,
        RECOMMEND_API,
        ICHIBASHOP_ITEM_RANKING,
        GNRSRCH,
        GNRTOP,
        ICHIBA_BENEFITSCALCULATION,
        PRODUCT_SEARCH,
        ITEMRCM,
        SHOP_TOP,
        SHOPTP_PREVIEW,
        DISCOVERY,
        REF_CART
    ).joinToString(",")

    /**
     * A comma-joined list of 45 scopes, starting "shorturl_update,review_read,...", that holds
     * every GUEST entry except GUEST's first. A new scope needs both a constant and an entry here,
     * and also an entry in GUEST if guests need it.
     */
    val USER = arrayOf(
        SHORTURL_UPDATE,
        REVIEW_READ,
        BROWSING_HISTORY_ADD,
        BROWSING_HISTORY_READ,
        BROWSING_HISTORY_DELETE,
        ICHIBA_SHOP_BROWSINGHISTORY,
        ICHIBASHOP_BASKET,
        ICHIBA_ITEMBOOKMARK_READ,
        ICHIBA_ITEMBOOKMARK_UPDATE,
        ICHIBASHOP_MAINTENANCE,
        ICHIBA_BOOKMARK_READ,
        ICHIBA_BOOKMARK_UPDATE,
        ICHIBA_SHIPPING,
        ICHIBA_MEMBERINFO_READ,
        ICHIBA_SEARCHDYNAMIC,
        FAVORITEBOOKMARK_READ,
        FAVORITEBOOKMARK_UPDATE,
        MEMBERINFO_READ_POINT,
        MEMBERINFO_READ_DETAILS_SAFE,
        NOTIFIER,
        PACKAGE_TRACKING_READ,
        PURCHASE_HISTORY_READ,
        PNP_ANDROID_REGISTER,
        PNP_ANDROID_UNREGISTER,
        PNP_ANDROID_DENYTYPE_CHECK,
        PNP_ANDROID_DENYTYPE_UPDATE,
        RACE_CAMPAIGN_LIST,
        RECOMMEND_API,
        SCREEN_API,
        ICHIBA_BENEFITSCALCULATION,
        ICHIBASHOP_ITEM_RANKING,
        GNRSRCH,
        GNRTOP,
        TOKENCHECK,
        CPN_ACQ,
        CN_SLTD_LT,
        PRODUCT_SEARCH,
        ITEMRCM,
        SHOP_TOP,
        SHOPTP_PREVIEW,
        DISCOVERY,
        AFLINK,
        MEMBERINFO_READ_SAFEBULK,
        MEMBERINFO_GET_CARD_TOKEN,
        REF_CART
    ).joinToString(",")
}
