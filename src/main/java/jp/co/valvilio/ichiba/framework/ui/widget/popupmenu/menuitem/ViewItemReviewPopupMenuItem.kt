/*
 * Abstract popup menu item whose parcelable Metadata carries an optional genre ID, shop name and
 * shop URL.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

abstract class ViewItemReviewPopupMenuItem : PopupMenuItem() {

    /**
     * Every field defaults to null, so an empty Metadata() is valid.
     */
    @Parcelize
    data class Metadata(
        val genreId: Int? = null,
        val shopName: String? = null,
        val shopUrl: String? = null
    ) : Parcelable
}
