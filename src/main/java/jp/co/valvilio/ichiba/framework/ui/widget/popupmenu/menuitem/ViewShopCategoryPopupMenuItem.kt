/*
 * Abstract popup menu item whose parcelable Metadata carries an optional scid. Its companion holds
 * scid constants for two entry points.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

abstract class ViewShopCategoryPopupMenuItem : PopupMenuItem() {

    /**
     * scid defaults to null.
     */
    @Parcelize
    data class Metadata(
        val scid: String? = null
    ) : Parcelable

    companion object {
        /**
         * scid for opening from a bookmarked shop.
         */
        const val SCID_VIEW_FROM_BOOKMARK_SHOP =
            "wi_ich_androidapp_shopbookmark_shop_category_list"
        /**
         * scid for opening from the shop browsing history.
         */
        const val SCID_VIEW_FROM_BROWSING_HISTORY_SHOP =
            "wi_ich_androidapp_shopbrowsinghistory_shop_category_list"
    }
}
