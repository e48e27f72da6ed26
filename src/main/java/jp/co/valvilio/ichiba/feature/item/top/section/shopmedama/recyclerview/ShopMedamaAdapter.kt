/*
 * Shows a RecyclerView list of ShopMedamaListItem rows. onCreateViewHolder inflates an
 * ItemViewHolder for the Body view type and leaves every other type to SimpleAdapter, and
 * onBindViewHolder passes the row data and position to ItemViewHolder.bind. bind shows or hides
 * the overflow menu, image, name and price from the featured item and medamaItemFlags, sends
 * clicks to clickListener, and reports the row to RankingImpressionTracker. clickListener and
 * medamaItemFlags are read only at bind time, so a change affects just the rows bound after it.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.shopmedama.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.top.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.ichiba.framework.util.PriceUtil
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.DimenResources
import unnamed.DrawableRes
import unnamed.ItemShopMedamaBinding
import unnamed.RankingImpressionTracker
import unnamed.ShopMedamaListItem
import unnamed.StringResources

@IgnoreTestReportGenerated
internal class ShopMedamaAdapter : SimpleAdapter<ShopMedamaListItem>() {

    /**
     * Both flags default to false, which hides the name and the price, the same as when
     * medamaItemFlags is null.
     */
    @IgnoreTestReportGenerated
    data class MedamaItemFlags(
        val displayItemFlag: Boolean = false,
        val displayPriceFlag: Boolean = false
    )

    interface ClickListener {
        fun onItemCLick(shopMedamaListItem: ShopMedamaListItem, position: Int)
        fun onCommonPopClick(overflowMenu: View, shopMedamaListItem: ShopMedamaListItem, position: Int)
    }

    var clickListener: ClickListener? = null
    private var eventTriggerListener: ItemAdapter.EventTriggerListener? = null
    /**
     * Null hides the name and price, because bind checks each flag with == true.
     */
    var medamaItemFlags: MedamaItemFlags? = null

    fun setEventTriggerListener(eventTriggerListener: ItemAdapter.EventTriggerListener?) {
        this.eventTriggerListener = eventTriggerListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only Body rows get an ItemViewHolder; SimpleAdapter creates any other view type.
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val inflater = LayoutInflater.from(parent.context)
                ItemViewHolder(ItemShopMedamaBinding.inflate(inflater, parent, false))
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders created by SimpleAdapter are not bound here.
        when (holder) {
            is ItemViewHolder -> {
                holder.bind(get(position), position)
            }
            else -> {
                // no-op
            }
        }
    }

    @IgnoreTestReportGenerated
    internal inner class ItemViewHolder(val binding: ItemShopMedamaBinding) :
        BaseAdapter.BaseViewHolder<ShopMedamaListItem>(binding.root) {
        init {
            // This handler sends the holder's data to itemClickListener. bind later either sets a
            // new root click handler or clears it with setOnClickListener(null).
            binding.root.onClick {
                itemClickListener?.onItemClick(data)
            }
        }

        @Suppress("CyclomaticComplexMethod", "LongMethod")
        fun bind(data: ShopMedamaListItem?, position: Int) {
            // Stores data in the base holder before any view is changed.
            super.update(data)

            val context = binding.root.context
            // When data or its featured item is null, the views and click handlers left by a
            // previous row are cleared.
            if (data?.featuredItem() == null) {
                binding.overflowMenu.visibleElseGone(false)
                binding.overflowMenu.setOnClickListener(null)
                // Recycled views keep their old content, so each view is reset here to stop the
                // previous row's image, text or clicks from showing.
                binding.medamaItemImage.clearImage()
                binding.medamaItemName.visibleElseGone(false)
                binding.medamaItemPrice.visibleElseGone(false)
                binding.root.setOnClickListener(null)
                return
            }
            data?.featuredItem()?.let { item ->
                binding.overflowMenu.let {
                    it.visibleElseGone(true)
                    it.onClick { view -> clickListener?.onCommonPopClick(view, data, position) }
                }

                // Clears any earlier image before a new one loads, so a recycled row never shows
                // the last item's image while loading.
                binding.medamaItemImage.clearImage()
                if (item.imageUrl.isNullOrEmpty()) {
                    binding.medamaItemImage.setImageResource(DrawableRes.ic_no_image)
                } else {
                    // The pixel size from the dimension resource goes to ImageUtil, which builds a
                    // URL for an image of that size.
                    val imageSize = context.resources.getDimensionPixelSize(DimenResources.horizontal_list_item_image_size)

                    binding.medamaItemImage.setImageUrl(
                        ImageUtil.getImageUrlWithSize(item.imageUrl, imageSize)
                    )
                }

                if (medamaItemFlags?.displayItemFlag == true) {
                    binding.medamaItemName.showTextElseGone(item.itemName)
                } else {
                    binding.medamaItemName.visibleElseGone(false)
                }

                if (medamaItemFlags?.displayPriceFlag == true) {
                    // A null itemPrice skips formatting and shows the no_price string, with its
                    // yen symbol resized by PriceUtil.
                    val priceText = item.itemPrice?.let {
                        PriceUtil.formatPrice(
                            context, it.toInt(), true, PRICE_FONT_SCALE_X
                        )
                    } ?: PriceUtil.resizeYenSymbol(context, context.getString(StringResources.no_price))
                    binding.medamaItemPrice.showTextElseGone(priceText)
                } else {
                    binding.medamaItemPrice.visibleElseGone(false)
                }

                // position is captured when the row is bound, and the listener receives that
                // value.
                binding.root.onClick {
                    clickListener?.onItemCLick(data, position)
                }

                // Position, itemCount and hasFooter() are passed so the tracker can place this row
                // within the whole list.
                RankingImpressionTracker.track(
                    context,
                    binding.rootPaddingView,
                    binding.medamaItemContainer,
                    position,
                    itemCount,
                    hasFooter()
                )
            }
        }
    }

    companion object {
        /**
         * Horizontal scale factor passed to PriceUtil.formatPrice for the price text.
         */
        private const val PRICE_FONT_SCALE_X = 0.6875f
    }
}
