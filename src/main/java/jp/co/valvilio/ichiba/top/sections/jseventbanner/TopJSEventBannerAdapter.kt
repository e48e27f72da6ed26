/*
 * Shows JS event banners in a RecyclerView, binding each holder to the banner's image URL rather
 * than to the whole item. A holder requests its image only when the bound URL differs from the one
 * it last requested. On a click, findItem maps the bound URL back to an adapter item, so the
 * listener receives the full JSEventBannerAdapterItem.
 */
package jp.co.valvilio.ichiba.top.sections.jseventbanner

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopJsEventBannerItemBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter

internal class TopJSEventBannerAdapter :
    IndexableAdapter<JSEventBannerAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerViewHolder -> {
                holder.bindData(getItem(position).banner.img ?: "")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
            BannerViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_top_js_event_banner_item,
                    parent,
                    false
                )
            )
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class BannerViewHolder(val binding: ItemTopJsEventBannerItemBinding) :
        BaseViewHolder<String>(binding.root) {

        var imageUrl: String? = null

        init {
            binding.root.setOnClickListener {
                if (!hasData()) return@setOnClickListener
                // If findItem returns null for the bound URL, the click is not reported.
                findItem(data)?.let { item ->
                    clickListener?.onItemClick(item)
                }
            }
        }

        override fun bindData(data: String) {
            super.bindData(data)
            // Rebinding with the same URL skips setImageUrl, so a recycled holder showing the same
            // banner does not reload it.
            if (imageUrl != data) {
                binding.image.setImageUrl(data)
                imageUrl = data
            }
        }
    }
}
