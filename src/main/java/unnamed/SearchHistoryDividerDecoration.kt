/*
 * Draws a horizontal divider of fixed height and color under every visible RecyclerView child,
 * over the items, indented by leftPadding. When the adapter is a SearchHistoryAdapter whose last
 * item is DeleteAllItem, one child near the bottom gets a full-width divider instead.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

class SearchHistoryDividerDecoration(
    private val dividerHeight: Int,
    private val dividerColor: Int,
    private val leftPadding: Int,
    private val lastSuggestionItemOffset: Int = 2,
) :
    RecyclerView.ItemDecoration() {
    private val dividerPaint = Paint().apply {
        color = dividerColor
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var dividerLeft: Float
        val childCount = parent.childCount
        // This is false when the adapter is not a SearchHistoryAdapter or when its items list is
        // empty.
        val lastItemIsDeleteAll =
            (parent.adapter as? SearchHistoryAdapter)?.items?.lastOrNull() is SearchItem.DeleteAllItem
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider begins just below the child's bottom margin, for example bottom 200 and
            // margin 8 give a top of 208 and, with height 2, a bottom of 210.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + dividerHeight

            // The index is among visible children, not adapter positions: with 6 visible children
            // and the default offset 2, child 4 draws from its left edge.
            dividerLeft = if (lastItemIsDeleteAll &&
                i == childCount - lastSuggestionItemOffset
            ) {
                child.left.toFloat()
            } else {
                child.left + leftPadding.toFloat()
            }

            c.drawRect(
                dividerLeft,
                dividerTop.toFloat(),
                child.right.toFloat(),
                dividerBottom.toFloat(),
                dividerPaint,
            )
        }
    }
}
