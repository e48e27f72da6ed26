/*
 * Gives each item horizontal spacing: defaultLeftRight on both sides, except firstLastMargins on
 * the outer edge of the first and last items; top and bottom are left untouched.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.calender.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CalendarItemDecorator(
    private val firstLastMargins: Int,
    private val defaultLeftRight: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildLayoutPosition(view)
        // The first branch wins for a single item, so it gets firstLastMargins only on the left;
        // RecyclerView.NO_POSITION (-1) falls to the else branch.
        when (position) {
            0 -> {
                outRect.left = firstLastMargins
                outRect.right = defaultLeftRight
            }
            state.itemCount - 1 -> {
                outRect.left = defaultLeftRight
                outRect.right = firstLastMargins
            }
            else -> {
                outRect.right = defaultLeftRight
                outRect.left = defaultLeftRight
            }
        }
    }
}
