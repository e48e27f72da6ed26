package jp.co.valvilio.ichiba.shop.top.carea.ranking.sections

import androidx.databinding.ViewDataBinding
import jp.co.valvilio.ichiba.bff.shop.features.ranking.ShopRankingData
import jp.co.valvilio.ichiba.shop.top.carea.ranking.recyclerview.RankingAdapter

/**
 * Base class for RankingViewHelpers to bind view data given some [ViewDataBinding].
 */
abstract class RankingBaseViewHelper<Binding : ViewDataBinding> {

    /**
    This method can be overridden to perform a different action before binding data to any new binding.
     */
    open fun setupBinding(binding: Binding) {
    }

    /**
    Any data binding should be done under the method.
    @param binding ViewDataBinding of the viewType
    @param eventTriggerListener an event trigger listener taker of RankingEvents.
    @param data The current set of data of this specific viewType.
     */
    abstract fun bindData(binding: Binding, eventTriggerListener: RankingAdapter.EventTriggerListener, data: ShopRankingData?)
}
