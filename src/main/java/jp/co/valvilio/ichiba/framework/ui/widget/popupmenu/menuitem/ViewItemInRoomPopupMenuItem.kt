package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Provides data for viewing an item in room
 */
abstract class ViewItemInRoomPopupMenuItem : PopupMenuItem() {

    /**
     * Parcelable; roomItemUrl defaults to null, so callers must handle a missing link.
     */
    @Parcelize
    data class Metadata(
        val roomItemUrl: String? = null
    ) : Parcelable
}
