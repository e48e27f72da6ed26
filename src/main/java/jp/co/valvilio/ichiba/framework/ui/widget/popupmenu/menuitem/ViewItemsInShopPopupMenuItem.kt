/*
 * Abstract popup menu item whose parcelable Metadata carries optional shop details and a click
 * callback.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

abstract class ViewItemsInShopPopupMenuItem : PopupMenuItem() {

    @Parcelize
    data class Metadata(
        val shopName: String? = null,
        val shopUrl: String? = null,
        @IgnoredOnParcel
        val onClickAction: (() -> Unit)? = null
    ) : Parcelable
}
