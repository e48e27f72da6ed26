/*
 * Shows recommend banners as a list of image cells and reports which banner was tapped. Body view
 * types get a data-bound banner cell. Every other view type is built by the base adapter. Only
 * banner cells are bound here. A tap is passed to the adapter's click listener together with the
 * banner that was last bound to that cell.
 */
package jp.co.valvilio.ichiba.top.sections.recommendbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopRecommendBannerItemBinding
import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

internal class TopRecommendBannerAdapter : SimpleAdapter<Banner>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the Body type gets a banner cell. Other types fall through to the base adapter's
        // own holders.
        return if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
            val binding = DataBindingUtil.inflate<ItemTopRecommendBannerItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_top_recommend_banner_item,
                parent,
                false
            )
            BannerViewHolder(binding)
        } else super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that are not banner cells are not bound in this method.
        when (holder) {
            is BannerViewHolder -> holder.bind(getItem(position))
        }
    }

    internal inner class BannerViewHolder(
        val binding: ItemTopRecommendBannerItemBinding
    ) : BaseViewHolder<Banner>(binding.root) {

        init {
            // The listener is set once, when the holder is created. It reads the holder's current
            // data at tap time, so a recycled cell reports its latest banner.
            binding.root.setOnClickListener {
                // Taps on a cell that has no banner bound yet are ignored.
                if (!hasData()) {
                    return@setOnClickListener
                }
                clickListener?.onItemClick(data)
            }
        }

        fun bind(data: Banner) {
            // Storing the banner here is what the click handler later reads back as data.
            bindData(data)
            val context = binding.root.context

            binding.image.setImageUrl(data.img)
        }
    }
}
