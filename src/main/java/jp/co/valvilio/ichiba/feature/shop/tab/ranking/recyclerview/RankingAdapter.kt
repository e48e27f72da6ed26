/*
 * Turns a list of RankingState entries into the rows of the ranking screen. Each entry's type
 * number picks a view holder, and each holder pairs a view binding with a binder object that fills
 * the row and passes user actions to the listener given to the adapter. getItemViewType must
 * report the same number that onCreateViewHolder maps back through RankingViewType.fromValue, so
 * that a state and its holder stay in step. Numbers that map to Empty go to the base adapter's own
 * holder.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.ranking.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.framework.databinding.WidgetShippingDisclaimerBinding
import jp.co.valvilio.ichiba.framework.ui.widget.ShippingDisclaimerMessage
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import unnamed.ItemListBinding
import unnamed.RankingControlsBinding
import unnamed.RankingItemBinder
import unnamed.RankingViewModeBinder
import unnamed.ScreenAction
import unnamed.ShopRankingDelegate
import unnamed.ShippingDisclaimerBinder

class RankingAdapter(val eventTriggerListener: OnEventListener) :
    SimpleAdapter<RankingState>() {

    var viewMode: ViewMode = ViewMode.List

    interface OnEventListener {
        fun onEvent(event: ScreenAction)
    }

    /**
     * The view type is the Int carried by the state's RankingViewType, so a ControlsState reports
     * 0 and an EmptyState reports -1.
     */
    override fun getItemViewType(position: Int): Int = get(position).type.type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only binding holders are refreshed, so a holder from the base adapter's fallback, such
        // as the one created for Empty, gets no data here.
        if (holder is BindingViewHolder<*, *>) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (RankingViewType.fromValue(viewType)) {
            RankingViewType.Controls -> ControlsViewHolder(inflater, parent)
            RankingViewType.ItemList -> ItemListViewHolder(inflater, parent)
            // The disclaimer row is a ShippingDisclaimerMessage widget built in code rather than
            // inflated, and its holder reuses that widget's own binding.
            RankingViewType.Disclaimer -> DisclaimerViewHolder(
                ShippingDisclaimerMessage(parent.context, null, 0, false)
            )

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * The binder's onBind runs once, when the holder is created. Its bind runs on every update and
     * receives the adapter's listener, so bound rows can raise ScreenAction events.
     */
    open inner class BindingViewHolder<Binding : ViewBinding, ViewHelper : RankingItemBinder<Binding>>(
        val binding: Binding,
        val viewHelper: ViewHelper
    ) :
        BaseAdapter.BaseViewHolder<RankingState>(binding.root) {

        init {
            viewHelper.onBind(binding)
        }

        override fun update(data: RankingState?) {
            // The base update runs first, and the binder then sees the same data, which may be
            // null.
            super.update(data)
            viewHelper.bind(binding, eventTriggerListener, data)
        }

    }

    /**
     * Rows are inflated with attachToRoot false because RecyclerView attaches each row view
     * itself.
     */
    inner class ControlsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<RankingControlsBinding, RankingViewModeBinder>(
            RankingControlsBinding.inflate(
                inflater,
                parent,
                false
            ),
            RankingViewModeBinder()
        )

    inner class ItemListViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemListBinding, ShopRankingDelegate>(
            ItemListBinding.inflate(
                inflater,
                parent,
                false
            ),
            ShopRankingDelegate()
        )

    inner class DisclaimerViewHolder(disclaimer: ShippingDisclaimerMessage) :
        BindingViewHolder<WidgetShippingDisclaimerBinding, ShippingDisclaimerBinder>(
            disclaimer.binding,
            ShippingDisclaimerBinder(disclaimer)
        )

}
