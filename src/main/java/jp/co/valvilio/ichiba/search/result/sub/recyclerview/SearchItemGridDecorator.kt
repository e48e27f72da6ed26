package jp.co.valvilio.ichiba.search.result.sub.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import kotlin.math.max

/**
 * Class to decorate grid cells of the search result
 */
class SearchItemGridDecorator constructor(context: Context) : RecyclerView.ItemDecoration() {

    val topSpacing: Int = context.resources.getDimension(R.dimen.spacing_small_medium).toInt()

    val sideSpacing: Int = context.resources.getDimension(R.dimen.spacing_medium).toInt()

    val deepBottomSpacing: Int = context.resources.getDimension(R.dimen.search_result_deep_bottom_spacing).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = (parent.adapter as? SearchResultAdapter) ?: return

        var top = topSpacing

        // The first adapter position only gets top spacing, whatever its view type, and no side
        // spacing.
        if (position == 0) {
            // first item
            outRect.top = top
            return
        }

        val viewType = adapter.getItemViewType(position)

        // Rows other than search items fall back to the default offsets.
        if (viewType != SearchResultAdapter.ViewType.SearchItem.value) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        val layoutManager = (parent.layoutManager as? GridLayoutManager) ?: return
        val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams ?: return

        val spanCount = layoutManager.spanCount

        val viewIndex = position

        // use half spacing on top if a keyword banner is found within the previous row
        val beforeIndex = max(viewIndex - spanCount, 0)

        // Checks this item and up to spanCount items before it; a keyword banner among them
        // cuts the top spacing to half the side spacing.
        for (index in viewIndex downTo beforeIndex) {
            when (adapter.getItemViewType(index)) {
                SearchResultAdapter.ViewType.KeywordBanner.value -> {
                    top = sideSpacing / 2
                    break
                }
            }
        }

        outRect.top = top

        val itemSpanIndex = layoutParams.spanIndex

        // Outer edges get full sideSpacing and inner edges half, so neighbouring cells add up to
        // one full gap. With sideSpacing 16: first column 16/8, middle 8/8, last 8/16. A single
        // column takes the first branch.
        when (itemSpanIndex) {
            // first column
            0 -> {
                outRect.left = sideSpacing
                outRect.right = outRect.left / 2
            }

            // last column
            spanCount - 1 -> {
                outRect.left = sideSpacing / 2
                outRect.right = sideSpacing
            }

            // middle
            else -> {
                outRect.left = sideSpacing / 2
                outRect.right = sideSpacing / 2
            }
        }
    }
}
