/*
 * Declares the abstract delete-item-bookmark menu item, with a Parcelable Metadata holding its
 * request details.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

abstract class BookmarkItemDeletePopupMenuItem : PopupMenuItem() {
    /**
     * All fields default to null.
     */
    @Parcelize
    data class Metadata(
        val referrer: String? = null,
        val sbmItemId: Int? = null,
        val price: Int? = null,
        val onSuccess: (() -> Unit)? = null,
    ) : Parcelable
}
