/*
 * Sets per-item RecyclerView offsets from optional horizontal and vertical spacing. getItemOffsets
 * first zeroes the rect through the base class. It then skips any item whose section type reports
 * hasSpacing() true, and any list not laid out by a LinearLayoutManager in the configured
 * orientation. Adapter position 0 gets the plain spacing, while later positions go through
 * applyInnerSpacing, which needs the previous child to be laid out. A null spacing leaves that
 * side at its current value, which is zero after the base call.
 */
package jp.co.valvilio.ichiba.item.recyclerview.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.recyclerview.iteminfo.ItemViewType
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoAdapter
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoViewType

/**
 * orientation must equal the LinearLayoutManager's own orientation, otherwise no offsets are added
 * to any item.
 */
class ItemSpaceDecorator(
    val horizontalSpacing: Int? = null,
    val verticalSpacing: Int? = null,
    val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {
    fun applyEdgeSpacing(outRect: Rect, parent: RecyclerView, position: Int) {
        outRect.top = verticalSpacing ?: outRect.top
        outRect.bottom = verticalSpacing ?: outRect.bottom
        outRect.left = horizontalSpacing ?: outRect.left
        outRect.right = horizontalSpacing ?: outRect.right
    }

    // The top offset is reduced by the bottom margin of the preceding child.
    fun applyInnerSpacing(outRect: Rect, parent: RecyclerView, position: Int) {
        // findViewByPosition returns null when the previous item is not attached, and then no side
        // is set, so the item keeps zero offsets. Example: verticalSpacing 16 and a previous
        // bottomMargin of 4 give a top of 12.
        parent.layoutManager?.findViewByPosition(position - 1)?.let {
            val lp = it.layoutParams as RecyclerView.LayoutParams
            outRect.top = verticalSpacing?.minus(lp.bottomMargin) ?: outRect.top
            outRect.bottom = verticalSpacing ?: outRect.bottom
            outRect.left = horizontalSpacing ?: outRect.left
            outRect.right = horizontalSpacing ?: outRect.right
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        parent.layoutManager?.let { layoutManager ->
            val position = parent.getChildAdapterPosition(view)
            val viewHolder = parent.getChildViewHolder(view)
            val viewType = when (viewHolder) {
                is ItemInfoAdapter.ItemInfoBaseListViewHolder<*, *> -> ItemViewType.fromType(viewHolder.itemViewType).hasSpacing()
                is ShopInfoAdapter.ShopInfoBaseListViewHolder<*, *> -> ShopInfoViewType.fromSectionType(viewHolder.itemViewType).hasSpacing()
                else -> false
            }
            val isSpaceAllowed =
                layoutManager is LinearLayoutManager && layoutManager.orientation == orientation
            if (!viewType && isSpaceAllowed) {
                // getChildAdapterPosition gives NO_POSITION (-1) for a view without an adapter
                // position; that matches neither branch, so the view gets no spacing.
                if (position == 0) {
                    applyEdgeSpacing(outRect, parent, position)
                } else if (position >= 1 && state.itemCount > position) {
                    applyInnerSpacing(outRect, parent, position)
                }
            }
        }
    }
}
