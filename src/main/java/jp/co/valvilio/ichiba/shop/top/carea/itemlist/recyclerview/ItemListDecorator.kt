/*
 * Spaces out search item rows in the list mode: every search item gets a bottom gap, and in a grid
 * with more than one column every cell except those in the last column also gets a right gap.
 * Other view types get the default zero offsets. The column is worked out the same way as in the
 * grid decorator, with the first search item at position 1.
 */
package jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R

class ItemListDecorator(context: Context) : RecyclerView.ItemDecoration() {
    private val spacing: Int = context.resources.getDimension(R.dimen.spacing_xsmall).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = (parent.adapter as ItemListAdapter)
        val position = parent.getChildAdapterPosition(view)
        if (adapter.getItemViewType(position) != ItemListViewType.SearchItem.value) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val column = (position - 1) % spanCount + 1
        val isLastColumn = column == spanCount
        outRect.bottom = spacing
        // Example with spanCount 2: position 1 is in column 1 and gets a right gap, and position 2
        // is in column 2 and gets none. With spanCount 1, no cell gets a right gap.
        if (spanCount > 1 && !isLastColumn) {
            outRect.right = spacing
        }
    }
}
