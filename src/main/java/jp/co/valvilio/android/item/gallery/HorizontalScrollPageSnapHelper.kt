package jp.co.valvilio.android.item.gallery

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Provides page snapping scrolling for [RecyclerView].
 */
class HorizontalScrollPageSnapHelper : PagerSnapHelper() {
    private var lastSnapPosition = 0

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // Layout managers that cannot give a scroll vector get no snap target.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }

        // Any layout manager that passes the check but is not a LinearLayoutManager fails this
        // cast.
        val linearLayoutManager = layoutManager as LinearLayoutManager
        var firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        var lastItemPosition = linearLayoutManager.findLastVisibleItemPosition()

        // With 10 items, after snapping to 0 a forward fling targets first visible + 1; after
        // snapping to 9 a backward fling targets last visible - 1. With one item both match 0 and
        // the first branch wins.
        when (lastSnapPosition) {
            START_POSITION ->
                // if the lastSnapPosition is the first item
                // the next position follows the first visible one
                lastItemPosition = firstItemPosition + 1

            linearLayoutManager.itemCount - 1 ->
                // if the lastSnapPosition is the last item
                // the previous position precedes the last visible one
                firstItemPosition = lastItemPosition - 1
        }

        // scrolling forward uses lastItemPosition, otherwise firstItemPosition
        val itemPosition = if (velocityX > 0) lastItemPosition else firstItemPosition

        // Remembered for the next fling even when it is NO_POSITION.
        lastSnapPosition = itemPosition

        return if (itemPosition != RecyclerView.NO_POSITION) itemPosition else RecyclerView.NO_POSITION
    }

    companion object {
        private const val START_POSITION = 0
    }
}
