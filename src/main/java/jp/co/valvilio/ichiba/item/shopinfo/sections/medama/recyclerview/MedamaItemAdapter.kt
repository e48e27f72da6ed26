/*
 * Turns FeaturedListItem values into card rows, inflating shop_medama_item for view types that
 * ViewType.fromValue maps to Body and leaving every other type to the superclass. Whether the item
 * name and price appear depends on the MedamaItemFlags given to setFlags. The flags are read only
 * during binding, so rows already on screen keep their old state until they are bound again. Taps
 * on the whole row and on the action container go to two separate ClickListener callbacks, and
 * both receive the item and its position.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.medama.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ShopMedamaItemBinding
import jp.co.valvilio.ichiba.bff.itemx.features.shop.medama.FeaturedListItem
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class MedamaItemAdapter :
    SimpleAdapter<FeaturedListItem>() {
    /**
     * While this is null, both the name and the price stay hidden.
     */
    private var flags: MedamaItemFlags? = null

    fun getFlags(): MedamaItemFlags? = flags

    fun setFlags(flags: MedamaItemFlags?) {
        this.flags = flags
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(getItem(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only Body rows get an ItemViewHolder, and onBindViewHolder binds only that holder type.
        return if (ViewType.fromValue(viewType) == ViewType.Body) {
            val binding = DataBindingUtil.inflate<ShopMedamaItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.shop_medama_item,
                parent,
                false
            )
            ItemViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * onItemClick is for taps on the row itself, and onItemAction is for taps on the action
     * container inside it.
     */
    interface ClickListener {
        fun onItemClick(item: FeaturedListItem, position: Int)
        fun onItemAction(item: FeaturedListItem, position: Int)
    }

    private var itemClickListener: ClickListener? = null

    fun getItemClickListener(): ClickListener? = itemClickListener

    fun setClickListener(clickListener: ClickListener?) {
        this.itemClickListener = clickListener
    }

    inner class ItemViewHolder(val binding: ShopMedamaItemBinding) :
        BaseAdapter<FeaturedListItem>.BaseViewHolder<FeaturedListItem>(
            binding.root
        ) {
        fun bind(data: FeaturedListItem, position: Int) {
            bindData(data)

            val context = binding.root.context
            binding.image.setImageUrl(
                ImageUtils.buildThumbnailUrl(
                    context, data.imageUrl.orEmpty(), context.resources.getDimensionPixelSize(
                        R.dimen.medama_item_size
                    )
                )
            )

            // position is the value captured at bind time, not a position looked up again when the
            // tap happens.
            binding.actionContainer.setOnClickListener {
                itemClickListener?.onItemAction(data, position)
            }

            // The first item has a different background.
            binding.container.setBackgroundResource(if (position == 0) R.drawable.card_left else R.drawable.card_center)

            // Comparing with == true makes both null flags and a false flag hide the name.
            if (flags?.displayItemFlag == true) {
                binding.featuredItemName.setVisibleOrGone(true)
                binding.featuredItemName.text = data.itemName
            } else {
                binding.featuredItemName.setVisibleOrGone(false)
            }

            if (flags?.displayPriceFlag == true) {
                binding.featuredItemPrice.setVisibleOrGone(true)
                // A null itemPrice shows the no_price string, with the same yen-symbol sizing
                // applied as for a real price.
                val price = data.itemPrice?.let { price ->
                    PriceUtils.formatPrice(context, price.toInt())
                } ?: PriceUtils.applyYenSymbolSizeToString(context, context.getString(R.string.no_price))
                binding.featuredItemPrice.text = price
            } else {
                binding.featuredItemPrice.setVisibleOrGone(false)
            }

            // Does nothing until a listener has been set through setClickListener.
            binding.root.setOnClickListener {
                itemClickListener?.onItemClick(data, position)
            }
        }
    }
}
