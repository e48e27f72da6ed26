/*
 * Shows shop items in rows with an image, an optional name and price, and an overflow menu, and
 * forwards taps to a ClickListener. flags decides whether the name and price appear. It is read on
 * every bind, so a change shows only on rows bound after it. Body view types get a
 * MedamaViewHolder. Its bind either clears the views or fills them and sets listeners, then
 * updates the padding from the position, itemCount and whether a footer exists. Listeners are
 * looked up on the adapter at tap time.
 */
package jp.co.valvilio.ichiba.feature.item.section.shopmedama.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.Dimens
import unnamed.Drawables
import unnamed.ItemShopMedamaBinding
import unnamed.ListItemPaddingHelper

internal class ShopMedamaAdapter : SimpleAdapter<ShopMedamaAdapterItem>() {

    /**
     * When flags is null, both name and price stay hidden, the same as the all-false defaults.
     */
    var flags: MedamaItemFlags? = null
    var clickListener: ClickListener? = null
    var eventTriggerListener: ItemAdapter.EventTriggerListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound here.
        when (holder) {
            is MedamaViewHolder -> holder.bind(get(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val binding = ItemShopMedamaBinding.inflate(inflater, parent, false)
                MedamaViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class MedamaViewHolder(val binding: ItemShopMedamaBinding) :
        BaseAdapter.BaseViewHolder<ShopMedamaAdapterItem>(binding.root) {
        init {
            binding.root.onClick { itemClickListener?.onItemClick(data) }
        }

        fun bind(data: ShopMedamaAdapterItem?, position: Int) {
            super.update(data)
            val context = binding.root.context

            // Rows with null data or a null item clear what a previous row left in the views.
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

            // Alias to the outer adapter, so tap lambdas read its current clickListener rather
            // than a copy taken at bind time.
            val adapter = this@ShopMedamaAdapter

            with(binding.overflowMenu) {
                visibleElseGone(true)

                onClick {
                    // Passes the tapped overflow view, the row data and the position given at bind
                    // time.
                    adapter.clickListener?.onCommonPopClick(it, data, position)
                }
            }

            with(binding.medamaItemImage) {
                // Clears the view first so a recycled row does not keep the previous item's image.
                clearImage()
                // A null or empty URL shows the no-image drawable instead of a request.
                if (item.imageUrl.isNullOrEmpty()) {
                    setImageResource(Drawables.ic_no_image)
                } else {
                    // Asks for an image sized to the list item image dimension, converted to
                    // pixels for this context.
                    val imageUrl = ImageUtil.getImageUrlWithSize(
                        item.imageUrl,
                        context.resources.getDimensionPixelSize(
                            Dimens.horizontal_list_item_image_size
                        ))
                    setImageUrl(imageUrl)
                }
            }

            // The comparison with true treats null flags, or a null adapter flag, as off.
            if (adapter.flags?.displayItemFlag == true) {
                binding.medamaItemName.showTextElseGone(item.itemName)
            } else {
                binding.medamaItemName.visibleElseGone(false)
            }

            if (adapter.flags?.displayPriceFlag == true) {
                // Whether a price range is shown comes from the item itself, not from flags.
                binding.medamaItemPrice.update(
                    normalPrice = item.itemPrice,
                    hasPriceRange = item.hasPriceRange()
                )
            } else {
                binding.medamaItemPrice.visibleElseGone(false)
            }

            // A row tap reports the data and the position given when this row was bound.
            binding.root.onClick {
                adapter.clickListener?.onItemCLick(data, position)
            }

            // Runs on every filled bind, because padding depends on the row's place among
            // itemCount rows and on whether a footer follows.
            ListItemPaddingHelper.updatePadding(
                context,
                binding.rootPaddingView,
                binding.medamaItemContainer,
                position,
                itemCount,
                hasFooter()
            )
        }
    }

    /**
     * Both flags default to false, so MedamaItemFlags() hides both name and price.
     */
    data class MedamaItemFlags(
        val displayItemFlag: Boolean = false,
        val displayPriceFlag: Boolean = false
    )

    /**
     * onCommonPopClick receives the tapped overflow menu view along with the row data and
     * position.
     */
    interface ClickListener {
        fun onItemCLick(shopMedamaListItem: ShopMedamaAdapterItem, position: Int)
        fun onCommonPopClick(
            overflowMenu: View,
            shopMedamaListItem: ShopMedamaAdapterItem,
            position: Int
        )
    }
}
