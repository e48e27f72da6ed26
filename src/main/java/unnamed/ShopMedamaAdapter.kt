/*
 * A RecyclerView adapter for rows that show an image, an optional name, an optional price and an
 * overflow menu. onCreateViewHolder inflates a dedicated holder only for the body view type and
 * leaves other types to the base adapter. onBindViewHolder binds only those holders. The flags and
 * the action listener are read at bind time, so rows bound before they are set stay as they were
 * bound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.section.shopmedama.recyclerview.ShopMedamaAdapterItem
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

class ShopMedamaAdapter : SimpleAdapter<ShopMedamaAdapterItem>() {

    /**
     * Null flags hide both the name and the price.
     */
    internal var flags: MedamaItemFlags? = null
    internal var listener: OnItemActionListener? = null

    var clickHandler: ItemAdapter.EventListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MedamaViewHolder -> {
                // get may return null for this position, and the holder then clears its views.
                val item: ShopMedamaAdapterItem? = get(position)
                holder.bindItem(item, position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        // Any view type other than body is created by the base adapter.
        when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val binding = ShopMedamaItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                vh = MedamaViewHolder(binding)
            }
            else -> vh = super.onCreateViewHolder(parent, viewType)
        }
        return vh
    }

    data class MedamaItemFlags(
        val displayItemFlag: Boolean = false,
        val displayPriceFlag: Boolean = false,
    )

    internal interface OnItemActionListener {
        fun onItemSelected(shopMedamaListItem: ShopMedamaAdapterItem, position: Int)
        fun onOverflowMenuClick(overflowMenu: View, shopMedamaListItem: ShopMedamaAdapterItem, position: Int)
    }

    inner class MedamaViewHolder(val binding: ShopMedamaItemBinding) : BaseAdapter.BaseViewHolder<ShopMedamaAdapterItem>(binding.root) {

        init {
            // Reports the holder's current data through the base adapter's item click listener.
            // For a null item, bindItem sets the root listener to null, which removes this one as
            // well.
            binding.root.onClick {
                itemClickListener?.onItemClick(data)
            }
        }

        fun bindItem(data: ShopMedamaAdapterItem?, position: Int) {
            // Holder data is updated before the null check; a null item clears what a previous
            // row left in the views.
            super.update(data)

            val context = binding.root.context

            val item = data?.medamaItem
            if (data == null || item == null) {
                binding.overflowMenu.visibleElseGone(false)
                binding.overflowMenu.setOnClickListener(null)
                binding.medamaItemImage.clearImage()
                binding.medamaItemName.visibleElseGone(false)
                binding.medamaItemPrice.visibleElseGone(false)
                binding.root.setOnClickListener(null)
                return
            }

            with(binding) {
                overflowMenu.visibleElseGone(true)
                overflowMenu.onClick {
                    listener?.onOverflowMenuClick(it, data, position)
                }

                // Cleared first so a recycled view does not keep the previous row's image. A
                // missing or empty URL falls back to the placeholder drawable.
                medamaItemImage.clearImage()
                if (item.imageUrl.isNullOrEmpty()) {
                    medamaItemImage.setImageResource(R.drawable.ic_no_image)
                } else {
                    // The image is requested at the pixel size of the list item image dimension.
                    medamaItemImage.setImageUrl(ImageUtil.getImageUrlWithSize(item.imageUrl, context.resources.getDimensionPixelSize(R.dimen.horizontal_list_item_image_size)))
                }
                if (flags?.displayItemFlag == true) {
                    medamaItemName.showTextElseGone(item.itemName)
                } else {
                    medamaItemName.visibleElseGone(false)
                }

                if (flags?.displayPriceFlag == true) {
                    // The item's price-range flag is passed along, and the other three price
                    // arguments are left null.
                    medamaItemPrice.update(item.itemPrice, null, null, null, item.hasPriceRange())
                } else {
                    medamaItemPrice.visibleElseGone(false)
                }

                root.onClick {
                    // The listener receives the item and the position as captured at this bind.
                    listener?.onItemSelected(data, position)
                }
                // Shadow drawing gets the row position, the total item count and whether a footer
                // is present.
                ItemShadowDecorator.applyShadow(context, rootPaddingView, medamaItemContainer, position, itemCount, hasFooter())
            }
        }
    }
}
