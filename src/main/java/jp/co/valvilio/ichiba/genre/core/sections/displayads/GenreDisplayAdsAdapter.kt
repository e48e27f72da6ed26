/*
 * Shows display ads as rows with a thumbnail, a description and a price, and reports row taps to
 * the click listener set on the base adapter. Body view types are inflated here and filled through
 * ItemViewHolder.bindItem, while other types are created by the base adapter.
 */
package jp.co.valvilio.ichiba.genre.core.sections.displayads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreChildDisplayAdsItemBinding
import jp.co.valvilio.ichiba.api.ads.display.DisplayAds
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

internal class GenreDisplayAdsAdapter : SimpleAdapter<DisplayAds>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> {
                val binding: ItemGenreChildDisplayAdsItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_genre_child_display_ads_item,
                    parent,
                    false
                )
                return ItemViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ItemViewHolder rows are filled from the item list; holders of other view types are
        // left as they are.
        when (holder) {
            is ItemViewHolder -> {
                val item = getItem(position)
                holder.bindItem(item)
            }
        }
    }

    inner class ItemViewHolder(val binding: ItemGenreChildDisplayAdsItemBinding) :
        BaseAdapter<DisplayAds>.BaseViewHolder<DisplayAds>(binding.root) {

        init {
            binding.root.setOnClickListener {
                // A row that has not been bound yet carries no ad, so taps on it are ignored.
                if (!hasData()) return@setOnClickListener
                this@GenreDisplayAdsAdapter.getClickListener()?.onItemClick(data)
            }
        }

        fun bindItem(data: DisplayAds) {
            super.bindData(data)

            val context = binding.root.context

            // The thumbnail URL is sized from the top_item_image_size dimension in pixels. A null
            // image is passed on as an empty string.
            binding.itemImage.setImageUrl(
                ImageUtils.buildThumbnailUrl(
                    context,
                    data.image.orEmpty(),
                    context.resources.getDimensionPixelSize(R.dimen.top_item_image_size)
                )
            )
            binding.itemName.text = data.adsDescription
            // A null price sets empty text, so a recycled row never keeps the price of the ad it
            // showed before.
            binding.itemPrice.text = data.itemPrice?.let {
                PriceUtils.applyYenSymbolSizeToString(context, it)
            } ?: ""
        }
    }
}
