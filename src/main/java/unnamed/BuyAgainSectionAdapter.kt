/*
 * RecyclerView adapter that creates its own item holder only for the Body view type and hands
 * every other type to the SimpleAdapter base. Binding fills only ItemViewHolder instances, setting
 * image, name and price from the item's data, and holder clicks go to the adapter's item click
 * listener once data has been set.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class BuyAgainSectionAdapter : SimpleAdapter<BuyAgainIndexableItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                ItemViewHolder(BuyAgainItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * Holders of other view types are left unbound here, because the safe cast yields null and the
     * update call is skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemViewHolder?)?.update(get(position))
    }

    inner class ItemViewHolder(val binding: BuyAgainItemBinding2) : BaseViewHolder<BuyAgainIndexableItem>(binding.root) {

        init {
            binding.root.onClick {
                // Ignores clicks that arrive before the holder's data has been set.
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: BuyAgainIndexableItem?) {
            super.update(data)
            data ?: return

            val buyAgainItem = data.data
            binding.root.context.apply {
                // Requests the image URL at the pixel size of the top_item_image_size dimension,
                // read from this view's resources.
                binding.itemImage.setImageUrl(
                    ImageUtil.getImageUrlWithSize(
                        buyAgainItem.imageUrl,
                        resources.getDimensionPixelSize(R.dimen.top_item_image_size),
                    ),
                )
            }

            binding.itemName.text = buyAgainItem.itemName

            binding.itemPrice.update(
                price = buyAgainItem.itemPrice,
                hasPriceRange = buyAgainItem.hasPriceRange ?: false,
            )
        }
    }
}
