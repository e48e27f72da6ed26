/*
 * Holds the request paths for each endpoint as compile-time string constants. They cover coupons,
 * search, genres, home and item screens, bookmarks, browsing history, rankings, purchases,
 * reviews, points, maintenance and shop screens. Each path has the form resource/action/version.
 */
package jp.co.valvilio.ichiba.bff

/**
 * Every member is a const val, so the compiler inlines the literal where it is used; a changed
 * value reaches other modules only once they are recompiled.
 */
object BFFEndPoints {
    const val URL_COUPON_ACQUISITION = "coupon/acquisition/v1"
    const val URL_DYNAMIC_SEARCH = "dynamic/search/v1"
    const val URL_GENRE_SEARCH = "genre/search/v1"
    const val URL_GENRE_TOP = "genretop/get/v1"
    /**
     * Some paths end with a slash and some, like the one above, do not; that slash is part of the
     * string, so copy a path exactly when adding or editing one.
     */
    const val URL_HOME_SCREEN = "homescreen/get/v3/"
    const val URL_ITEM_SCREEN = "itemscreen/get/v6/"
    /**
     * The itembookmark group shares one resource prefix and differs only in the action segment,
     * with list-level actions such as move, getlist, addlist, updatelist and deletelist beside the
     * item-level ones.
     */
    const val URL_ITEM_BOOKMARK_ADD = "itembookmark/add/v1/"
    const val URL_ITEM_BOOKMARK_LIST_MOVE = "itembookmark/move/v1/"
    const val URL_ITEM_BOOKMARK_GET_LIST = "itembookmark/getlist/v1/"
    const val URL_ITEM_BOOKMARK_LIST = "itembookmark/list/v1/"
    const val URL_ITEM_BOOKMARK_DELETE = "itembookmark/delete/v1/"
    const val URL_ITEM_BOOKMARK_MEMO_ADD = "itembookmark/addmemo/v1/"
    const val URL_ITEM_BOOKMARK_MEMO_DELETE = "itembookmark/deletememo/v1/"
    const val URL_ITEM_BOOKMARK_LIST_ADD = "itembookmark/addlist/v1/"
    const val URL_ITEM_BOOKMARK_LIST_UPDATE = "itembookmark/updatelist/v1/"
    const val URL_ITEM_BOOKMARK_LIST_DELETE = "itembookmark/deletelist/v1/"
    const val URL_ITEM_BROWSING_HISTORY_DELETE = "browsinghistory/delete/v1/"
    const val URL_ITEM_BROWSING_HISTORY_ADD = "browsinghistory/add/v1/"
    const val URL_ITEM_BROWSING_HISTORY_LIST = "browsinghistory/list/v1/"
    const val URL_ITEM_RECOMMENDATION = "itemrecommendation/get/v1"
    const val URL_ITEM_RANKING = "itemranking/get/v2/"
    const val URL_SHIPPING_DETAILS = "shippingdetails/get/v2"
    const val URL_PURCHASE_HISTORY = "purchasehistory/get/v4"
    const val URL_DELIVERY_STATUS = "deliverystatus/get/v1"
    const val URL_REVIEW_LIST = "review/list/v1"
    const val URL_PRODUCT_SEARCH = "product/search/v1"
    const val URL_ROOM_FEED = "room/feed/v1"
    /**
     * Version segments differ per endpoint, from v1 up to v6 here, so moving one endpoint to a new
     * version means editing only its own constant.
     */
    const val URL_MAINTENANCE_INFO = "maintenanceinfo/get/v1/"
    const val URL_MEMBER_POINTS_INFO = "memberpointinfo/get/v2/"
    const val URL_SHOP_BOOKMARK_ADD = "shopbookmark/add/v1/"
    const val URL_SHOP_BOOKMARK_DELETE = "shopbookmark/delete/v1/"
    const val URL_SHOP_BOOKMARK_LIST = "shopbookmark/list/v1/"
    const val URL_SHOP_BROWSING_HISTORY_LIST = "shopbrowsinghistory/list/v1/"
    const val URL_BENEFIT_CALCULATION = "benefitscalculation/get/v1"
    const val URL_SHOP_TOP_SCREEN = "shoptopscreen/get/v1"
}
