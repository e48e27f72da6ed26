/*
 * Snaps a LinearLayoutManager list: findSnapView chooses a child by how much of it shows,
 * calculateDistanceToFinalSnap measures that child's decorated start against the start padding on
 * each scrollable axis, and findTargetSnapPosition moves one position in the fling direction. The
 * orientation helpers are cached and reused while the layout manager stays the same.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Snap helper that aligns the start of the snapped item with the start padding of the recycler view.
 */
@IgnoreTestReportGenerated(reason = "It is UI related")
internal class ReviewSnapHelper: PagerSnapHelper() {
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    /**
     * A child starting at 40 with start padding 16 yields 24, scrolling it back so it lines up
     * with the padding.
     */
    private fun distanceToSnap(targetView: View, helper: OrientationHelper): Int {
        // Measure the item to check where it placed
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding()
    }

    private fun findCenterView(layoutManager: LinearLayoutManager, helper: OrientationHelper): View? {
        var startRecyclerItem = layoutManager.findFirstVisibleItemPosition()
        val endRecyclerItem = layoutManager.findLastCompletelyVisibleItemPosition()
        val lastRecyclerItem = layoutManager.itemCount - 1

        return if (startRecyclerItem != RecyclerView.NO_POSITION) {
            var selectedChild = layoutManager.findViewByPosition(startRecyclerItem) // First View
            // If more than half of the first view is hidden, use the next item instead.
            // Otherwise, when the last item is completely visible, use the last item.
            if (helper.getDecoratedEnd(selectedChild) < helper.getDecoratedMeasurement(selectedChild) / 2) {
                // Reached when the first view's decorated end is below half its measured size, for
                // example a 300-wide view ending at 120, under 150, so the next position is used;
                // otherwise, a completely visible last item wins.
                startRecyclerItem++
                selectedChild = layoutManager.findViewByPosition(startRecyclerItem)
            } else if (endRecyclerItem == lastRecyclerItem) {
                selectedChild = layoutManager.findViewByPosition(lastRecyclerItem) // Use the last index
            }

            selectedChild
        } else null
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray = IntArray(2).apply {
        this[0] = if (layoutManager.canScrollHorizontally()) {
            distanceToSnap(targetView, getHorizontalHelper(layoutManager))
        } else {
            0
        }

        this[1] = if (layoutManager.canScrollVertically()) {
            distanceToSnap(targetView, getVerticalHelper(layoutManager))
        } else {
            0
        }
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        // Casts to LinearLayoutManager and measures with the horizontal helper whatever the
        // orientation.
        return findCenterView(layoutManager as LinearLayoutManager, getHorizontalHelper(layoutManager))
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        val centerView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val position = layoutManager.getPosition(centerView)

        // Only velocityX counts: negative steps back, zero or positive steps forward, clamped to
        // between 0 and itemCount minus 1, so at position 0 a backward fling stays at 0.
        val targetPosition = if (velocityX < 0) {
            (position - 1).coerceAtLeast(0)
        } else {
            (position + 1).coerceAtMost(layoutManager.itemCount - 1)
        }
        return targetPosition
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        // Recreates the helper when the layout manager instance changes, since each helper
        // measures against one manager.
        if (horizontalHelper?.getLayoutManager() !== layoutManager)
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        return horizontalHelper!!
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper?.getLayoutManager() !== layoutManager)
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        return verticalHelper!!
    }
}
