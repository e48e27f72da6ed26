package unnamed

import android.graphics.Rect
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Add this class if an item needs to be tracked
 *
 * @param <BINDING_TYPE>
 */
abstract class TrackingBindingItem<BINDING_TYPE: ViewBinding> {

    /**
     * Passed as-is into every appear tracking param. It stays null until something assigns it.
     */
    var position: Int? = null
    /**
     * Bind view
     *
     * @param binding
     * @param eventTriggerListener
     * @param data
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    abstract fun bindItem(
        binding: BINDING_TYPE,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    )

    /**
     *
     * Check current item is visible, if the item view and the container contain one another
     * then send tracking and pass the result to [onAppearTrackingUpdated]
     *
     * @param binding
     * @param sendTrackingAction
     * @param containerRect
     * @param topTrackingBundle
     * @param onAppearTrackingUpdated
     */
    fun trackOnAppear(
        binding: BINDING_TYPE,
        sendTrackingAction: (TrackingParam) -> Unit,
        containerRect: Rect,
        topTrackingBundle: TopTrackingBundle,
        onAppearTrackingUpdated: (Boolean) -> Unit
    ) {
        // Once the bundle says the appear event was sent, nothing is measured or sent. Only
        // onAppearTrackingUpdated can report the result back, so the flag is set outside this
        // method.
        if (!topTrackingBundle.isAppearTrackingSent) {
            // A new Rect is made on each call, and getGlobalVisibleRect fills it with the
            // on-screen part of the item view.
            val currentItemRectOnScreen = Rect()
            // visible rectangle of the item view in global coordinates
            binding.root.getGlobalVisibleRect(currentItemRectOnScreen)
            // the item view covers the whole container
            if (currentItemRectOnScreen.contains(containerRect)) {
                // This handles an item larger than the container, which counts as appeared once it
                // fills the container. An item that only partly overlaps sends nothing on either
                // branch.
                onAppearTrackingUpdated(sendTracking(binding, sendTrackingAction, topTrackingBundle))
            // the item view lies inside the container
            } else if (containerRect.contains(currentItemRectOnScreen)) {
                // The callback gets false when there is no tracking id. That lets the bundle stay
                // unsent for a later attempt.
                onAppearTrackingUpdated(sendTracking(binding, sendTrackingAction, topTrackingBundle))
            }
        }
    }

    /**
     *
     * Send Tracking and return status of send action
     *
     * @param binding
     * @param sendTrackingAction
     * @param topTrackingBundle
     */
    open fun sendTracking(
        binding: BINDING_TYPE,
        sendTrackingAction: (TrackingParam) -> Unit,
        topTrackingBundle: TopTrackingBundle
    ): Boolean {
        // This returns false without calling sendTrackingAction when there is no TrackingSpec for
        // this item or its appearTarget is null.
        return getTrackingId()?.let { currentTrackingId ->
            sendTrackingAction(
                ShopTopTracking(
                    trackingBundle = topTrackingBundle,
                    position = position,
                    trackingId = currentTrackingId
                ).buildParam()
            )
            // This is a non-local return from sendTracking, so the elvis branch runs only when
            // getTrackingId gives null.
            return true
        } ?: return false
    }

    /**
     *
     * Get tracking Id
     *
     * @return
     */
    fun getTrackingId(): String?
            = ShopTopTracking.TrackingSpec.from(this)?.appearTarget

    /**
     * Bind event trigger to a view which will execute listenerAction
     *
     * @param binding
     * @param eventTriggerListener
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    open fun onBindEventTrigger(
        binding: BINDING_TYPE,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {

    }

    /**
     * on view recycler, clear resource here
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    open fun onReset() {

    }

    /**
     * on view recycled
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    open fun onViewRecycled(binding: BINDING_TYPE) {

    }

    /**
     * React on video state change, use carefully
     *
     * @param binding
     * @param videoState
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    open fun onVideoStateChanged(binding: BINDING_TYPE, videoState: VideoStateHolder?) {

    }

    /**
     * on Volume changed listener. Only use for Video changed
     *
     * @param volumeLevel Volume level changed
     * @param videoState video state holder extra from item
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    open fun onVolumeChanged(volumeLevel: Int, videoState: VideoStateHolder?) {

    }

    /**
     * The default does nothing, so subclasses override this only when they need the lifecycle.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    open fun onLifecycleAttached(lifecycleOwner: LifecycleOwner) {

    }
}
