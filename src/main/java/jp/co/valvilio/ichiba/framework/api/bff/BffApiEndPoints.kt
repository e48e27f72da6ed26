/*
 * Holds the relative request paths for the BFF screens and actions as compile-time string
 * constants, one per endpoint. Each path reads as a resource, then an action, then a version
 * segment, as in "itemscreen/get/v16". The object keeps no state and needs no call order, so any
 * caller can read these values directly.
 */
package jp.co.valvilio.ichiba.framework.api.bff

/**
 * Because each value is const, it is inlined at its use sites, so callers use the string itself
 * rather than reading a field of this object.
 */
object BffApiEndPoints {

    const val URL_SHOP_TOP_SCREEN = "shoptopscreen/get/v2"

    const val URL_FEED_SCREEN = "feed/get/v1"

    const val URL_VARIANT_DETAILS = "variantdetails/get/v5"

    /**
     * The version sits in the last segment, here 16, so moving to a newer version changes only
     * that part of the path.
     */
    const val URL_ITEM_SCREEN = "itemscreen/get/v16"

    const val URL_HOME_SCREEN = "homescreen/get/v5/"

    const val URL_PRODUCT_SEARCH = "product/search/v1"

    const val URL_AFFILIATED_ITEM_LINK = "affiliateshortlink/get/v1"

    const val URL_GALLERY_SCREEN = "gallery/get/v1/"

    const val URL_REFRESH_CART = "refcart/get/v1"

    const val URL_DISCOVERY_TAB = "discovery/get/v1"

    const val URL_FILTERED_ITEM_LIST = "filtereditemlist/get/v1"

    const val URL_BENEFITS_CALCULATION = "benefitscalculation/get/v2"

    const val URL_SHOP_CONTENT_PAGE = "shopfreepage/get/v1"

    const val URL_SHOP_PREVIEW_SCREEN = "shoptoppreview/get/v2"

    const val URL_CONTENT_PAGE_PREVIEW_SCREEN = "shopfreepagepreview/get/v1"

    const val URL_PURCHASE_HISTORY = "purchasehistory/get/v5"

    const val URL_FILTERED_ITEM_LIST_PREVIEW = "filtereditemlistpreview/get/v1/"

    const val URL_REVIEW_LIST = "review/list/v3"

    const val URL_ITEM_BROWSING_HISTORY_LIST = "browsinghistory/list/v2/"

    const val URL_ITEM_RECOMMENDATION = "itemrecommendation/get/v2"

    const val URL_ITEM_RANKING = "itemranking/get/v3/"

    const val URL_ITEM_BROWSING_HISTORY_ADD = "browsinghistory/add/v1/"

    const val URL_ITEM_BROWSING_HISTORY_DELETE = "browsinghistory/delete/v1/"

    const val URL_ITEM_BOOKMARK_LIST = "itembookmark/list/v2/"

    const val URL_ITEM_BOOKMARK_DELETE = "itembookmark/delete/v1/"

    const val URL_ITEM_BOOKMARK_ADD = "itembookmark/add/v1/"

    const val URL_ITEM_BOOKMARK_MEMO_ADD = "itembookmark/addmemo/v1/"

    const val URL_ITEM_BOOKMARK_MEMO_DELETE = "itembookmark/deletememo/v1/"

    /**
     * These bookmark list operations share the "itembookmark" resource and differ only in the
     * action segment; the move path uses "move" rather than a "list" action.
     */
    const val URL_ITEM_BOOKMARK_LIST_ADD = "itembookmark/addlist/v1/"
    const val URL_ITEM_BOOKMARK_LIST_UPDATE = "itembookmark/updatelist/v1/"
    const val URL_ITEM_BOOKMARK_LIST_DELETE = "itembookmark/deletelist/v1/"
    const val URL_ITEM_BOOKMARK_LIST_MOVE = "itembookmark/move/v1/"
    const val URL_ITEM_BOOKMARK_GET_LIST = "itembookmark/getlist/v1/"

    const val URL_MEMBER_POINTS_INFO = "memberpointinfo/get/v3/"

    const val URL_SHOP_BOOKMARK_ADD = "shopbookmark/add/v1/"
    const val URL_SHOP_BOOKMARK_DELETE = "shopbookmark/delete/v1/"
    const val URL_SHOP_BOOKMARK_LIST = "shopbookmark/list/v1/"
    const val URL_SHOP_BROWSING_HISTORY_LIST = "shopbrowsinghistory/list/v1/"

    /**
     * The notifier paths reach one resource through three actions: get, click and open.
     */
    const val URL_NOTIFIER_GET = "notifier/get/v1"
    const val URL_NOTIFIER_CLICK = "notifier/click/v1"
    const val URL_NOTIFIER_OPEN = "notifier/open/v1"

    const val URL_DYNAMIC_SEARCH = "dynamic/search/v1"
    const val URL_GENRE_SEARCH = "genre/search/v1"

    const val URL_SHIPPING_DETAILS = "shippingdetails/get/v3"

    const val URL_COUPON_ACQUISITION = "coupon/acquisition/v1"

    const val URL_DELIVERY_STATUS = "deliverystatus/get/v2"

    const val URL_GENRE_TOP = "genretop/get/v1"

    const val URL_MAINTENANCE_INFO = "maintenanceinfo/get/v1/"
}
