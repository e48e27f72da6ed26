/*
 * Shows a list of brand banners, one image per row, and forwards row taps to the adapter's item
 * click listener. Creation inflates a row layout only for the body view type. Binding then pushes
 * the item at that position into the holder, which loads the banner image.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class BrandBannerAdapter : SimpleAdapter<BrandBannerItem>() {

    /**
     * Holders of any other type are left untouched here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BrandBannerViewHolder -> holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.parse(viewType)) {
            ViewType.Body -> ItemBrandBannerBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::BrandBannerViewHolder)
            else -> super.onCreateViewHolder(parent, viewType)
        }

    inner class BrandBannerViewHolder(val binding: ItemBrandBannerBinding) :
        BaseAdapter.BaseViewHolder<BrandBannerItem>(binding.root) {

        init {
            binding.root.onClick {
                if (isDataInitialized) itemClickListener?.onItemClick(data)
            }
        }

        /**
         * A null item still goes to the base update, but then no image is loaded.
         */
        override fun update(data: BrandBannerItem?) {
            super.update(data)

            data ?: return

            val banner = data.brandBanner
            binding.image.setImageUrl(banner.image)
        }
    }
}
