package jp.co.valvilio.ichiba.widget.popupmenu

import jp.co.valvilio.android.R

/**
 * Data class used as menu item model to hold definition for adding  bookmarked state for item, having drawable and
 * string resource.
 *
 */
data class MenuItemBookmarkItemAdd(
    val price : Int? = null,
    val genre: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
    val shopUrl: String? = null,
) : MenuItem(R.drawable.ic_menu_item_bookmark, R.string.menu_item_add_to_bookmark, null) {

    companion object {
        /**
         * Static for Java callers; only shopUrl is set, so price stays null and genre and tags
         * stay empty.
         */
        @JvmStatic
        fun create(shopUrl: String?): MenuItemBookmarkItemAdd {
            return MenuItemBookmarkItemAdd(shopUrl = shopUrl)
        }
    }
}
