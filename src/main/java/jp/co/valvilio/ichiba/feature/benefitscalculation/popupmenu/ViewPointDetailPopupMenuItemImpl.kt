/*
 * A popup menu entry that, when tapped, takes the shop and item ids from the menu metadata and
 * starts the benefits calculation screen from BenefitsCalculationNavigator.createIntent. When
 * either id is missing, it queues a long item-not-found tooltip and does not navigate. Referrer,
 * section, page and request type are copied from viewPointDetailMetadata and may each be null.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation.popupmenu

import android.content.Context

import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsCalculationNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsCalculationNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewPointDetailPopupMenuItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.R
import unnamed.StringResources

internal class ViewPointDetailPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory
) : ViewPointDetailPopupMenuItem() {

    override val prefixDrawableRes: Int = R.drawable.ic_menu_item_point_detail

    override val stringRes: Int = StringResources.menu_item_view_point_detail

    override var suffixDrawableRes: Int? = null

    override var isLoginRequired: Boolean = false

    override val isEnabled: Boolean = true

    /**
     * Reports the click as handled in every case, including when nothing could be opened.
     */
    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        val shopId = metadata?.commonMetadata?.shopId
        val itemId = metadata?.commonMetadata?.itemId
        // Both ids must be present because the navigator param needs them; otherwise only the
        // tooltip is shown.
        if (shopId == null || itemId == null) {
            showNotFoundToolTip(context)
            return true
        }
        val viewPointDetailMetadata = metadata?.viewPointDetailMetadata
        // A missing navigator or a null intent makes the safe calls skip startActivity with no
        // feedback. The ids are converted with toString before being handed over.
        navigatorFactory
            .get(BenefitsCalculationNavigator::class.java)?.createIntent(
                context,
                BenefitsCalculationNavigatorParam(
                    shopId = shopId.toString(),
                    itemId = itemId.toString(),
                    referrer = viewPointDetailMetadata?.referrer,
                    section = viewPointDetailMetadata?.section,
                    page = viewPointDetailMetadata?.page,
                    benefitsCalculationRequestType = viewPointDetailMetadata?.benefitsCalculationRequestType
                )
            )?.let { context.startActivity(it) }
        return true
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun showNotFoundToolTip(context: Context) {
        // Queues the item-not-found message with the long duration.
        ToolTip.queue(
            ToolTip.Metadata(
                context = context,
                stringRes = StringResources.snackbar_item_not_found,
                duration = ToolTip.Duration.Long
            )
        )
    }
}
