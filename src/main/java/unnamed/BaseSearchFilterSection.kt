package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.getActivityContext
import jp.co.valvilio.lib.ui.view.extensions.setVisibilityIfNot
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Base class for a search filter section that is bound to a view binding
 * and updated from the search state.
 */
abstract class BaseSearchFilterSection<Binding : ViewBinding, ViewState : FilterableParam> {

    /**
     * This scope uses a plain Job, so one failing child coroutine cancels the whole scope and its
     * other children.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)
    abstract fun accepts(state: ViewState?): Boolean

    /**
     * By default every action is reported as handled.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    open fun handleAction(action: BaseAction) = true

    // This is where you ACTUALLY add the view into your ViewGroup
    abstract fun bindView(binding: Binding)

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    open fun bindListener(
        binding: Binding,
        listener: SearchFilterSection.EventListener?,
        dispatcher: ActionHandler?
    ) {
    }

    /**
     * This is where you update the bind from the binding object that you pass in here.
     * Most probably you will update everything from the chip to use that binding
     */
    abstract fun updateBinding(
        binding: Binding,
        trackingRepository: TrackingRepository?,
        ratPageName: String?,
        listener: SearchFilterSection.EventListener?,
        dispatcher: ActionHandler?,
        state: ViewState?
    )

    /**
     * ViewState data to update the UI based on the [state]
     */
    abstract fun toViewState(state: SearchState): ViewState?

    /**
     * Returns quietly when the context does not resolve to an Activity.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun hideKeyboard(context: Context?) {
        (context?.getActivityContext() as? Activity)?.apply {
            DeviceUtil.hideKeyboard(this)
            // Focus is cleared after hiding the keyboard so the field does not keep a cursor or
            // reopen the keyboard.
            window.currentFocus?.clearFocus()
        } ?: return
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun hideBinding(binding: Binding) {
        // Visibility changes at once, but the size change is posted. If hide and show are called
        // back to back, the later post wins.
        binding.root.apply {
            setVisibilityIfNot(View.GONE)
            // Shrink the hidden view so that it takes no space
            post {
                if (layoutParams != null) {
                    val params = layoutParams
                    // Zero width and height keep the gone view from leaving a gap once it is laid
                    // out again.
                    params.width = 0
                    params.height = 0
                    // Reassigning the params is what makes the view re-read them and request a new
                    // layout.
                    layoutParams = params
                }
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showBinding(binding: Binding) {
        binding.root.apply {
            // This mirrors hideBinding and undoes its zero size, so both must keep the same post
            // ordering.
            setVisibilityIfNot(View.VISIBLE)
            // Restore the full width and wrapped height of the shown view
            post {
                if (layoutParams != null) {
                    val params = layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = params
                }
            }
        }
    }
}
