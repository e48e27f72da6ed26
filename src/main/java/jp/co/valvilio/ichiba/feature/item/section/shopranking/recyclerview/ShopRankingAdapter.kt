/*
 * Shows shop ranking entries in a RecyclerView list, with Body view holders built here and every
 * other view type handed to the base SimpleAdapter. onBindViewHolder fetches the item for a
 * position and passes it to BodyViewHolder.bind, which fills in the image, rank, name and price
 * and wires the overflow menu and row taps to the adapter's clickListener. Both listener fields
 * are read when a tap happens, not when a row is bound, so they can be set or replaced after rows
 * are bound.
 */
package jp.co.valvilio.ichiba.feature.item.section.shopranking.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.Dimens
import unnamed.Drawables
import unnamed.ListItemSpacing
import unnamed.ShopRankingItemBinding

class ShopRankingAdapter : SimpleAdapter<ShopRankingAdapterItem>() {

    var clickListener: ClickListener? = null
    var eventTriggerListener: ItemAdapter.EventTriggerListener? = null

    interface ClickListener {
        fun onCommonPopClick(view: View, item: ShopRankingAdapterItem, position: Int)

        fun onItemCLick(item: ShopRankingAdapterItem, position: Int)
    }

    inner class BodyViewHolder(val binding: ShopRankingItemBinding) :
        BaseAdapter.BaseViewHolder<ShopRankingAdapterItem>(binding.root) {

        /**
         * This handler reports through the base itemClickListener; bind later registers another
         * root handler that goes through clickListener.
         */
        init {
            binding.root.onClick {
                itemClickListener?.onItemClick(data)
            }
        }

        fun bind(data: ShopRankingAdapterItem?, position: Int) {
            super.update(data)
            val ctx = binding.root.context
            // When the item or its shopRankingListItem is null, nothing below runs and the row
            // keeps whatever views and handlers it was last bound with.
            data?.shopRankingListItem?.let {
                binding.overflowMenu.visibleElseGone(true)
                binding.overflowMenu.onClick {
                    clickListener?.onCommonPopClick(it, data, position)
                }

                // Clearing first keeps a reused holder from showing the previous row's picture
                // while the new URL loads.
                binding.rankingItemImage.clearImage()
                if (it.itemImageLarge.isNullOrEmpty().not()) {
                    // The size is a pixel value from a dimension resource, passed to ImageUtil so
                    // the URL can ask for an image of that size.
                    val imageSize = ctx.resources.getDimensionPixelSize(Dimens.horizontal_list_item_image_size)
                    val imageUrl = ImageUtil.getImageUrlWithSize(it.itemImageLarge, imageSize)
                    binding.rankingItemImage.setImageUrl(imageUrl)
                } else {
                    binding.rankingItemImage.setImageResource(Drawables.ic_no_image)
                }

                binding.rankingItemRank.text = it.rank.toString()

                binding.rankingItemName.text = it.name

                // Negative prices are not shown
                val price = it.itemPrice
                // A price of -1 becomes null here, the same as a missing price, while 0 and above
                // are passed through.
                binding.rankingItemPrice.update(itemPrice = if (price != null && price >= 0) price else null,
                    priceRange = it.hasPriceRange())

                binding.root.onClick {
                    clickListener?.onItemCLick(data, position)
                }

                // Spacing depends on where the row sits among itemCount rows and on whether a
                // footer follows, so it is worked out again on every bind.
                ListItemSpacing.INSTANCE.applySpacing(ctx, binding.rootPaddingView, binding.rankingItemContainer, position, itemCount, hasFooter())

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the Body type is built here; any other type falls through to the base adapter.
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                BodyViewHolder(ShopRankingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types are not bound here.
        when (holder) {
            is BodyViewHolder -> {
                holder.bind(get(position), position)
            }
        }
    }
}
