/*
 * Fills item offsets so items in a horizontal RecyclerView get even gaps. Each inner edge takes
 * half of spacing, so two neighbours add up to the full gap, and the outer edges take it whole.
 */
package jp.co.valvilio.android.common.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Class used to set even spacing between items in horizontal [RecyclerView]
 */
open class HorizontalListItemDecoration : RecyclerView.ItemDecoration() {

    var spacing: Int = 0

    open fun isFirstItem(adapterPosition: Int, parent: RecyclerView): Boolean {
        return adapterPosition == 0
    }

    open fun isLastItem(adapterPosition: Int, parent: RecyclerView): Boolean {
        // Requires an adapter to be set, because the !! throws when it is null.
        return adapterPosition == parent.adapter!!.itemCount - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)

        // With spacing 16, the first item gets left 16 and right 8, and the next gets left 8,
        // which leaves a 16 gap between them.
        outRect.left = if (isFirstItem(adapterPosition, parent)) spacing else spacing / 2
        outRect.right = if (isLastItem(adapterPosition, parent)) spacing else spacing / 2
        outRect.bottom = spacing
        outRect.top = spacing
    }
}
