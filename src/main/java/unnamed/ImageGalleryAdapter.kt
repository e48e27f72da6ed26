/*
 * Shows item images in a gallery that seems to loop without end. The adapter reports a huge count
 * once it holds two or more images, and it folds each position back onto the real list. Body rows
 * become square holders sized to the gallery width. A holder loads a size-specific image URL and
 * shows a play overlay for movie images. Clicks pass the bound image to the item click listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.store.state.ImagesState.ItemImage
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.ImageResources
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

class ImageGalleryAdapter: SimpleAdapter<ItemImage>() {

    /**
     * Positions past the real list wrap with modulo: with 3 images, position 7 maps to 7 % 3 = 1.
     */
    override fun get(index: Int): ItemImage {
        return super.get(index % super.getItemCount())
    }

    /**
     * Two or more images report Int.MAX_VALUE so scrolling never reaches an end, while zero or one
     * image reports the true size.
     */
    override fun getItemCount(): Int {
        val size = super.getItemCount()
        if (size > 1) {
            return Integer.MAX_VALUE
        }
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        when (holder) {
            is ImageViewHolder -> holder.update(get(index))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the Body view type gets an image holder; other types fall back to SimpleAdapter.
        when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> {
                val context = parent.context
                val imageSize = ItemGalleryDimensions.getGalleryImageWidth(context)

                val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The gallery width is used for both sides, so every cell is square.
                binding.root.layoutParams = FrameLayout.LayoutParams(imageSize, imageSize)
                return ImageViewHolder(binding)
            }
            else -> return super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class ImageViewHolder(private val binding: ItemImageBinding): BaseAdapter.BaseViewHolder<ItemImage>(binding.root) {

        init {
            itemView.onClick {
                if (items.isNotEmpty()) {
                    // a single image without a URL is not clickable
                    if (items.size == 1 && items.getOrNull(0)?.imageUrl.isNullOrEmpty()) {
                        return@onClick
                    }
                    // The click is forwarded only when the holder has bound data.
                    itemOf(this)?.let { itemClickListener?.onItemClick(it) }
                }
            }
        }

        private fun itemOf(holder: ImageViewHolder): ItemImage? = holder.data

        private fun bindImage(image: ItemImage?) {
            val imageSize = ItemGalleryDimensions.getGalleryImageWidth(binding.root.context)
            val imageUrl: String? = when {
                // A positive width asks ImageUtil for a URL at that size, and any other width
                // keeps the raw URL.
                imageSize > 0 -> ImageUtil.getImageUrlWithSize(image?.imageUrl, imageSize)
                else -> image?.imageUrl
            }

            binding.galleryImage.apply {
                // The no-image drawable shows while loading, and decoding is capped at the cell
                // size.
                setImageResources(ImageResources(loadingImage = ContextCompat.getDrawable(context, R.drawable.ic_no_image), maxWidth = imageSize, maxHeight = imageSize))
                setImageUrl(imageUrl)
            }
        }

        override fun update(data: ItemImage?) {
            super.update(data)

            bindImage(data)

            // A null image counts as not a movie, so the play icon is hidden.
            binding.galleryMoviePlay.visibleElseGone(data?.isMovieImage ?: false)
        }
    }

}
