/*
 * Shows festival banners in a RecyclerView and records, for each banner, whether its network image
 * loaded with a bitmap. Each view holder requests an image only when its URL changes. It writes
 * the outcome into the shared loadedImages map from the image view's callback, and copies its last
 * result back on a rebind with the same URL. markDataChanged empties the map, so
 * hasNoSuccessfulLoads reflects only results recorded since the last data change.
 */
package jp.co.valvilio.ichiba.top.sections.festivalbanner

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopSubFestivalBannerItemBinding
import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

internal class TopSubFestivalBannerAdapter : SimpleAdapter<Banner>() {

    interface ImageLoadedListener {
        fun onImageLoaded()
    }

    var imageLoadedListener: ImageLoadedListener? = null

    // Whether the image of each banner was loaded successfully
    private val loadedImages = HashMap<Banner, Boolean>()

    fun hasNoSuccessfulLoads(): Boolean {
        // True when the map is empty or every recorded value is false, which includes the time
        // before any image callback has fired.
        return loadedImages.filter { it.value }.isEmpty()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerViewHolder -> {
                holder.bindData(getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
            BannerViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_top_sub_festival_banner_item,
                    parent,
                    false
                )
            )
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun markDataChanged(itemCountBefore: Int, itemCountAfter: Int) {
        // Cleared before the base call so that results for banners from the old data no longer
        // count toward hasNoSuccessfulLoads.
        loadedImages.clear()
        super.markDataChanged(itemCountBefore, itemCountAfter)
    }

    inner class BannerViewHolder(val binding: ItemTopSubFestivalBannerItemBinding) :
        BaseViewHolder<Banner>(binding.root) {

        var imageUrl: String? = null
        /**
         * Null until this holder's current URL reports a result, and reset whenever a new URL is
         * requested.
         */
        private var lastLoadResult: Boolean? = null
        init {
            binding.root.setOnClickListener {
                if (!hasData()) return@setOnClickListener
                clickListener?.onItemClick(data)
            }

            binding.image.imageLoadedListener = object : NetworkImageView.ImageLoadedListener{
                override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                    lastLoadResult = bitmap != null
                    // A null bitmap is recorded as a failure, and the outer listener is notified
                    // on both success and failure.
                    loadedImages[data] = bitmap != null
                    imageLoadedListener?.onImageLoaded()
                }
            }
        }

        override fun bindData(data: Banner) {
            super.bindData(data)
            if (imageUrl != data.img) {
                lastLoadResult = null
                binding.image.setImageUrl(data.img)
                imageUrl = data.img
            } else {
                // A rebind to the same URL does not reload the image, so the earlier result is
                // restored into the map, which markDataChanged may have cleared.
                lastLoadResult?.let { loadedImages[data] = it }
            }
        }
    }
}
