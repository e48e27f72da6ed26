/*
 * Adds spacing between play-info banners. In a one-column grid each item except the last gets a
 * bottom gap. In a two-column grid the gap is split: half goes on the right of even positions and
 * half on the left of odd ones, so with 16 px spacing each side gets 8 px. Other span counts get
 * no offsets.
 */
package jp.co.valvilio.ichiba.top.sections.playinfo

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R

internal class PlayInfoItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The RecyclerView must use a GridLayoutManager, because the cast throws for any other
        // layout manager.
        val columnCount = (parent.layoutManager as GridLayoutManager).spanCount

        val totalItem = parent.adapter?.itemCount ?: 0
        val viewPosition = parent.getChildAdapterPosition(view)
        val lastItem = totalItem - 1
        val isLastItem = viewPosition == lastItem
        val leftLayout = viewPosition % 2 == 0
        val rightLayout = viewPosition % 2 == 1

        val defaultPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
        when {
            columnCount == 1 && !isLastItem -> {
                outRect.bottom = defaultPadding
            }
            columnCount == 2 && leftLayout -> {
                outRect.right = defaultPadding / 2
            }
            columnCount == 2 && rightLayout -> {
                outRect.left = defaultPadding / 2
            }
        }
    }
}
