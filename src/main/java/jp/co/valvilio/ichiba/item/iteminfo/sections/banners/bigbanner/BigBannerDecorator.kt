/*
 * Sets horizontal gaps around each banner in a RecyclerView. The first item's left edge gets
 * startSpacing, the last item's right edge gets endSpacing, and every inner edge gets
 * middleSpacing, so two neighbours sit 2 × middleSpacing apart. All three spacings start at zero
 * and must be set by the caller before layout.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.banners.bigbanner

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BigBannerDecorator : RecyclerView.ItemDecoration() {
    var startSpacing: Int = 0
    var endSpacing: Int = 0
    var middleSpacing: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View,
                                parent: RecyclerView, state: RecyclerView.State) {
        // During a removal this can be NO_POSITION (-1), which falls through to the middle case.
        val position = parent.getChildViewHolder(view).adapterPosition

        when {
            // Checked first because a lone item is both first and last and needs both outer
            // spacings.
            state.itemCount == 1 -> // Only one in the list
                {
                    outRect.left = startSpacing
                    outRect.right = endSpacing
                }

            position == 0 -> // Beginning of the list
                {
                    outRect.left = startSpacing
                    outRect.right = middleSpacing
                }

            // With 3 items, position 2 lands here, position 0 above, and position 1 in the middle
            // case.
            position == state.itemCount - 1 -> // End of the list
                {
                    outRect.left = middleSpacing
                    outRect.right = endSpacing
                }

            else -> // Middle of the list
                {
                    outRect.left = middleSpacing
                    outRect.right = middleSpacing
                }
        }
    }
}
