/*
 * Shows shop ranking rows in a RecyclerView from a list of RankingViewType entries. Every view
 * type inflates the same RankingItemBinding3 layout. RankingViewHolder then switches between an
 * item container (image, name, price, rank) and a see-more container, depending on the entry. A
 * click on a row passes the holder's current data to the adapter's itemClickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.shop.shared.section.ranking.RankingViewType
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.ui.view.extensions.visibleElseInvisible

internal class ShopRankingAdapter :
    SimpleAdapter<RankingViewType>() {
    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder builds the same holder whatever this returns.
        return this[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is RankingViewHolder) {
            holder.update(this[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RankingViewHolder(
            RankingItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class RankingViewHolder(val binding: RankingItemBinding3) :
        BaseAdapter.BaseViewHolder<RankingViewType>(binding.root) {
        init {
            // Both the listener and data are read when the click happens, so the click reports
            // whatever entry was bound last.
            itemView.onClick { itemClickListener?.onItemClick(data) }
        }

        override fun update(data: RankingViewType?) {
            super.update(data)
            data?.let {
                when (data) {
                    is RankingViewType.Item -> {
                        // An Item without data returns early and keeps the image, texts and
                        // visibility from the holder's previous bind.
                        val item = data.data ?: return

                        with(binding) {
                            val context = root.context

                            widgetRankingItemImage.setImageUrl(
                                ImageUtil.getImageUrlWithSize(
                                    item.itemImage128,
                                    context.resources.getDimensionPixelSize(
                                        ResourceIds12.top_ranking_flick_image_size,
                                    ),
                                ),
                            )

                            widgetRankingItemName.text = item.name

                            // A missing price is shown as 0.
                            widgetRankingItemPrice.update(
                                item.itemPrice ?: 0,
                                hasRange = item.hasPriceRange(),
                            )

                            // The rank is shown as plain text, with no formatting.
                            widgetRankingItemRank.text = item.rank.toString()

                            widgetRankingItemContainer.visibleElseGone(true)
                            widgetRankingSeeMoreContainer.visibleElseGone(false)
                        }
                    }
                    // Matched by equality against the single SeeMore instance.
                    RankingViewType.SeeMore.instance -> {
                        with(binding) {
                            // This uses visibleElseInvisible, while the Item branch uses
                            // visibleElseGone for the see-more container.
                            widgetRankingItemContainer.visibleElseInvisible(false)
                            widgetRankingSeeMoreContainer.visibleElseGone(true)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
