/*
 * Supplies a popup menu entry that opens the item recommendation screen for the shop and item
 * named in the menu's metadata. On click it reads both ids, asks the navigator factory for a
 * recommendation navigator, builds an intent from them and starts it. If either id is missing, it
 * queues a long tooltip instead.
 */
package jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.popupmenu

import android.content.Context
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendItemNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewRecommendItemPopupMenuItem
import unnamed.R

class ViewRecommendItemPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory
) : ViewRecommendItemPopupMenuItem() {

    override val prefixDrawableRes: Int? = R.drawable.ic_menu_item_view_recommend_item

    override var suffixDrawableRes: Int? = null

    override val stringRes: Int = R.string.menu_item_view_recommend_item

    override var isLoginRequired: Boolean = false

    override val isEnabled: Boolean = true

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        val shopId = metadata?.commonMetadata?.shopId
        val itemId = metadata?.commonMetadata?.itemId

        // Both ids are needed, so metadata that carries only one of them goes to the tooltip
        // branch.
        if (shopId != null && itemId != null) {
            // If the factory has no such navigator or the navigator returns no intent, the
            // null-aware chain stops and nothing starts, with no tooltip shown.
            navigatorFactory.get(RecommendItemNavigator::class.java)
                ?.createIntent(
                    context,
                    RecommendItemNavigatorParam.ItemRecommendation(
                        shopId,
                        itemId
                    )
                )
                ?.run(context::startActivity)
        } else {
            ToolTip.queue(
                ToolTip.Metadata(
                    context = context,
                    stringRes = R.string.snackbar_item_not_found,
                    duration = ToolTip.Duration.Long
                )
            )
        }
        // The click counts as handled in every branch, including the one where no screen opens.
        return true
    }
}
