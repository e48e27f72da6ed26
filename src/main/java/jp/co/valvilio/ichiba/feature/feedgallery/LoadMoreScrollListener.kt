/*
 * Turns RecyclerView scroll callbacks into three listener events: idle when scrolling stops,
 * throttled progress for small scroll steps, and load-more when a downward scroll shows an item
 * near the adapter's last absoluteIndex. Setting paused stops load-more requests but not idle or
 * progress events.
 */
package jp.co.valvilio.ichiba.feature.feedgallery

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import jp.co.valvilio.ichiba.feature.feedgallery.recyclerview.FeedGalleryAdapter
import kotlin.math.abs

class LoadMoreScrollListener(val listener: LoadMoreListener) :
    RecyclerView.OnScrollListener() {

    companion object {
        private const val SCROLL_THRESHOLD: Int = 200
        private const val SCROLL_EVENT_INTERVAL_MILLIS: Long = 200L
    }

    var paused: Boolean = false
    /**
     * Starts at 0, so the first qualifying step passes the interval check.
     */
    var lastThrottleTimeMillis: Long = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            listener.onScrollIdle()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        throttleScrollEvent(dy)
        maybeLoadMore(recyclerView, dy > 0)
    }

    fun throttleScrollEvent(dy: Int) {
        val scrollDistance = abs(dy)
        // Only steps of 1 to 199 pixels in either direction count; a dy of 0 or a jump of 200 or
        // more sends no progress event.
        if (scrollDistance in 1 until SCROLL_THRESHOLD) {
            val ts = System.currentTimeMillis()
            // With the last event at 1000 ms, a step at 1150 is dropped and one at 1201 fires.
            if (ts - lastThrottleTimeMillis > SCROLL_EVENT_INTERVAL_MILLIS) {
                listener.onScrollProgress()
                lastThrottleTimeMillis = ts
            }
        }
    }

    fun maybeLoadMore(recyclerView: RecyclerView, isScrollDown: Boolean) {
        // When not paused, every downward onScrolled near the bottom calls onLoadMore again.
        if (paused) return
        if (isNearBottom(recyclerView, isScrollDown)) {
            listener.onLoadMore()
        }
    }

    fun isNearBottom(recyclerView: RecyclerView, isScrollDown: Boolean): Boolean {
        if (!isScrollDown) return false

        val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return false
        val adapter = recyclerView.adapter as? FeedGalleryAdapter ?: return false

        // For a last absoluteIndex of 50 the threshold is 49; an empty adapter returns false.
        val maxAdapterItemPosition = adapter.items.lastOrNull()?.absoluteIndex?.minus(1) ?: return false
        val lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null)!!

        // Positions with no item are skipped; any span reaching the threshold counts.
        return lastVisibleItemPositions
            .map { adapter.getItemOrNull(it)?.absoluteIndex }
            .filterNotNull()
            .any { it >= maxAdapterItemPosition }
    }

    interface LoadMoreListener {
        fun onScrollIdle()
        fun onLoadMore()
        fun onScrollProgress()
    }
}
