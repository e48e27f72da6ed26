/*
 * Pages through review media, showing each item's thumbnail with a play button only for videos.
 * onBindViewHolder passes the page's MediaInfoData and the current imageClickListener to
 * bindGalleryItem. An image tap uses the listener captured at bind time, so replacing
 * imageClickListener affects only pages bound afterwards. A video tap reads videoPlayListener from
 * the adapter when the tap happens, so a change to it applies at once.
 */
package jp.co.valvilio.ichiba.feature.review.item.medialist.gallery.viewpager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaInfoData
import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import unnamed.MediaGalleryItemBinding

class MediaGalleryAdapter : SimpleAdapter<MediaInfoData>() {

    interface GalleryImageClickListener {
        fun onImageClick(url: String)
    }

    interface VideoPlayListener {
        fun onVideoClick(item: MediaItem.VideoItem)
    }

    var imageClickListener: GalleryImageClickListener? = null
    var videoPlayListener: VideoPlayListener? = null

    inner class GalleryViewHolder(val binding: MediaGalleryItemBinding) : BaseAdapter.BaseViewHolder<MediaInfoData>(binding.root) {
        fun bindGalleryItem(data: MediaInfoData?, galleryImageClickListener: GalleryImageClickListener?) {
            // Stores the item in the base holder before binding. A null item, or a media value of
            // neither subtype, leaves the views and click handler from the previous binding in
            // place.
            super.update(data)
            data?.a()?.apply {
                when (this) {
                    is MediaItem.ImageItem -> {
                        // Both branches set the play button's visibility because a recycled holder
                        // may still show it from a video page.
                        binding.playButton.gone()
                        binding.galleryImageItem.setImageUrl(this.a())
                        // Uses the listener argument captured at bind time, not the adapter's
                        // current property.
                        binding.galleryImageItem.onClick { galleryImageClickListener?.onImageClick(this.a()) }
                    }
                    is MediaItem.VideoItem -> {
                        binding.playButton.visible()
                        binding.galleryImageItem.setImageUrl(this.b())
                        // The inner class reads the adapter's videoPlayListener at tap time and
                        // passes this VideoItem.
                        binding.galleryImageItem.onClick { videoPlayListener?.onVideoClick(this) }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? GalleryViewHolder)?.run {
            bindGalleryItem(get(position), imageClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only Body rows get a gallery page; other types go to SimpleAdapter, and onBindViewHolder
        // leaves those holders untouched.
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> GalleryViewHolder(MediaGalleryItemBinding.inflate(inflater, parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
