/*
 * Draws a divider along the bottom of each search item cell and adds top spacing to the first
 * cells of a search result grid. getItemOffsets reads the SearchResultAdapter items and the
 * GridLayoutManager span count to pick the top padding, while onDrawOver walks the view holders
 * that are laid out and passes search items to drawDivider. Without the divider drawable, offsets
 * are zeroed and nothing is drawn.
 */
package jp.co.valvilio.ichiba.search.result.sub.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R

class SearchItemListDecorator(context: Context) : RecyclerView.ItemDecoration() {

    val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.recycler_item_decorator)

    val spacing: Int = context.resources.getDimension(R.dimen.spacing_small_medium).toInt()

    val deepBottomSpacing: Int = context.resources.getDimension(R.dimen.search_result_deep_bottom_spacing).toInt()

    fun drawDivider(canvas: Canvas, child: View) {
        if (divider == null) {
            return
        }

        val dividerHeight = divider.intrinsicHeight
        val childParams = child.layoutParams as RecyclerView.LayoutParams
        // The divider sits inside the cell's bottom edge rather than in added offset space: with
        // bottom 300, margin 0 and intrinsic height 2, its bounds run from 298 to 300.
        val top = child.bottom + childParams.bottomMargin
        divider.setBounds(child.left, top - dividerHeight, child.right, top)
        divider.draw(canvas)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (divider == null) {
            // With no divider drawable, no item gets any spacing.
            outRect.set(0, 0, 0, 0)
            return
        }

        val position = parent.getChildAdapterPosition(view)
        val adapter = (parent.adapter as? SearchResultAdapter) ?: return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: return

        // index of the keyword banner, -1 if there is none
        val indexKeywordBanner = adapter.items.indexOfFirst { it.viewType == SearchResultAdapter.ViewType.KeywordBanner }

        // index of the first search item, -1 if there is none
        val indexSearchItem = adapter.items.indexOfFirst { it.viewType == SearchResultAdapter.ViewType.SearchItem }

        // position relative to the keyword banner
        val paddingIndex = position - indexKeywordBanner
        // With a banner at 0, the first search item at 1 and a span count of 2, paddingIndex is 1,
        // which is in 1..2, so that item gets no top spacing; with no banner it does.
        if (position == 0 || (position == indexSearchItem && (indexKeywordBanner < 0 || paddingIndex !in 1..spanCount))) {
            // top padding for the first item, and for the first search item unless it is in the row right below the keyword banner
            outRect.top = spacing
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        // Positions that are not laid out yield a null holder, which fails the type check and goes
        // to the else branch.
        for (index in 0 until adapter.itemCount) {
            val viewHolder = parent.findViewHolderForLayoutPosition(index)
            if (viewHolder?.itemViewType == SearchResultAdapter.ViewType.SearchItem.value) {
                drawDivider(c, viewHolder.itemView)
            } else {
                super.onDrawOver(c, parent, state)
            }
        }
    }
}
