/*
 * Abstract base for delegates that fill a ViewBinding of type Binding from a possibly null
 * CategorySetEntry and receive a CategorySetAdapter.EventListener for callbacks.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.shop.tab.category.set.recyclerview.CategorySetAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.category.set.recyclerview.CategorySetEntry
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
abstract class BaseBindingDelegate<Binding : ViewBinding> {
    abstract fun bindItem(
        binding: Binding,
        data: CategorySetEntry?,
        eventTriggerListener: CategorySetAdapter.EventListener,
    )

    /**
     * The default body is empty, so subclasses override it only when they need it.
     */
    open fun onBindingCreated(binding: Binding) {
    }
}
