/*
 * Computes per-item offsets from two sources: base spacing from leftRight and topBottom, applied
 * only under a LinearLayoutManager whose orientation matches, and extra top and bottom spacing
 * looked up from the view type of item or purchase overlay holders. Full-span view types skip the
 * base spacing but still get their extra spacing.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.purchaseOverlay.recyclerview.PurchaseOverlayAdapter
import jp.co.valvilio.ichiba.feature.item.purchaseOverlay.recyclerview.PurchaseOverlayViewType
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemViewType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * An [RecyclerView.ItemDecoration] that applies spacing offsets to items.
 */
@IgnoreTestReportGenerated(reason = "It is UI related")
class SpacingItemDecoration(
    @Px val leftRight: Int? = null,
    @Px val topBottom: Int? = null,
    val orientation: Int = LinearLayout.VERTICAL
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Without a layout manager only the offsets set by super remain.
        val layoutManager = parent.layoutManager ?: return

        val position = parent.getChildAdapterPosition(view)

        var extraTop = 0
        var extraBottom = 0
        var isIgnored = false

        when (val viewHolder = parent.getChildViewHolder(view)) {
            is ItemAdapter.SectionHolder<*, *> -> {
                ItemViewType.fromViewType(viewHolder.itemViewType)?.apply {
                    isIgnored = this.isFullSpan
                    // A resource id of 0 or less means no extra spacing on that side.
                    if (this.topSpacingRes > 0) {
                        extraTop = view.context.resources.getDimensionPixelSize(topSpacingRes)
                    }
                    if (this.bottomSpacingRes > 0) {
                        extraBottom = view.context.resources.getDimensionPixelSize(bottomSpacingRes)
                    }
                }
            }
            is PurchaseOverlayAdapter.PurchaseOverlayViewHolder<*, *> -> {
                PurchaseOverlayViewType.fromValue(viewHolder.itemViewType)?.apply {
                    isIgnored = this.isFullSpan
                    if (this.topSpacingRes > 0) {
                        extraTop = view.context.resources.getDimensionPixelSize(topSpacingRes)
                    }
                    if (this.bottomSpacingRes > 0) {
                        extraBottom = view.context.resources.getDimensionPixelSize(bottomSpacingRes)
                    }
                }
            }
        }

        val isSupportType = layoutManager is LinearLayoutManager && layoutManager.orientation == orientation

        // Exclude border at the top and bottom of [Coupon section]
        val excludeOuterTopBottom = when (parent.adapter?.getItemViewType(parent.getChildAdapterPosition(view))) {
            ItemViewType.CouponListSection.viewType -> 0
            else -> topBottom
        }

        if (!isIgnored && isSupportType) {
            outRect.apply {
                // Only the first item gets a top offset: with topBottom = 8, item 0 gets 8 above
                // and 8 below, each later item 0 above and 8 below, leaving 8 between neighbours.
                // A null setting keeps the value super set.
                top = if (position == 0) (excludeOuterTopBottom ?: outRect.top) else 0
                bottom = excludeOuterTopBottom ?: outRect.bottom
                left = leftRight ?: outRect.left
                right = leftRight ?: outRect.right
            }
        }

        // Extra spacing is added even for ignored items or unsupported layouts, on top of any base
        // spacing.
        outRect.apply {
            top += extraTop
            bottom += extraBottom
        }
    }
}
