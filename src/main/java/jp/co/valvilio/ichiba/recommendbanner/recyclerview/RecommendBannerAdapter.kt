/*
 * Renders a list of Banner items as image rows through data binding and forwards a tap on a row to
 * the adapter's inherited click listener. onCreateViewHolder builds a BannerViewHolder only for
 * the Body view type and leaves other types to SimpleAdapter. onBindViewHolder then hands the
 * Banner at that position to the holder, which stores it and loads its img URL.
 */
package jp.co.valvilio.ichiba.recommendbanner.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemRecommendBannerBinding
import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class RecommendBannerAdapter : SimpleAdapter<Banner>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = DataBindingUtil.inflate<ItemRecommendBannerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_recommend_banner,
                    parent,
                    false
                )
                BannerViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders created by the superclass for other view types get nothing bound here.
        when (holder) {
            is BannerViewHolder ->
                holder.bind(getItem(position))
            else -> {
                // Do nothing
            }
        }
    }

    inner class BannerViewHolder(
        val binding: ItemRecommendBannerBinding
    ) : BaseAdapter<Banner>
    .BaseViewHolder<Banner>(binding.root) {

        init {
            // The listener is set once per holder rather than on each bind, so a recycled holder
            // reports whatever Banner was bound to it last.
            binding.root.setOnClickListener { handleClick(it) }
        }

        private fun handleClick(view: View) {
            // Ignores taps before any Banner has been bound, so the listener is never handed an
            // unset item.
            if (!hasData()) return

            clickListener?.onItemClick(data)
        }

        fun bind(data: Banner) {
            // The base holder has to store the Banner first, because handleClick reads it back
            // through data.
            super.bindData(data)

            binding.image.setImageUrl(data.img)
        }
    }
}
