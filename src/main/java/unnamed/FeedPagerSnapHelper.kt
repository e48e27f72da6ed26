package unnamed

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the feed one page at a time and tells its listeners which position is snapped each time
 * the list settles, and whether a user's drag took it there.
 */
class FeedPagerSnapHelper : PagerSnapHelper() {

    interface SelectionListener {
        fun onPositionSelected(position: Int, isChangedByUser: Boolean)
    }

    private val listeners = mutableListOf<SelectionListener>()
    private var recyclerView: RecyclerView? = null
    private var selectedPosition = RecyclerView.NO_POSITION
    private var isDragged = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> isDragged = true
                RecyclerView.SCROLL_STATE_IDLE -> {
                    notifySelection(recyclerView, force = false)
                    isDragged = false
                }
            }
        }
    }

    fun addSelectionListener(listener: SelectionListener) {
        listeners += listener
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(scrollListener)
    }

    /**
     * Aligns the list on the page nearest to the snap point, after the list changed under it.
     */
    fun snapTo(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        val view = findSnapView(layoutManager) ?: return
        val distance = calculateDistanceToFinalSnap(layoutManager, view) ?: return
        if (distance[0] != 0 || distance[1] != 0) {
            recyclerView.smoothScrollBy(distance[0], distance[1])
        } else {
            notifySelection(recyclerView, force = true)
        }
    }

    private fun notifySelection(recyclerView: RecyclerView, force: Boolean) {
        val layoutManager = recyclerView.layoutManager ?: return
        val position = findSnapView(layoutManager)?.let(layoutManager::getPosition)
            ?: RecyclerView.NO_POSITION
        if (!force && position == selectedPosition) return
        selectedPosition = position
        listeners.forEach { it.onPositionSelected(position, isDragged) }
    }
}
