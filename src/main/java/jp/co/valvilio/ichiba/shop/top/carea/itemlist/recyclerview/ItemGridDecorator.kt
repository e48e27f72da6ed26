/*
 * Adds spacing around search item cells in a RecyclerView laid out by a GridLayoutManager, so that
 * the grid has a full margin at its outer edges and an even gap between cells. For each child it
 * looks up the view type through ItemListAdapter; cells of any other type get the default offsets.
 * For a search item it works out the column and row from the adapter position, counting from
 * position 1, and picks one of nine edge cases. Outer edges get the full spacing and inner edges
 * get half.
 */
package jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R

class ItemGridDecorator(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * getDimension returns the size in pixels as a float, and toInt drops the fractional part.
     */
    private val spacing: Int = context.resources.getDimension(R.dimen.spacing_medium).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = (parent.adapter as ItemListAdapter)
        val position = parent.getChildAdapterPosition(view)
        // Only search item cells get grid spacing; every other view type falls through to the base
        // ItemDecoration, which sets all offsets to zero.
        if (adapter.getItemViewType(position) != ItemListViewType.SearchItem.value) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        // The first adapter position holds the filter, so grid cells start at position 1
        val column = (position - 1) % spanCount + 1
        // Example with spanCount 3: position 4 gives column (3 % 3) + 1 = 1 and row 3 / 3 + 1 = 2,
        // while position 3 gives column 3 and row 1.
        val row = (position - 1) / spanCount + 1

        val isFirstColumn = column == 1
        val isLastColumn = column == spanCount
        val isMiddleColumn = !isFirstColumn && !isLastColumn
        val isFirstRow = row == 1
        // The last row is found by comparing row with the adapter's item count divided by
        // spanCount using integer division; for example, 9 items with spanCount 2 gives row 4.
        val isLastRow = row == adapter.items.size / spanCount
        val largeSpacing = spacing
        // Neighbouring cells each add half, so with spacing 16 the gap between two cells is 8 + 8
        // = 16, the same as the outer margin. An odd spacing such as 15 gives 7 + 7 = 14.
        val smallSpacing = spacing / 2

        // Branch order matters: the first-row and last-row cases are checked before the plain
        // column cases, and first column is checked before last column. With spanCount 1, every
        // cell therefore takes a first-column branch and gets smallSpacing on the right. The
        // first-row branches leave top at the zero that RecyclerView passes in.
        when {
            isFirstRow && isFirstColumn -> {
                outRect.apply {
                    bottom = smallSpacing
                    left = largeSpacing
                    right = smallSpacing
                }
            }
            isFirstRow && isLastColumn -> {
                outRect.apply {
                    bottom = smallSpacing
                    left = smallSpacing
                    right = largeSpacing
                }
            }
            isFirstRow && isMiddleColumn -> {
                outRect.apply {
                    bottom = smallSpacing
                    left = smallSpacing
                    right = smallSpacing
                }
            }
            isLastRow && isFirstColumn -> {
                outRect.apply {
                    top = smallSpacing
                    bottom = largeSpacing
                    left = largeSpacing
                    right = smallSpacing
                }
            }
            isLastRow && isLastColumn -> {
                outRect.apply {
                    top = smallSpacing
                    bottom = largeSpacing
                    left = smallSpacing
                    right = largeSpacing
                }
            }
            isLastRow && isMiddleColumn -> {
                outRect.apply {
                    top = smallSpacing
                    bottom = largeSpacing
                    left = smallSpacing
                    right = smallSpacing
                }
            }
            isFirstColumn -> {
                outRect.apply {
                    top = smallSpacing
                    bottom = smallSpacing
                    left = largeSpacing
                    right = smallSpacing
                }
            }
            isLastColumn -> {
                outRect.apply {
                    top = smallSpacing
                    bottom = smallSpacing
                    left = smallSpacing
                    right = largeSpacing
                }
            }
            else -> {
                outRect.apply {
                    top = smallSpacing
                    bottom = smallSpacing
                    left = smallSpacing
                    right = smallSpacing
                }
            }
        }

    }
}
