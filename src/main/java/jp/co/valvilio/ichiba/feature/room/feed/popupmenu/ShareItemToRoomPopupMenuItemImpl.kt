/*
 * Popup menu item that opens a share-to-room page for the current item. It builds an item code
 * from the shop and item fields in the menu metadata and puts that code and the scid into a URL
 * template. The result is wrapped by DeeplinkUtil's referral URI and opened with an ACTION_VIEW
 * intent.
 */
package jp.co.valvilio.ichiba.feature.room.feed.popupmenu

import jp.co.valvilio.android.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemToRoomPopupMenuItem
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.extensions.isResolvable
import unnamed.StringResourceIds16

internal class ShareItemToRoomPopupMenuItemImpl : ShareItemToRoomPopupMenuItem() {
    override val isLoginRequired: Boolean
        get() = false
    override val prefixDrawableRes: Int?
        get() = R.drawable.ic_menu_item_share_to_room
    override val stringRes: Int
        get() = StringResourceIds16.menu_item_share_to_room
    override val suffixDrawableRes: Int?
        get() = null
    override val isEnabled: Boolean
        get() = true

    /**
     * Returns true only when an activity was started. If the item code or scid is null or empty, a
     * not-found tooltip is queued and the method returns false. If the URL is built but no
     * activity can handle it, it also returns false, but without a tooltip.
     */
    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        val itemCode = ItemUtil.createItemCode(
            metadata?.commonMetadata?.shopId,
            metadata?.commonMetadata?.shopCode,
            metadata?.commonMetadata?.itemId
        )
        val scid = metadata?.shareItemToRoomMetadata?.scid
        val uri = if (itemCode.isNullOrEmpty() || scid.isNullOrEmpty()) {
            null
        } else {
            String.format(SHARE_TO_ROOM_ROOM_URI, itemCode, scid)
        }
        if (uri != null) {
            val parse = DeeplinkUtil.getDeeplinkReferralUri(context, Uri.parse(uri), false)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = parse
            // Starting an implicit intent that no activity resolves would throw
            // ActivityNotFoundException, so the intent is checked first.
            if (intent.isResolvable(context)) {
                context.startActivity(intent)
                return true
            }
        } else {
            ToolTip.queue(
                ToolTip.Metadata(
                    context,
                    stringRes = StringResourceIds16.snackbar_item_not_found,
                    duration = ToolTip.Duration.Long
                )
            )
        }
        return false
    }

    companion object {
        /**
         * Template with two %s placeholders, filled in order with the item code and then the scid.
         */
        private const val SHARE_TO_ROOM_ROOM_URI = "https://room.marketplace.example/mix?itemcode=%s&scid=%s"
    }
}
