package unnamed

import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.recyclerview.CategoryTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.recyclerview.CategoryTopItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Base for binders that fill a ViewBinding from a CategoryTopItem. Only bind is required;
 * onPrepare may be overridden for setup.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal abstract class ViewBindingItemBinder<Binding : ViewBinding> {

    /**
     * Hook for preparing the binding.
     *
     * The default implementation does nothing.
     */
    open fun onPrepare(binding: Binding) {}

    /**
     * Sets the data to the binding object.
     */
    abstract fun bind(
        binding: Binding,
        data: CategoryTopItem?,
        eventTriggerListener: CategoryTopAdapter.EventTriggerListener
    )
}
