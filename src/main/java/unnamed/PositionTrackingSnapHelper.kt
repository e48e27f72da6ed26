/*
 * Pages a horizontal list one item per fling, choosing the target from the visible item range and
 * the fling direction and remembering the last snapped position between flings.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class PositionTrackingSnapHelper : PagerSnapHelper() {

    var lastSnapPosition = 0

    override fun findTargetSnapPosition(recyclerViewLayoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        if (recyclerViewLayoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }

        // The cast requires a LinearLayoutManager; any other layout manager that provides scroll
        // vectors would throw here.
        val helper = recyclerViewLayoutManager as LinearLayoutManager
        var firstVisibleItemPosition: Int = helper.findFirstVisibleItemPosition()
        var lastVisibleItemPosition: Int = helper.findLastVisibleItemPosition()

        // At either end of the list, keep the snap target within one page of the last snapped position
        when (lastSnapPosition) {
            // Example: after snapping to position 0 with items 0 to 2 visible, the forward target
            // becomes 1 instead of 2.
            0 -> lastVisibleItemPosition = firstVisibleItemPosition + 1
            helper.itemCount - 1 -> firstVisibleItemPosition = lastVisibleItemPosition - 1
        }
        // A positive velocityX is a fling toward later items, so it targets the last visible item;
        // otherwise it targets the first.
        val pos = if (velocityX > 0) lastVisibleItemPosition else firstVisibleItemPosition

        lastSnapPosition = pos
        return pos.takeIf { it != RecyclerView.NO_POSITION } ?: RecyclerView.NO_POSITION
    }
}
