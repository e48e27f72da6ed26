/*
 * Gives each vertical list item a bottom offset of spacing, and only the item at adapter position
 * 0 also a top offset, so every gap, including the one above the first item, equals spacing.
 */
package jp.co.valvilio.android.common.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Class used to set even spacing between items in vertical [RecyclerView]
 */
open class VerticalListItemDecoration : RecyclerView.ItemDecoration() {
    var spacing: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        if (adapterPosition == 0) {
            outRect.top = spacing
        }

        outRect.bottom = spacing
    }
}
