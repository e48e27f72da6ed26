/*
 * Shows a shop ranking as a RecyclerView whose rows are the RankingViewType entries kept by the
 * base adapter, each position's type value choosing the holder made in onCreateViewHolder. All
 * rows bind against the one shared shopRankingData. Each holder inflates a data-binding layout and
 * hands it once to its view helper for setup. On every bind it then passes the data and the
 * adapter's event listener to that helper. Both custom holders also take a view mode through
 * ItemListContract.
 */
package jp.co.valvilio.ichiba.shop.top.carea.ranking.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopRankingItemListBinding
import jp.co.valvilio.android.databinding.ItemShopRankingValidityAndViewModeBinding
import jp.co.valvilio.ichiba.bff.shop.features.ranking.ShopRankingData
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.shop.top.carea.ranking.RankingEvent
import jp.co.valvilio.ichiba.shop.top.carea.ranking.sections.RankingBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.ranking.sections.itemlist.ItemListViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.ranking.sections.validityandviewmode.ValidityAndViewModeViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class RankingAdapter(
    val eventTriggerListener: EventTriggerListener,
) : SimpleAdapter<RankingViewType>() {

    var shopRankingData: ShopRankingData? = null
        set(value) {
            field = value
            // Every row reads this same object, so a new value redraws all rows rather than a
            // single position.
            notifyDataSetChanged()
        }
    var viewMode: ViewMode = ViewMode.List

    override fun getItemViewType(position: Int): Int {
        // The position's type object is turned into its integer, and onCreateViewHolder turns it
        // back with fromValue.
        return getItem(position).value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders made by the base adapter for Empty are not this ViewHolder type, so they get no
        // ranking binding.
        if (holder is RankingAdapter.ViewHolder<*, *>) {
            holder.update(shopRankingData)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (RankingViewType.fromValue(viewType)) {
            // Empty, and any unknown value that fromValue maps to it, falls back to the base
            // adapter's holder.
            RankingViewType.Empty -> super.onCreateViewHolder(parent, viewType)
            RankingViewType.ValidityAndViewMode -> ValidityAndViewModeViewHolder(
                layoutInflater,
                parent,
            )

            RankingViewType.ItemList -> ItemListViewHolder(layoutInflater, parent)
        }
    }

    interface EventTriggerListener {
        fun onRankingEvent(event: RankingEvent)
    }

    /**
     * The binding is inflated with attachToRoot false, since RecyclerView attaches the row view
     * itself.
     */
    open inner class ViewHolder<Binding : ViewDataBinding, ViewHelper : RankingBaseViewHelper<Binding>>(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layout: Int,
        protected val viewHelper: ViewHelper,
        protected val binding: Binding = DataBindingUtil.inflate(inflater, layout, parent, false),
    ) : BaseViewHolder<ShopRankingData>(binding.root) {

        init {
            // Runs once per holder, so setup comes before any bind and is not repeated when the
            // holder is recycled.
            viewHelper.setupBinding(binding)
        }

        fun update(data: ShopRankingData?) {
            // The base bindData is skipped when the data is null, but the helper is still called
            // with null.
            data?.let { super.bindData(it) }
            viewHelper.bindData(binding, eventTriggerListener, data)
        }
    }

    inner class ValidityAndViewModeViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RankingAdapter.ViewHolder<ItemShopRankingValidityAndViewModeBinding, ValidityAndViewModeViewHelper>(
            inflater,
            parent,
            R.layout.item_shop_ranking_validity_and_view_mode,
            ValidityAndViewModeViewHelper()
        ), ItemListViewHelper.ItemListContract {

        override fun setViewMode(viewMode: ViewMode) {
            // Marks the chosen mode on this row's view-mode button.
            viewHelper.selectOption(binding.viewModeButton, viewMode)
        }
    }

    inner class ItemListViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RankingAdapter.ViewHolder<ItemShopRankingItemListBinding, ItemListViewHelper>(
            inflater,
            parent,
            R.layout.item_shop_ranking_item_list,
            ItemListViewHelper()
        ), ItemListViewHelper.ItemListContract {

        override fun setViewMode(viewMode: ViewMode) {
            // Re-lays out the item list for the given mode, for example List.
            viewHelper.updateLayout(binding, viewMode)
        }
    }
}
