/*
 * Sets the horizontal spacing of each item in a RecyclerView: the first item gets firstLastMargins
 * on its left, the last item gets it on its right, and every other side gets defaultLeftRight.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.calender.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class CalendarItemDecorator(
    private val firstLastMargins: Int,
    private val defaultLeftRight: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val pos = parent.getChildLayoutPosition(view)
        // With a single item this branch wins, so that item's right side gets defaultLeftRight.
        if (pos == 0) {
            outRect.left = firstLastMargins
            outRect.right = defaultLeftRight
        } else if (pos == state.itemCount - 1) {
            outRect.left = defaultLeftRight
            outRect.right = firstLastMargins
        } else {
            outRect.left = defaultLeftRight
            outRect.right = defaultLeftRight
        }
    }
}
