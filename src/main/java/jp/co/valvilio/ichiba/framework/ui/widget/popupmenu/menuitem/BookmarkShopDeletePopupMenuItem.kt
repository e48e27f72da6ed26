/*
 * Abstract popup menu item whose nested parcelable Metadata carries an optional referrer, id and
 * success callback, all null by default.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

abstract class BookmarkShopDeletePopupMenuItem : PopupMenuItem() {

    @Parcelize
    data class Metadata(
        val referrer: String? = null,
        val id: Int? = null,
        val onSuccess: (() -> Unit)? = null
    ) : Parcelable
}
