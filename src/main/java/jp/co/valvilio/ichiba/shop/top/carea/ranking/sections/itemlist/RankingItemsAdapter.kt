/*
 * Shows ranking items in one of two row layouts, chosen by the adapter-wide viewMode.
 * getItemViewType returns the mode's value for every position, and onCreateViewHolder maps that
 * value back to inflate either the list or the grid binding. onBindViewHolder passes the item at
 * each position to its holder, and each holder forwards a tap on its row to the adapter's click
 * listener along with its bound item.
 */
package jp.co.valvilio.ichiba.shop.top.carea.ranking.sections.itemlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopRankingGridBinding
import jp.co.valvilio.android.databinding.ItemShopRankingListBinding
import jp.co.valvilio.ichiba.bff.shop.features.ranking.ShopRankingListItem
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * Adapter to handle ranking items in [ItemListViewHelper]
 */
class RankingItemsAdapter : SimpleAdapter<ShopRankingListItem>() {

    /**
     * Stays List until the owning helper sets it, and ItemListViewHelper does so before attaching
     * the adapter.
     */
    var viewMode: ViewMode = ViewMode.List
    /**
     * Every position reports the same type, so one list never mixes list rows and grid cells.
     */
    override fun getItemViewType(position: Int): Int = viewMode.value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding

        // The mode goes through the view-type int, so this relies on value and fromValue matching
        // each other.
        return when (ViewMode.fromValue(viewType)) {
            ViewMode.List -> {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_shop_ranking_list, parent, false)
                ListRankingViewHolder(binding as ItemShopRankingListBinding)
            }
            ViewMode.Grid -> {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_shop_ranking_grid, parent, false)
                GridRankingViewHolder(binding as ItemShopRankingGridBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder that is not a ViewHolder is left unbound.
        if (holder is ViewHolder) {
            holder.bindData(items[position])
        }
    }

    open inner class ViewHolder(view: View) : BaseAdapter<ShopRankingListItem>.BaseViewHolder<ShopRankingListItem>(view) {
        init {
            // The listener is looked up at tap time, so a listener set after the holders were
            // created still applies; data is the item from the last bindData call.
            itemView.setOnClickListener {
                this@RankingItemsAdapter.getClickListener()?.onItemClick(data)
            }
        }
    }

    private inner class ListRankingViewHolder(val binding: ItemShopRankingListBinding) : ViewHolder(binding.root) {
        override fun bindData(data: ShopRankingListItem) {
            super.bindData(data)
            val context = binding.root.context
            binding.apply {
                // The thumbnail comes from the 128 image URL (empty when missing) and is sized to
                // the list-row image dimension.
                itemImage.setImageUrl(ImageUtils.buildThumbnailUrl(context, data.itemImage128.orEmpty(), context.resources.getDimensionPixelSize(R.dimen.item_list_view_item_image_size)))
                name.text = data.name
                // A missing price is formatted as 0, missing review data shows a count of 0, and a
                // missing average gives a 0 rating.
                price.text = PriceUtils.formatPrice(context, data.itemPrice ?: 0, true)
                rank.text = data.rank.toString()
                reviewCount.text = context.getString(R.string.review_count_format, data.itemReviewCount ?: 0)
                rating.rating = data.itemReviewAverage?.toFloat() ?: 0f
                // The delivery-fee view is shown only when postage is exactly 0; a null postage
                // hides it.
                itemDeliveryFee.setVisibleOrGone(data.itemPostage == 0)
            }
        }
    }

    /**
     * Grid cells show fewer details: there is no review count and no delivery-fee view, and the
     * image is sized with the ranking image dimension.
     */
    private inner class GridRankingViewHolder(val binding: ItemShopRankingGridBinding) : ViewHolder(binding.root) {
        override fun bindData(data: ShopRankingListItem) {
            super.bindData(data)
            val context = binding.root.context
            binding.apply {
                itemImage.setImageUrl(ImageUtils.buildThumbnailUrl(context, data.itemImage128.orEmpty(), context.resources.getDimensionPixelSize(R.dimen.top_ranking_item_image_size)))
                name.text = data.name
                price.text = PriceUtils.formatPrice(context, data.itemPrice ?: 0, true)
                rank.text = data.rank.toString()
                rating.rating = data.itemReviewAverage?.toFloat() ?: 0f
            }
        }
    }
}
