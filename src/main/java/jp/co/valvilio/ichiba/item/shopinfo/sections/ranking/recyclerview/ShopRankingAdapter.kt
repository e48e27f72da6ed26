/*
 * Shows ranked shop items in a RecyclerView. onCreateViewHolder inflates shop_ranking_item for the
 * Body view type and leaves other types to SimpleAdapter. onBindViewHolder then hands each
 * ShopRankingListViewHolder its item and position. Each holder passes drawing and click wiring to
 * its own ShopRankingViewHelper, along with the ClickListener the adapter holds at that moment.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.ranking.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ShopRankingItemBinding
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shopranking.ShopRankingListItem
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class ShopRankingAdapter : SimpleAdapter<ShopRankingListItem>() {

    interface ClickListener {
        fun onItemClicked(item: ShopRankingListItem, position: Int)
        fun onOverflowClicked(item: ShopRankingListItem, position: Int)
    }

    /**
     * This is read on each bind rather than when a holder is created, so a listener set with
     * setClickListener reaches a row only once that row is bound again.
     */
    private var rankingClickListener: ClickListener? = null

    fun setClickListener(listener: ClickListener?) {
        rankingClickListener = listener
    }

    fun setEventTriggerListener(listener: ShopInfoAdapter.EventTriggerListener?) {
        // no-op
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Only ViewType.Body gets the ranking layout; every other view type value goes to the
        // parent adapter's holder.
        if (ViewType.fromValue(viewType) == ViewType.Body) {
            val binding: ShopRankingItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.shop_ranking_item,
                parent,
                false
            )
            holder = ShopRankingListViewHolder(binding)
        } else {
            holder = super.onCreateViewHolder(parent, viewType)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders made by the parent adapter for other view types are left unbound here.
        if (holder is ShopRankingListViewHolder) {
            holder.bind(getItem(position), position)
        }
    }

    inner class ShopRankingListViewHolder(val binding: ShopRankingItemBinding) :
        BaseAdapter<ShopRankingListItem>.BaseViewHolder<ShopRankingListItem>(binding.root) {

        /**
         * The helper has no fields of its own, so a holder reused for another row just calls
         * update again with the new item.
         */
        private val helper: ShopRankingViewHelper = ShopRankingViewHelper()

        init {
            // Each bind replaces this root click listener with the one ShopRankingViewHelper sets,
            // so after binding, clicks reach rankingClickListener rather than clickListener.
            binding.root.setOnClickListener {
                clickListener?.onItemClick(data)
            }
        }

        fun bind(data: ShopRankingListItem, position: Int) {
            // The bound item is stored before the view is updated, so data matches the
            // data shown.
            super.bindData(data)
            // The position passed is the bind-time position, which the helper closes over in both
            // click handlers, together with the adapter's current listener.
            helper.update(binding, data, position, rankingClickListener)
        }
    }
}
