/*
 * Fills the ranking grid's RecyclerView cells from RankingGridViewType rows. Every view type
 * inflates one shared cell layout, and bindGridItem decides which of its two containers shows: the
 * product container for an Item, the see-more container for SeeMore. Taps travel from each
 * holder's itemView to the adapter's clickListener, which RankingGridViewHelper installs.
 */
package jp.co.valvilio.ichiba.shop.top.sections.rankinggrid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionRankingGridItemBinding
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.invisible
import jp.co.valvilio.ichiba.views.show
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

internal class RankingGridAdapter :
    SimpleAdapter<RankingGridViewType>() {

    /**
     * Returns 0 for Item and 1 for SeeMore, taken from the row's sealed subclass.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? RankingGridItemViewHolder)?.bindGridItem(items[position])
    }

    /**
     * viewType is not used here, so both kinds share one layout and a recycled holder can show
     * either kind, which is why each branch of bindGridItem sets both containers' visibility.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DataBindingUtil.inflate<ItemShopTopSectionRankingGridItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_shop_top_section_ranking_grid_item,
            parent,
            false
        ).let { binding -> RankingGridItemViewHolder(binding) }
    }

    inner class RankingGridItemViewHolder(val binding: ItemShopTopSectionRankingGridItemBinding) :
        BaseViewHolder<RankingGridViewType>(binding.root) {

        init {
            // Set once per holder, the listener reads data at tap time, so it reports the row
            // bound last rather than the one present when the holder was created.
            itemView.setOnClickListener {
                clickListener?.onItemClick(data)
            }
        }

        fun bindGridItem(data: RankingGridViewType) {
            super.bindData(data)
            when (data) {
                is RankingGridViewType.Item -> {
                    // A null data payload returns here before any text or visibility changes, so
                    // the cell keeps what it showed for its previous row.
                    val shopItem = (data as? RankingGridViewType.Item)?.data ?: return
                    val context = binding.root.context

                    binding.shopTopRankingItemImage.setImageUrl(
                        ImageUtils.buildThumbnailUrl(
                            context,
                            shopItem.itemImage128.orEmpty(),
                            context.resources.getDimensionPixelSize(R.dimen.top_ranking_item_image_size)
                        )
                    )
                    binding.shopTopRankingItemName.text = shopItem.name
                    // A missing price is formatted as 0.
                    binding.shopTopRankingItemPrice.text =
                        PriceUtils.formatPrice(binding.root.context, shopItem.itemPrice ?: 0, true)

                    binding.shopTopRankingItemRank.text = shopItem.rank.toString()

                    binding.shopTopRankingItemContainer.show()
                    binding.shopTopRankingSeeMoreContainer.gone()
                }
                RankingGridViewType.SeeMore -> {
                    // The item container is hidden with invisible() here, whereas the item branch
                    // uses gone() for the see-more container.
                    binding.shopTopRankingItemContainer.invisible()
                    binding.shopTopRankingSeeMoreContainer.show()
                }
            }
        }
    }
}
