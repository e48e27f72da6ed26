/*
 * Feeds a RecyclerView of display ads: onCreateViewHolder inflates a data-bound ItemViewHolder for
 * the Body view type, and onBindViewHolder hands it the ad at that position. The holder shows the
 * ad's thumbnail, description and price, and sends taps to the adapter's click listener along with
 * the ad it currently holds.
 */
package jp.co.valvilio.ichiba.top.sections.displayads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopDisplayAdsItemBinding
import jp.co.valvilio.ichiba.api.ads.display.DisplayAds
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class TopDisplayAdsAdapter : SimpleAdapter<DisplayAds>() {

    inner class ItemViewHolder(val binding: ItemTopDisplayAdsItemBinding) :
        BaseAdapter<DisplayAds>.BaseViewHolder<DisplayAds>(binding.root) {

        init {
            binding.root.setOnClickListener {
                if (!hasData()) return@setOnClickListener // ignore if holder has not data
                this@TopDisplayAdsAdapter.clickListener?.onItemClick(data)
            }
        }

        fun bindItem(data: DisplayAds) {
            // The superclass call stores the ad first, so the holder's click handler can then pass
            // it on through hasData() and data.
            super.bindData(data)
            val ctx = binding.root.context
            // The thumbnail URL is sized from the top_item_image_size dimension, and a null image
            // is passed on as an empty string.
            binding.itemImage.setImageUrl(
                ImageUtils.buildThumbnailUrl(
                    ctx, data.image.orEmpty(),
                    ctx.resources.getDimensionPixelSize(R.dimen.top_item_image_size)
                )
            )
            binding.itemName.text = data.adsDescription
            // A null price sets empty text, so a recycled holder never keeps the previous ad's
            // price.
            binding.itemPrice.text = data.itemPrice
                ?.let { PriceUtils.applyYenSymbolSizeToString(ctx, it) } ?: ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only Body gets an ItemViewHolder, and every other view type falls through to the
        // superclass.
        return when (ViewType.fromValue(viewType)) {
            ViewType.Body -> {
                val binding = DataBindingUtil.inflate<ItemTopDisplayAdsItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_top_display_ads_item,
                    parent,
                    false
                )
                ItemViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left for this adapter not to bind.
        when (holder) {
            is ItemViewHolder -> {
                holder.bindItem(getItem(position))
            }
        }
    }
}
