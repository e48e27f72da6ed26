/*
 * Turns recommendation items into RecyclerView rows. Body view types get a recommendation holder
 * inflated from its own binding, and every other view type falls back to the base adapter. Binding
 * a row fills its rating, a sized image, the name and the price, then applies a shadow based on
 * the row's position, the item count and whether a footer exists. A click on a row passes the
 * holder's current data to the adapter's item click listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class RecommendItemAdapter : SimpleAdapter<RecommendAdapterItem>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only recommendation holders are bound here, so holders the superclass creates for other
        // view types are left as they are.
        if (holder is RecommendItemViewHolder) {
            holder.bindItem(get(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> {
                val binding = RecommendItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RecommendItemViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class RecommendItemViewHolder constructor(
            private val binding: RecommendItemBinding
    ) : BaseAdapter.BaseViewHolder<RecommendAdapterItem>(binding.root) {

        init {
            // Set once per holder, this reads `data` at click time, so it reports whichever item
            // was last bound through update.
            binding.root.onClick {
                this@RecommendItemAdapter.itemClickListener?.onItemClick(data)
            }
        }

        fun bindItem(data: RecommendAdapterItem, position: Int) {
            super.update(data)
            val context = binding.root.context
            with(binding) {
                // A missing review average shows as zero stars.
                recommendItemRating.rating = data.item.reviewAverage?.toFloat() ?: 0f
                recommendItemImage.setImageUrl(
                        ImageUtil.getImageUrlWithSize(
                                data.item.imageUrl,
                                context.resources.getDimensionPixelSize(
                                        R.dimen.recommendation_item_image_size
                                )
                        )
                )
                recommendItemName.text = data.item.itemName
                val itemPrice = data.item.itemPrice
                // Both null and 0 show the no-price string, so a zero price is never displayed as
                // a number.
                if (itemPrice != null && itemPrice != 0) {
                    recommendItemPrice.update(itemPrice, data.item.hasPriceRange())
                } else {
                    recommendItemPrice.text = context.resources.getString(R.string.no_price)
                }
                // The shadow uses the row's position together with the total count and the footer
                // flag.
                ItemShadowDecorator.applyShadow(
                        context,
                        rootPaddingView,
                        recommendItemContainer,
                        position,
                        getItemCount(),
                        hasFooter()
                )
            }
        }
    }
}
