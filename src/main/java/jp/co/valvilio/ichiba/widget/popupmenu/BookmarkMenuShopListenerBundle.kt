package jp.co.valvilio.ichiba.widget.popupmenu

/**
 *
 * Bundle object used while passing values to the listener object.
 *
 **/

class BookmarkMenuShopListenerBundle(
    val shopId: String? = null,
    val shopCode: String? = null,
    val bookmarkResult: Int? = null

) : MenuItemListenerBundle()
