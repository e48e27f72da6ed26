/*
 * Turns FeaturedListItem entries into RecyclerView cards with a thumbnail, an overflow menu and an
 * optional name and price. Body view types get a data-bound ItemViewHolder, and every other type
 * is left to the base adapter. At bind time the adapter's flags decide whether the name and price
 * appear, and listener receives item and overflow clicks together with the bound position. Changes
 * to either field therefore affect only rows bound afterwards.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.medama.recyclerview

import android.view.LayoutInflater
import android.view.View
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

internal class MedamaItemAdapter : SimpleAdapter<FeaturedListItem>() {
    /**
     * Receives both kinds of click; while it is null, clicks are ignored.
     */
    var listener: ClickListener? = null
    /**
     * While this is null, both name and price stay hidden, the same as all-false flags.
     */
    var flags: MedamaItemFlags? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only Body gets the medama item layout; other types come from the base adapter and are
        // not ItemViewHolder.
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> {
                val LayoutInflater = LayoutInflater.from(parent.context)
                ItemViewHolder(
                    DataBindingUtil.inflate(LayoutInflater, R.layout.shop_medama_item, parent, false),
                )
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that super created for non-Body types fail this check and are not bound here.
        if (holder is ItemViewHolder) {
            val item = getItem(position)
            holder.bind(item, position)
        }
    }

    inner class ItemViewHolder(val binding: ShopMedamaItemBinding) :
        BaseViewHolder<FeaturedListItem>(binding.root) {
        fun bind(data: FeaturedListItem, position: Int) {
            super.bindData(data)
            val context = binding.root.context
            val adapter = this@MedamaItemAdapter

            with(binding) {
                featuredItemImage.setImageUrl(
                    ImageUtils.buildThumbnailUrl(
                        context,
                        data.imageUrl.orEmpty(),
                        context.resources.getDimensionPixelSize(R.dimen.medama_item_size),
                    ),
                )

                // The position is captured at bind time, so if items move without a rebind, the
                // callback gets the old position.
                overflowMenu.setOnClickListener {
                    onOverflowMenuClicked(
                        adapter,
                        data,
                        position,
                        it,
                    )
                }

                // Position 0 gets card_left and every later card gets card_center, for example
                // positions 0, 1, 2 give left, center, center.
                background.setBackgroundResource(
                    if (position == 0) {
                        R.drawable.card_left
                    } else {
                        R.drawable.card_center
                    },
                )

                // Comparing with true makes a null flags object count as false.
                if (adapter.flags?.displayItemFlag == true) {
                    featuredItemName.setVisibleOrGone(true)
                    featuredItemName.text = data.itemName
                } else {
                    featuredItemName.setVisibleOrGone(false)
                }

                if (adapter.flags?.displayPriceFlag == true) {
                    featuredItemPrice.setVisibleOrGone(true)
                    // A non-null itemPrice is converted with toInt and formatted; a null price
                    // shows the no_price string with yen symbol sizing applied.
                    featuredItemPrice.text = (
                        data.itemPrice?.let { PriceUtils.formatPrice(context, it.toInt()) }
                            ?: PriceUtils.applyYenSymbolSizeToString(context, context.getString(R.string.no_price))
                    )
                } else {
                    featuredItemPrice.setVisibleOrGone(false)
                }

                root.setOnClickListener {
                    onItemClicked(
                        adapter,
                        data,
                        position,
                        it,
                    )
                }
            }
        }

        /**
         * The tapped overflow view is passed on along with the item and its bound position.
         */
        private fun onOverflowMenuClicked(
            adapter: MedamaItemAdapter,
            data: FeaturedListItem,
            position: Int,
            view: View,
        ) = adapter.listener?.onOverflowMenuClick(view, data, position)

        private fun onItemClicked(
            adapter: MedamaItemAdapter,
            data: FeaturedListItem,
            position: Int,
            view: View,
        ) = adapter.listener?.onItemClick(data, position)
    }

    /**
     * Both callbacks receive the position captured when the row was bound.
     */
    interface ClickListener {
        fun onOverflowMenuClick(
            overflowMenu: View,
            featuredListItem: FeaturedListItem,
            position: Int,
        )

        fun onItemClick(featuredListItem: FeaturedListItem, position: Int)
    }
}
