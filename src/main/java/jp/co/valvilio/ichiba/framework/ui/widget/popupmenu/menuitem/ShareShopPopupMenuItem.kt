package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Provides data for share shop from bookmark and share shop from browsing history
 */
abstract class ShareShopPopupMenuItem : PopupMenuItem() {

    /**
     * Parcelable metadata for a shop share; scid takes one of the constants below, and every field
     * may be null.
     */
    @Parcelize
    data class Metadata(
        val shopName: String? = null,
        val shopUrl: String? = null,
        val scid: String? = null
    ) : Parcelable

    companion object {
        const val SCID_SHARE_FROM_BOOKMARK_SHOP = "wi_ich_androidapp_shopbookmark_share"
        const val SCID_SHARE_FROM_BROWSING_HISTORY_SHOP =
            "wi_ich_androidapp_shopbrowsinghistory_share"
    }
}
