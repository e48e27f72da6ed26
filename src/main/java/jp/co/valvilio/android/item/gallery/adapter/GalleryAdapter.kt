/*
 * Binds gallery image params to square GalleryImageView cells and reports image clicks to
 * callback. Images load when a holder attaches to the window. At that point itemSize is copied
 * into the shared imageSize, which setImage uses to build thumbnail URLs. When itemSize is 0, the
 * load is posted to run once the view has a measured size. itemSize should be set before holders
 * are created, because onCreateViewHolder uses it for each cell's width and height.
 */
package jp.co.valvilio.android.item.gallery.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.common.utils.ConvertUtil
import jp.co.valvilio.ichiba.common.utils.EmptyUtils
import jp.co.valvilio.ichiba.views.GalleryImageView
import jp.co.valvilio.ichiba.views.utils.ImageUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * Adapter that displays images for gallery item.
 */
class GalleryAdapter : SimpleAdapter<GalleryAdapter.GalleryImageParam>() {

    /**
     * Receives item clicks; while it is null, clicks are ignored.
     */
    var callback: GalleryImagePagerAdapterCallback? = null

    // Calculated item size to display image in each [ViewHolder]
    var itemSize = 0

    /**
     * Shared by all holders and overwritten on every attach and every deferred bind, so setImage
     * uses whichever size was set last.
     */
    private var imageSize = 0

    private fun bindLaterWithSize(imageView: GalleryImageView, position: Int) {
        // Use the larger side of the laid out view as the image size
        imageSize = getLargerDimension(imageView)
        // The list may have been emptied or shrunk before the posted call runs.
        if (position >= 0 && position < items.size) setImage(imageView, items[position])
    }

    /**
     * Returns the larger side of the view, so a 720 by 1080 view gives 1080.
     */
    private fun getLargerDimension(container: View): Int {
        val width = container.width
        val height = container.height
        return if (width < height) height else width
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        val context = viewGroup.context
        val imageView = GalleryImageView(context)

        imageView.layoutParams = ViewGroup.LayoutParams(itemSize, itemSize)
        return ViewHolder(imageView)
    }

    private fun setImage(imageView: GalleryImageView, galleryImageParam: GalleryImageParam) {

        val imageUrl: String = galleryImageParam.imageUrl
        // When resizing is allowed, the full-size URL is a thumbnail sized to imageSize; otherwise
        // it is the original URL.
        val imageFullSizeUrl = if (galleryImageParam.isResizeOk) {
            ImageUtils.getThumbnailUrl(galleryImageParam.imageUrl, imageSize, imageView.context)
        } else {
            galleryImageParam.imageUrl
        }
        // A share URL exists only for thumbnail items, resized to 120 dp converted to pixels.
        val imageUrlForShare: String? = if (galleryImageParam.isShowThumbnail) {
            ImageUtils.getResizedImageUrl(imageView.context, galleryImageParam.imageUrl, ConvertUtil.dpToPx(120))
        } else {
            null
        }
        val imageInfo = GalleryImageView.GalleryImageInfo.create(imageUrl, imageFullSizeUrl, imageUrlForShare, imageSize)
        imageView.setImageUrl(imageInfo)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).imageView.setCallback(object : GalleryImageView.GalleryImageViewCallback {
            override fun onImageClicked() {
                // Clicks are ignored when the list is empty or holds a single item with an empty
                // URL.
                if (!EmptyUtils.isNullOrEmpty(items) && (items.size != 1 || !TextUtils.isEmpty(items[0].imageUrl))) {
                    callback?.onItemClick(position, getItem(position).isMovieItem)
                }
            }

            override fun onReload() {
            }
        })
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // An image size of 0 means the size is not known yet, so the image is bound after layout
        imageSize = itemSize
        val viewHolder = holder as ViewHolder
        val imageView = viewHolder.imageView
        // The position is read once, and the posted call reuses it.
        val position = viewHolder.adapterPosition
        if (imageSize == 0) {
            // The posted call runs after layout, when the view's width and height are known, and
            // checks the position against the current list.
            imageView.post { bindLaterWithSize(imageView, position) }

            // Only position 0 loads at once here, with imageSize still 0; the posted call then
            // loads it again with the measured size.
            if (position == 0 && !items[position].isResizeOk) {
                // Load the first item right away when it is not resized.
                setImage(imageView, items[position])
            }
        } else {
            setImage(imageView, items[position])
            if (items[position].isMovieItem) {
                imageView.hidePlayButton()
            }
        }
    }

    /**
     * ViewHolder class for the gallery adapter.
     */
    inner class ViewHolder(var imageView: GalleryImageView) : RecyclerView.ViewHolder(imageView)


    /**
     * POJO that contains details of the gallery item image.
     */
    class GalleryImageParam(
        var imageUrl: String,
        var isResizeOk: Boolean,
        var isShowThumbnail: Boolean,
        var isMovieItem: Boolean
    ) {
        /**
         * Equality and hashCode both cover all four fields, so params with the same URL and flags
         * count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GalleryImageParam) return false

            if (imageUrl != other.imageUrl) return false
            if (isResizeOk != other.isResizeOk) return false
            if (isShowThumbnail != other.isShowThumbnail) return false
            return isMovieItem == other.isMovieItem
        }

        override fun hashCode(): Int {
            var result = imageUrl.hashCode()
            result = 31 * result + (if (isResizeOk) 1 else 0)
            result = 31 * result + (if (isShowThumbnail) 1 else 0)
            result = 31 * result + (if (isMovieItem) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "GalleryImageParam(imageUrl=$imageUrl, isResizeOk=$isResizeOk, isShowThumbnail=$isShowThumbnail, isMovieItem=$isMovieItem)"
        }
    }

    /**
     * isMovieItem lets the receiver treat a movie item differently from a plain image.
     */
    interface GalleryImagePagerAdapterCallback {
        fun onItemClick(position: Int, isMovieItem: Boolean)
    }
}
