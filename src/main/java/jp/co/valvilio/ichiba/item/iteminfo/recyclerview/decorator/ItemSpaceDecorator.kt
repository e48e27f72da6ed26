/*
 * Adds fixed pixel offsets around RecyclerView rows whose view type does not manage its own
 * spacing, and only when the layout manager is a LinearLayoutManager with the configured
 * orientation. getItemOffsets classifies each row by its view holder type, then delegates to
 * applyFirstItemOffsets for position 0 or to applyOffsetsWithPrevious for later positions. A null
 * leftRight or topBottom leaves those sides at the value outRect already had.
 */
package jp.co.valvilio.ichiba.item.iteminfo.recyclerview.decorator

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemViewType
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.ShopInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.ShopInfoViewType

/**
 * Spacing for recyclerview. This will add spacing around the items in the list
 * that have no spacing of their own.
 */
class ItemSpaceDecorator(
    private val leftRight: Int? = null,
    private val topBottom: Int? = null,
    private val orientation: Int = LinearLayoutManager.VERTICAL
) : RecyclerView.ItemDecoration() {
    private fun applyFirstItemOffsets(outRect: Rect, parent: RecyclerView, position: Int) {
        outRect.top = topBottom ?: outRect.top
        outRect.bottom = topBottom ?: outRect.bottom
        outRect.left = leftRight ?: outRect.left
        outRect.right = leftRight ?: outRect.right
    }

    /**
     * For later rows the top offset is reduced by the previous row's bottom margin; e.g. topBottom
     * 16 with a previous bottomMargin of 4 gives a top offset of 12. If the previous view is not
     * currently laid out, outRect is left untouched.
     */
    private fun applyOffsetsWithPrevious(outRect: Rect, parent: RecyclerView, position: Int) {
        val prevItemView = parent.layoutManager?.findViewByPosition(position - 1) ?: return
        val prevParams = prevItemView.layoutParams as RecyclerView.LayoutParams

        outRect.top = (topBottom?.minus(prevParams.bottomMargin)) ?: outRect.top
        outRect.bottom = topBottom ?: outRect.bottom // Apply bottom offset directly
        outRect.left = leftRight ?: outRect.left
        outRect.right = leftRight ?: outRect.right
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager ?: return // return early if layoutManager is not set
        val adapterPosition = parent.getChildAdapterPosition(view)
        val viewHolder = parent.getChildViewHolder(view)
        // Rows from ItemInfoAdapter or ShopInfoAdapter report spacing through their view-type
        // enum, while any other holder counts as having none and so receives offsets.
        val hasSpacing = when (viewHolder) {
            is ItemInfoAdapter.ItemInfoBaseListViewHolder<*, *> -> {
                ItemViewType.fromValue(viewHolder.itemViewType).isSectionSpacingEnabled()
            }
            is ShopInfoAdapter.ShopInfoBaseListViewHolder<*, *> -> {
                ShopInfoViewType.fromValue(viewHolder.itemViewType).isSpacingEnabled()
            }
            else -> false
        }

        val isLinear = layoutManager is LinearLayoutManager && layoutManager.orientation == orientation
        if (hasSpacing.not() && isLinear) {
            if (adapterPosition == 0) {
                applyFirstItemOffsets(outRect, parent, adapterPosition)
            } else if (adapterPosition in 1 until state.itemCount) {
                applyOffsetsWithPrevious(outRect, parent, adapterPosition)
            }
        }
    }
}
