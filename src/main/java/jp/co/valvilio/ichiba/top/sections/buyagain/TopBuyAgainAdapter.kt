/*
 * Binds buy-again products to item views and passes taps on to the adapter's click listener. Each
 * ItemViewHolder sets its root click handler once, when it is built. On every bind it picks an
 * image URL, sizes the thumbnail from a dimension resource, and shows the item's name and price.
 * onCreateViewHolder builds ItemViewHolder only for the Body view type and leaves the other types
 * to SimpleAdapter. onBindViewHolder binds only ItemViewHolder instances.
 */
package jp.co.valvilio.ichiba.top.sections.buyagain

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopBuyAgainItemBinding
import jp.co.valvilio.ichiba.bff.home.features.buyAgainRecommendInfo.BuyAgainItem
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class TopBuyAgainAdapter : SimpleAdapter<BuyAgainItem>() {
    inner class ItemViewHolder(val binding: ItemTopBuyAgainItemBinding) : BaseViewHolder<BuyAgainItem>(binding.root) {
        private fun handleItemClick(holder: ItemViewHolder, adapter: TopBuyAgainAdapter, view: View) {
            // A tap on a holder that reports no data is dropped, so the listener only ever
            // receives a bound item.
            if (!holder.hasData()) {
                return
            }

            // clickListener belongs to the outer adapter and is set by whoever owns it; while it
            // is null, taps do nothing.
            clickListener?.onItemClick(holder.data)
        }

        init {
            binding.root.setOnClickListener {
                handleItemClick(this, this@TopBuyAgainAdapter, it)
            }
        }

        override fun bindData(data: BuyAgainItem) {
            super.bindData(data)
            binding.apply {
                val ctx = root.context
                // The image falls back from medium to small to imageUrl80. For example, if the
                // medium URL is null and the small one is set, the small one is used. If all three
                // are null, an empty string is passed.
                itemImage.setImageUrl(
                    ImageUtils.buildThumbnailUrl(
                        ctx,
                        (data.mediumImageUrl ?: data.smallImageUrl ?: data.imageUrl80).orEmpty(),
                        ctx.resources.getDimensionPixelSize(R.dimen.top_item_image_size)
                    )
                )
                itemName.text = data.itemName
                // A null itemPrice shows the no_price string with the yen symbol sizing applied;
                // any other price is converted to Int before it is formatted.
                itemPrice.text = data.itemPrice?.toInt()?.let { price ->
                    PriceUtils.formatPrice(ctx, price.toInt())
                } ?: PriceUtils.applyYenSymbolSizeToString(ctx, ctx.getString(R.string.no_price))
            }
        }
    }

    // region Overrides

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the Body type gets this holder, so other types such as a footer come from
        // SimpleAdapter.
        return if (ViewType.fromValue(viewType) == ViewType.Body) {
            ItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    R.layout.item_top_buy_again_item,
                    parent,
                    false
                )
            )
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Holders of other types are left as SimpleAdapter built them, so no item data is
            // bound to them.
            holder.bindData(getItem(position))
        }
    }

    // endregion
}
