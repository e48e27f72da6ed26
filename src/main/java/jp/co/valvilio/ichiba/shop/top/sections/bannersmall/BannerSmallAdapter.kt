/*
 * Supplies the rows for a list of small banners: onCreateViewHolder inflates one item layout per
 * row, and onBindViewHolder hands the banner at that position to the row's holder. The holder
 * stores the banner as its data and loads the banner's image. A tap on the row reports that stored
 * banner to the adapter's click listener, if one is set.
 */
package jp.co.valvilio.ichiba.shop.top.sections.bannersmall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionBannerSmallItemBinding
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Banner
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class BannerSmallAdapter: SimpleAdapter<Banner>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BannerSmallViewHolder) {
            // Holders of any other type are left unbound.
            holder.bindBanner(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemShopTopSectionBannerSmallItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_shop_top_section_banner_small_item, parent, false
        )
        return BannerSmallViewHolder(binding)
    }

    inner class BannerSmallViewHolder(
        val binding: ItemShopTopSectionBannerSmallItemBinding): BaseAdapter<Banner>.BaseViewHolder<Banner>(binding.root) {
        init {
            itemView.setOnClickListener {
                onItemViewClicked(this@BannerSmallAdapter, this, it)
            }
            // The scale type is set once per holder, so each banner image is scaled to fit whole
            // inside the view rather than cropped.
            binding.image.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        private fun onItemViewClicked(adapter: BannerSmallAdapter, holder: BannerSmallViewHolder, view: View) {
            adapter.clickListener?.onItemClick(holder.data)
        }

        fun bindBanner(data: Banner) {
            // Storing the banner before loading its image lets a later tap report the banner this
            // recycled row is currently showing.
            super.bindData(data)
            val image: NetworkImageView = binding.image
            image.setImageUrl(data.imageUrlR10s)
        }
    }
}
