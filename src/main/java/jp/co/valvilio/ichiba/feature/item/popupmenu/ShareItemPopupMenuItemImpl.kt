/*
 * Defines the popup menu entry that shares an item, which is always enabled and needs no login. On
 * click it reads the item URL and name from the menu metadata, asks ShareUtil for a share Intent
 * and starts it.
 */
package jp.co.valvilio.ichiba.feature.item.popupmenu

import android.content.Context
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemPopupMenuItem
import jp.co.valvilio.ichiba.framework.util.ShareUtil
import unnamed.R

class ShareItemPopupMenuItemImpl : ShareItemPopupMenuItem() {
    override val prefixDrawableRes: Int? = R.drawable.ic_share_itemtab
    override var suffixDrawableRes: Int? = null
    override val stringRes: Int = R.string.menu_item_share_item
    override val isEnabled: Boolean = true
    override var isLoginRequired: Boolean = false

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        val itemUrl = metadata?.shareItemMetadata?.itemUrl
        val itemName = metadata?.shareItemMetadata?.itemName
        val intent = ShareUtil.createShareIntent(context, itemUrl, itemName, "wi_ich_androidapp_item_share")
        // Returns true only when ShareUtil produced an Intent and it was started; a null Intent
        // returns false and nothing is launched.
        intent?.let {
            context.startActivity(it)
            return true
        }
        return false
    }
}
