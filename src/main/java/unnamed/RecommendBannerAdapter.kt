/*
 * Builds list rows for recommended banners on top of SimpleAdapter. Body view types get a
 * BannerViewHolder, which loads the banner image and forwards taps to itemClickListener. Other
 * view types fall back to the base adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.recommendbanner.recyclerview.RecommendBannerAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

/**
 * Adapter showing recommended banners.
 */
class RecommendBannerAdapter: SimpleAdapter<RecommendBannerAdapterItem>() {

    inner class BannerViewHolder(val binding: RecommendBannerBinding) :
        BaseAdapter.BaseViewHolder<RecommendBannerAdapterItem>(binding.root) {
        init {
            binding.root.onClick {
                // Taps made before any data has been bound are dropped instead of reading data
                // that is not yet set.
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: RecommendBannerAdapterItem?) {
            super.update(data)
            // A null item keeps whatever image the recycled holder showed before.
            data ?: return
            binding.image.setImageUrl(data.data.img)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (ViewType.parse(viewType) == ViewType.Body) {
            val binding = RecommendBannerBinding.inflate(inflater, parent, false)
            BannerViewHolder(binding)
        } else
            super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only banner holders are bound here; holders created by the base adapter are left
        // untouched.
        when (holder) {
            is BannerViewHolder -> holder.update(get(position))
        }
    }
}
