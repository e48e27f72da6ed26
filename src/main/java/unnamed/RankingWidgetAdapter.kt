/*
 * Binds a list of RankingViewType entries into ranking rows, where each row is either a ranked
 * item or a see-more entry. Every view type inflates the same item layout, and the view holder
 * switches which of its two containers is visible based on the bound entry. Clicks on a row pass
 * the holder's current data to the adapter's itemClickListener.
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

class RankingWidgetAdapter : SimpleAdapter<RankingViewType>() {

    /**
     * The entry's own viewType is reported, but onCreateViewHolder ignores it and always builds
     * the same holder.
     */
    override fun getItemViewType(position: Int) = get(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RankingViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WidgetContentPageRankingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankingViewHolder(binding)
    }

    inner class RankingViewHolder(
        private val binding: WidgetContentPageRankingItemBinding
    ) : BaseAdapter.BaseViewHolder<RankingViewType>(binding.root) {

        init {
            itemView.onClick {
                // data is read when the click happens, so the listener gets whatever entry the
                // base holder holds at that moment.
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: RankingViewType?) {
            super.update(data)
            if (data == null) return
            when (data) {
                is RankingViewType.Item -> {
                    // An Item without data leaves the row showing its previous binding, because
                    // the return skips every view update.
                    val item = data.data ?: return
                    val context = binding.root.context
                    binding.widgetRankingItemImage.setImageUrl(
                        ImageUtil.getImageUrlWithSize(
                            item.itemImage128,
                            context.resources.getDimensionPixelSize(
                                R.dimen.top_ranking_grid_image_size
                            )
                        )
                    )
                    binding.widgetRankingItemName.setText(item.name)
                    binding.widgetRankingItemPrice.update(
                        price = item.itemPrice ?: 0,
                        hasPriceRange = item.hasPriceRange()
                    )
                    binding.widgetRankingItemRank.text = item.rank.toString()
                    binding.widgetRankingItemContainer.visibleElseGone(true)
                    binding.widgetRankingSeeMoreContainer.visibleElseGone(false)
                }
                RankingViewType.SeeMore -> {
                    // The item container becomes invisible rather than gone, so it still takes up
                    // layout space inside the see-more row.
                    binding.widgetRankingItemContainer.visibleElseInvisible(false)
                    binding.widgetRankingSeeMoreContainer.visibleElseGone(true)
                }
                else -> {}
            }
        }
    }
}
