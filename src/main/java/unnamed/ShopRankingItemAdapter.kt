package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

/**
 * The item list of the shop page's ranking tab (ShopRankingDelegate's adapter): one row per ranked
 * item, its rank, image, name, price and rating. viewMode is the list/grid mode the delegate sets;
 * the delegate lays the rows out in one column or in a grid by it.
 */
class ShopRankingItemAdapter : SimpleAdapter<RankingItemAdapterItem>() {

    var viewMode: ViewMode = ViewMode.List

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RankingItemViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> RankingItemViewHolder(
                ItemShopRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class RankingItemViewHolder(
        private val binding: ItemShopRankingBinding
    ) : BaseAdapter.BaseViewHolder<RankingItemAdapterItem>(binding.root) {

        init {
            binding.root.onClick {
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: RankingItemAdapterItem?) {
            super.update(data)
            val item = data?.rankingItem ?: return
            binding.itemRankNumber.text = item.rank?.toString().orEmpty()
            binding.itemImage.setImageUrl(item.itemImage128 ?: item.itemImage64)
            binding.itemName.text = item.name
            binding.itemPrice.update(price = item.itemPrice, hasPriceRange = item.hasPriceRange ?: false)
            binding.itemRatingStars.rating = (item.itemReviewAverage ?: 0.0).toFloat()
            binding.itemRatingCount.text = item.itemReviewCount?.toString().orEmpty()
        }
    }
}
