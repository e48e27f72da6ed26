/*
 * Shows shop ranking entries in a RecyclerView. The Body view type gets a data-bound
 * ShopRankingListViewHolder, and every other view type is left to the SimpleAdapter base. Each
 * bind first stores the item in the base holder. It then passes the binding, item, position and
 * rankingClickListener to a ShopRankingViewHelper, which fills the row and wires its taps. The
 * helper reads the listener at bind time, so it should be set before rows are bound.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.ranking.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ShopRankingItemBinding
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shopranking.ShopRankingListItem
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * ショップランキング一覧のAdapter
 */
internal class ShopRankingAdapter : SimpleAdapter<ShopRankingListItem>() {
    /**
     * Gets taps on a whole ranking row and on its overflow menu, along with the item and the
     * position given at bind time.
     */
    interface ClickListener {
        fun onItemClick(shopRankingListItem: ShopRankingListItem, position: Int)
        fun onOverflowClick(
            overflowMenu: View,
            shopRankingListItem: ShopRankingListItem,
            position: Int
        )
    }

    /**
     * Read on every bind, not when the holder is created, so a new value reaches a row only when
     * that row is next bound.
     */
    var rankingClickListener: ClickListener? = null
    var eventTriggerListener: ItemInfoAdapter.EventTriggerListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that the base adapter made for other view types are not bound here.
        if (holder is ShopRankingListViewHolder) {
            holder.bind(getItem(position), position)
        }
    }

    /**
     * ショップランキングの各項目に対するViewHolder
     */
    internal inner class ShopRankingListViewHolder(val binding: ShopRankingItemBinding) :
        BaseAdapter<ShopRankingListItem>.BaseViewHolder<ShopRankingListItem>(binding.root) {
        private val viewHelper = ShopRankingViewHelper()

        init {
            binding.root.setOnClickListener {
                // Uses the base adapter's clickListener and the data saved by bindData.
                // ShopRankingViewHelper sets a new root listener on each bind, and that listener
                // replaces this one.
                clickListener?.onItemClick(data)
            }
        }

        fun bind(data: ShopRankingListItem, position: Int) {
            // Stores the item in the base holder before the helper fills the views, so the base
            // holder's data matches the row on screen.
            super.bindData(data)
            viewHelper.bind(binding, data, position, rankingClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = BaseAdapter.ViewType.fromValue(viewType)
        // Only Body rows use the ranking layout; other types fall through to the base adapter's
        // own holders.
        if (type == BaseAdapter.ViewType.Body) {
            val binding = DataBindingUtil.inflate<ShopRankingItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.shop_ranking_item,
                parent,
                false
            )
            return ShopRankingListViewHolder(binding)
        }
        return super.onCreateViewHolder(parent, viewType)
    }
}
