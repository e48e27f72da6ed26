/*
 * Declares the abstract add-shop-bookmark menu item; its Parcelable Metadata holds only an
 * optional shop code, null by default.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

abstract class BookmarkShopAddPopupMenuItem : PopupMenuItem() {
    @Parcelize
    data class Metadata(
        val shopCode: String? = null,
    ) : Parcelable
}
