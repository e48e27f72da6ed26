/*
 * Binds a horizontal ranking list in which each entry is either a ranked product or a trailing
 * see-more cell. Both kinds inflate the same layout, and bindItem switches which of its two
 * containers is visible. A tap on a whole cell goes to the adapter's clickListener with the entry
 * the holder holds at that moment.
 */
package jp.co.valvilio.ichiba.shop.top.sections.rankingflick

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionRankingFlickItemBinding
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.invisible
import jp.co.valvilio.ichiba.views.show
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class RankingFlickAdapter : SimpleAdapter<RankingFlickViewType>() {
    /**
     * Returns the entry's type constant, 0 for a product and 1 for see-more. RecyclerView then
     * recycles the two kinds in separate pools, even though they share one layout.
     */
    override fun getItemViewType(position: Int) = getItem(position).type

    inner class FlickRankingViewHolder(val binding: ItemShopTopSectionRankingFlickItemBinding) :
        BaseAdapter<RankingFlickViewType>.BaseViewHolder<RankingFlickViewType>(binding.root) {

        /**
         * The listener is set once per holder and reads the holder's entry only when tapped, so it
         * follows whatever entry the holder was last rebound to.
         */
        init {
            itemView.setOnClickListener {
                handleItemClick(this@RankingFlickAdapter, this@FlickRankingViewHolder, it)
            }
        }

        fun bindItem(data: RankingFlickViewType) {
            super.bindData(data)

            when (data) {
                is RankingFlickViewType.Item -> {
                    // An entry without product data returns here, and the views keep whatever they
                    // showed before.
                    val item = data.data ?: return
                    val context = binding.root.context

                    binding.shopTopRankingItemImage.setImageUrl(
                        ImageUtils.buildThumbnailUrl(
                            context, item.itemImage128.orEmpty(),
                            context.resources.getDimensionPixelSize(R.dimen.shop_top_ranking_flick_image_size)
                        )
                    )

                    binding.itemName.text = item.name
                    // A missing price is formatted as 0.
                    binding.itemPrice.text = PriceUtils.formatPrice(binding.root.context, item.itemPrice ?: 0, true)
                    binding.itemRank.text = item.rank.toString()

                    binding.shopTopRankingItemContainer.show()
                    binding.shopTopRankingSeeMoreContainer.gone()
                }

                is RankingFlickViewType.SeeMore -> {
                    // The product container is made invisible rather than gone, so it still takes
                    // up its space in the layout while the see-more container shows.
                    binding.shopTopRankingItemContainer.invisible()
                    binding.shopTopRankingSeeMoreContainer.show()
                }
            }
        }

        private fun handleItemClick(adapter: RankingFlickAdapter, holder: FlickRankingViewHolder, view: View) {
            adapter.clickListener?.onItemClick(holder.data)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FlickRankingViewHolder -> holder.bindItem(items[position])
        }
    }

    /**
     * viewType is not consulted, so every holder is inflated from the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemShopTopSectionRankingFlickItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_shop_top_section_ranking_flick_item, parent, false
        )
        return FlickRankingViewHolder(binding)
    }
}
