/*
 * Abstract popup menu item carrying parcelable Metadata with an optional shop name, URL and image,
 * all defaulting to null.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

abstract class ViewShopReviewPopupMenuItem : PopupMenuItem() {
    @Parcelize
    data class Metadata(
        val shopName: String? = null,
        val shopUrl: String? = null,
        val shopImage: String? = null
    ) : Parcelable
}
