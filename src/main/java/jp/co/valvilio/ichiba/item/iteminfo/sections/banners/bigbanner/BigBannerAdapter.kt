/*
 * Shows shop big-banner images in a RecyclerView, repeating the list three times when there is
 * more than one banner and mapping each position back to real data with a modulo. Each view holder
 * sizes its image from the full screen width minus horizontal padding, loads the banner URL and,
 * after layout, reports the image width through imageLoadedListener. Clicks and long clicks
 * resolve the bound item's own index through findItem before notifying the adapter's listeners.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.banners.bigbanner

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.FlickBigBannerItemBinding
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter

/**
 * Adapter for big banner items. When there is more than one item,
 * the items are repeated three times.
 */

class BigBannerAdapter : IndexableAdapter<ShopBigBannerAdapterItem>() {
    var imageLoadedListener: ImageLoadedListener? = null

    /**
     * A single banner is shown once; otherwise, e.g., 4 banners give 12 positions, and zero
     * banners give 0.
     */
    override fun getItemCount(): Int {
        val realCount = super.getItemCount()
        if (realCount == 1) return realCount

        return realCount * 3
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: FlickBigBannerItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.flick_big_banner_item,
            parent,
            false
        )
        return BigBannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BigBannerViewHolder ?: return)
            .bindItem(getItemAt(position))
    }

    /**
     * Maps a virtual position onto the real list, e.g. with 4 banners position 9 gives 9 % 4 = 1;
     * super.getItemCount is used because this class's own count is tripled.
     */
    fun getItemAt(position: Int): ShopBigBannerAdapterItem {
        return super.getItem(position % super.getItemCount())
    }

    companion object

    interface ImageLoadedListener {
        fun onImageLoaded(imageViewWidth: Int)
    }

    /**
     * holder for bigbanner item
     */
    inner class BigBannerViewHolder(
        private val binding: FlickBigBannerItemBinding
    ) : BaseAdapter<ShopBigBannerAdapterItem>.BaseViewHolder<ShopBigBannerAdapterItem>(binding.root) {
        init {
            // Action for big banner link
            binding.root.setOnClickListener { view ->
                onItemClick(this@BigBannerViewHolder, this@BigBannerAdapter, view)
            }
            // The long press is consumed even when no matching item is found; false is returned
            // only when the holder has no data.
            binding.root.setOnLongClickListener { _ ->
                if (!hasData()) return@setOnLongClickListener false
                // get source banner index and find in current item list
                getBannerItem(this@BigBannerViewHolder)
                    ?.getIndex()
                    ?.let { findItem(it) }
                    ?.also { longClickListener?.onItemLongClick(it) }
                true
            }
        }

        private fun getBannerItem(holder: BigBannerViewHolder) = holder.data

        private fun onItemClick(
            holder: BigBannerViewHolder,
            view: BigBannerAdapter,
            v: View
        ) {
            if (!holder.hasData()) return
            // Looks the item up by the banner's getIndex() rather than the adapter position, so
            // all three copies resolve to the same source item.
            view.findItem(holder.data!!.getIndex())?.run {
                view.clickListener?.onItemClick(this)
            }
        }

        private fun onImageLoaded(adapter: BigBannerAdapter, bigBanner: NetworkImageView) {
            adapter.imageLoadedListener?.onImageLoaded(bigBanner.width)
        }

        fun bindItem(data: ShopBigBannerAdapterItem) {
            super.bindData(data)

            // Horizontal padding is the larger of the tablet padding and spacing_medium, and it is
            // subtracted once for each side.
            val tabletPadding = Math.max(
                SystemUiUtils.getTabletHorizontalPadding(binding.image.context),
                binding.image.context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
            )

            // The system display width is used, not the parent's width, so the image size does not
            // depend on the RecyclerView's own bounds.
            val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
            val imageWidth = screenWidth - (tabletPadding * 2)
            // Keeps a 5.1:1 width-to-height ratio, e.g. a 1080 px screen with 48 px padding gives
            // width 984 and height 192.94, truncated to 192 by toInt.
            val height = imageWidth / 5.1

            with(binding.image) {
                layoutParams.width = screenWidth - (tabletPadding * 2)

                layoutParams.height = height.toInt()

                setImageUrl(data.banner.imageUrlR10s)
                // report the image width once the view is laid out
                post {
                    onImageLoaded(this@BigBannerAdapter, binding.image)
                }
            }
        }
    }
}
