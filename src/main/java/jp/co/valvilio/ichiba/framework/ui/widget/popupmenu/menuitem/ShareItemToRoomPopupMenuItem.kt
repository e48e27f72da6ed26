/*
 * Abstract menu item for sharing an item to room. Its Parcelable Metadata carries one optional
 * scid string, and the companion holds scid constants named by share source.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Provides data for sharing an item to room
 */
abstract class ShareItemToRoomPopupMenuItem : PopupMenuItem() {

    /**
     * The scid is a nullable String that defaults to null. Because Metadata is Parcelable, it can
     * be put in a Bundle or Intent.
     */
    @Parcelize
    data class Metadata(
        val scid: String? = null
    ) : Parcelable

    /**
     * Ten String constants, one per named share source. The feed constant ends in _share rather
     * than _roomshare.
     */
    companion object {
        const val SCID_SHARE_FROM_BOOKMARK_ITEM = "wi_ich_androidapp_itembookmark_roomshare"
        const val SCID_SHARE_FROM_BROWSING_HISTORY_ITEM =
            "wi_ich_androidapp_itembrowsinghistory_roomshare"
        const val SCID_SHARE_FROM_PURCHASE_HISTORY =
            "wi_ich_androidapp_purchasehistory_roomshare"
        const val SCID_SHARE_FROM_ITEM = "wi_ich_androidapp_item_roomshare"
        const val SCID_SHARE_FROM_RECOMMEND_ITEM = "wi_ich_androidapp_itemrecommend_roomshare"
        const val SCID_SHARE_FROM_MEDAMA_ITEM = "wi_ich_androidapp_shop_medama_roomshare"
        const val SCID_SHARE_FROM_ROOM_FEED = "wi_ich_androidapp_feed_share"
        const val SCID_SHARE_FROM_BUY_AGAIN = "wi_ich_androidapp_itembuyagain_roomshare"
        const val SCID_SHARE_FROM_SEARCH_RESULT = "wi_ich_androidapp_search_roomshare"
        const val SCID_SHARE_FROM_RANKING_SHOP = "wi_ich_androidapp_shop_ranking_roomshare"
    }
}
