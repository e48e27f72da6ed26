/*
 * Decides when a search-result row's views have come into view and records each impression at most
 * once. bindTracking supplies the parent's visible rectangle and a set of already tracked ids;
 * track then schedules, for each view from getTrackingViews, a one-shot pre-draw check that calls
 * shouldTrack only when the id is unseen and the view's visible rect intersects the parent rect,
 * adding the id on success. doOnAppear registers one-time callbacks that every track call
 * rechecks, and unbind drops them. bindTracking must run before track because the tracked-id set
 * is lateinit.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import jp.co.valvilio.android.R
import androidx.annotation.CallSuper
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class ImpressionTracker<Binding : ViewBinding> {
    /**
     * Null until the first doOnAppear; each callback removes itself after its action runs.
     */
    private var appearCallbacks: MutableList<AppearCallback>? = null
    /**
     * The caller's set, so ids added here stay recorded across rebinds that pass the same set.
     */
    private lateinit var _trackingSet: MutableSet<String>
    /**
     * doOnAppear's default argument reads this field at call time, so callbacks registered before
     * bindTracking keep the old rectangle.
     */
    private var parentRect: Rect = Rect()

    val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * The action does not run at registration; it runs at most once, on the first pre-draw after a
     * track call where the view's global visible rect intersects parentRect.
     */
    fun View.doOnAppear(parentRect: Rect = this@ImpressionTracker.parentRect, action: (View) -> Unit) {
        if (appearCallbacks == null) appearCallbacks = mutableListOf()

        val callback = AppearCallback(this, parentRect) {
            action.invoke(this)
        }
        appearCallbacks?.add(callback)
    }

    /**
     * Example: a view rect (0, 900, 100, 1000) and parent rect (0, 0, 1080, 800) do not intersect
     * because 900 is not below 800, so nothing is tracked and a later track call tries again.
     */
    private fun canTrack(viewTracking: ViewTrackable): Boolean {
        if (_trackingSet.contains(viewTracking.getTrackingId())) return false
        return Rect.intersects(viewTracking.getVisibleRect(), parentRect)
    }

    /**
     * Returning true is what marks the id as tracked; with this default of false nothing is ever
     * recorded unless a subclass overrides it.
     */
    open fun shouldTrack(
        viewTracking: ViewTrackable,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        data: SearchResultItem
    ): Boolean = false

    /**
     * Reads the column count for list or grid layout from integer resources.
     */
    fun getSpanCount(context: Context, viewMode: ViewMode): Int {
        return when (viewMode) {
            ViewMode.List -> context.resources.getInteger(R.integer.search_span_count_list_view)
            ViewMode.Grid -> context.resources.getInteger(R.integer.search_span_count_grid_view)
        }
    }

    /**
     * @return A list of [ViewTrackable] to track [data], the [ViewTrackable.trackingId] is the key
     *  that is used to know this item is tracked before.
     *  Returns null means no tracking
     */
    open fun getTrackingViews(binding: Binding, data: SearchResultItem): List<ViewTrackable>? = null

    @IgnoreTestReportGenerated(reason = "It is UI related")
    open fun hide(binding: Binding) {
        binding.root.visibility = View.GONE
    }

    /**
     * Overrides must call super, since canTrack reads the set stored here and throws if it was
     * never assigned.
     */
    @CallSuper
    open fun bindTracking(
        binding: Binding,
        parentRect: Rect,
        trackingSet: MutableSet<String>
    ) {
        this.parentRect = parentRect
        this._trackingSet = trackingSet
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    open fun prepare(
        binding: Binding,
        listener: SearchResultAdapter.SearchEventListener?,
        dispatcher: ActionHandler
    ) {
        // DO NOTHING
    }

    @CallSuper
    open fun unbind(binding: Binding) {
        appearCallbacks?.clear()
        appearCallbacks = null
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    abstract fun onTrack(
        binding: Binding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    )

    /**
     * Both the tracking checks and the appear checks run at the next pre-draw, not synchronously
     * in this call.
     */
    fun track(
        binding: Binding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        data: SearchResultItem
    ) {
        scheduleTracking(binding, trackingRepository, trackingInfo, listener, data)
        appearCallbacks?.forEach { it.checkAppear() }
    }

    /**
     * Add a OneShotPreDrawListener to track visibility,
     * shouldTrack is invoked when the view is visible and not tracked before
     */
    fun scheduleTracking(
        binding: Binding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        data: SearchResultItem
    ) {
        // Views hidden at this moment get no listener and are only reconsidered on a later track
        // call.
        getTrackingViews(binding, data)?.forEach { viewTracking ->
            if (binding.root.isVisible && viewTracking.view.isVisible) {
                // Pre-draw runs after layout, so the visible rect read by canTrack reflects the
                // view's current position.
                viewTracking.view.doOnPreDraw {
                    TrackingRunnable(
                        it,
                        this,
                        viewTracking,
                        trackingRepository,
                        trackingInfo,
                        listener,
                        data
                    ).run()
                }
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    open fun show(binding: Binding) {
        binding.root.visibility = View.VISIBLE
    }

    /**
     * Records the id only when shouldTrack returns true, so a false return leaves the item open
     * for a later pass.
     */
    private inner class TrackingRunnable(
        private val view: View,
        private val binder: ImpressionTracker<Binding>,
        private val viewTracking: ViewTrackable,
        private val trackingRepository: TrackingRepository?,
        private val trackingInfo: ItemTrackingInfo,
        private val listener: SearchResultAdapter.SearchEventListener?,
        private val data: SearchResultItem
    ) : Runnable {

        override fun run() {
            if (binder.canTrack(viewTracking)) {
                val isTracked = binder.shouldTrack(viewTracking, trackingRepository, trackingInfo, listener, data)
                if (isTracked) {
                    binder._trackingSet.add(viewTracking.getTrackingId())
                }
            }
        }
    }

    /**
     * Keeps the parent rect given at registration rather than reading the tracker's current field.
     */
    private inner class AppearCallback(
        private val view: View,
        private val parentRect: Rect,
        private val action: Runnable
    ) {
        fun checkAppear() {
            // An invisible view schedules nothing, and the callback stays registered for the next
            // track call.
            if (view.isVisible) {
                view.doOnPreDraw {
                    AppearCheckRunnable().run()
                }
            }
        }

        private inner class AppearCheckRunnable : Runnable {
            override fun run() {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                // The view's global visible rect is compared with the stored parent rect, so both
                // must be in the same screen coordinates.
                if (Rect.intersects(rect, parentRect)) {
                    action.run()
                    // Removed only after a hit, so a miss leaves the callback in place to be
                    // rechecked.
                    appearCallbacks?.remove(this@AppearCallback)
                }
            }
        }
    }
}
