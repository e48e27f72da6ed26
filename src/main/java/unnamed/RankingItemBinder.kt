/*
 * Base class for ranking-row binders: subclasses must bind a typed ViewBinding given the adapter's
 * event listener and possibly null ranking state, and they may override onBind, which does nothing
 * by default.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.shop.tab.ranking.recyclerview.RankingAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.ranking.recyclerview.RankingState
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
abstract class RankingItemBinder<Binding : ViewBinding> {
    abstract fun bind(
        binding: Binding,
        eventTriggerListener: RankingAdapter.OnEventListener,
        data: RankingState?
    )

    open fun onBind(binding: Binding) { }
}
