package unnamed

import android.graphics.Rect
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam

/**
 * Base for the content page's widget binders: ContentPageAdapter's holder hands each row's binding
 * to its binder, which sets up the views once, binds each widget and reports the widget's appear
 * event once it is seen whole.
 */
abstract class BaseWidgetBinder<Binding : ViewBinding> {

    /**
     * The row's adapter position, set on each bind.
     */
    var position: Int? = null
        private set

    open fun bindEventTriggers(binding: Binding, eventTriggerListener: ContentPageAdapter.ContentPageEventListener) {}

    open fun bindData(
        binding: Binding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        data: ContentPageViewWidget?
    ) {}

    open fun subscribe(
        subscriptionProvider: FlowBlockRunner,
        binding: Binding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        dispatcher: ActionDispatcher
    ) {}

    open fun observeLifecycle(lifecycleOwner: LifecycleOwner) {}

    open fun release() {}

    open fun unbind(binding: Binding) {}

    open fun recycle(binding: Binding) {}

    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * Sends the appear event when the row lies whole inside the container (or covers it) and the
     * bundle says it was not sent yet; reports to onAppearTrackingUpdated whether it is sent now.
     */
    open fun trackVisibility(
        binding: Binding,
        sendTracking: (TrackingParam) -> Unit,
        containerRect: Rect,
        widgetTrackingBundle: WidgetTrackingBundle,
        onAppearTrackingUpdated: (Boolean) -> Unit
    ) {
        if (widgetTrackingBundle.isAppearTrackingSent) {
            return
        }
        val target = WidgetTracking.TrackingTargets.fromViewHelper(this)?.appearTarget ?: return
        val rect = Rect()
        val shown = binding.root.getGlobalVisibleRect(rect) &&
            (containerRect.contains(rect) || rect.contains(containerRect))
        if (shown) {
            sendTracking(WidgetTracking(widgetTrackingBundle, widgetTrackingBundle.contentPos ?: position, target).buildTrackingParam())
        }
        onAppearTrackingUpdated(shown)
    }
}
