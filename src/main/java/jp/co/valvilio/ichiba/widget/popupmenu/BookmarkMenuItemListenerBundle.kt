package jp.co.valvilio.ichiba.widget.popupmenu

/**
 *
 * Bundle object used while passing values to the listener object.
 *
 **/

class BookmarkMenuItemListenerBundle(
    val itemId: String? = null,
    val bookmarkResult : Int? = null,
    val shopId : Long? = null

) : MenuItemListenerBundle()
