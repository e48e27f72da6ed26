/*
 * Displays festival banners in a RecyclerView and tracks whether any of their images loaded. Body
 * rows get a holder that shows the image either through the image view directly or, on tablets
 * when `extendBannerOnTablet` is set, by loading the bitmap and widening it to a thin fixed-ratio
 * strip. The widened strip keeps the image centered and fills the side margins with each row's
 * edge pixel colours. Each load outcome is written to `loadedStates`, keyed by the bound item,
 * followed by a call to `imageLoadedListener`. The map is cleared whenever the data set is
 * updated.
 */
package jp.co.valvilio.ichiba.feature.top.sections.festivalbanner.recyclerview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoader
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageRequest
import jp.co.valvilio.lib.extensions.isNotNullOrBlank
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.BoolResourceIds
import unnamed.FestivalBannerBinding

class TopSubFestivalBannerAdapter(
    private val extendBannerOnTablet: Boolean
) : SimpleAdapter<TopSubFestivalBannerAdapterItem>() {

    /**
     * Keyed by the bound item, not the URL, and emptied in `onDataSetUpdated`, so results from a
     * previous data set do not affect `hasNoLoadedImages`.
     */
    private val loadedStates = HashMap<TopSubFestivalBannerAdapterItem, Boolean?>()
    var imageLoadedListener: ImageLoadedListener? = null

    // True while no image has been loaded successfully
    fun hasNoLoadedImages(): Boolean {
        // Entries that are not false are kept, so the result is true when nothing is recorded or
        // every recorded load failed.
        return loadedStates.filter {
            when (it.value) {
                false -> false
                else -> true
            }
        }.isEmpty()
    }

    override fun onDataSetUpdated(itemCountBefore: Int, itemCountAfter: Int) {
        // Cleared before the superclass handles the update, so any listener work it triggers sees
        // an empty map.
        loadedStates.clear()
        super.onDataSetUpdated(itemCountBefore, itemCountAfter)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder = when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> {
                val binding = FestivalBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FestivalBannerViewHolder(binding)
            }
            else -> {
                // Non-body view types are created by `SimpleAdapter`; `onBindViewHolder` leaves
                // them untouched.
                super.onCreateViewHolder(parent, viewType)
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FestivalBannerViewHolder) {
            holder.update(get(position))
        }
    }

    inner class FestivalBannerViewHolder(
        val binding: FestivalBannerBinding
    ) : BaseAdapter.BaseViewHolder<TopSubFestivalBannerAdapterItem>(binding.root) {
        /**
         * Used as the banner height per unit of width in `update`; a 1000 px wide view gives (1000
         * × 0.0528169).toInt() = 52 px.
         */
        private val scaleRatio = 0.0528169f
        private var loadedUrl: String? = null

        init {
            binding.root.onClick {
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(getData())
                }
            }
            binding.image.setImageLoadedListener(object : NetworkImageView.ImageLoadedListener {
                override fun onImageLoaded(imageView: NetworkImageView, imageBitmap: Bitmap?) {
                    notifyBitmapLoaded(imageBitmap)
                }
            })
        }

        // Scales the bitmap to the new height and fills the side margins with the edge pixel colours
        private fun extendBitmap(originalBitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
            // Shadows the field and holds the height-fit factor, not the strip ratio.
            val scaleRatio = newHeight / originalBitmap.height.toFloat()
            val drawWidth = originalBitmap.width * scaleRatio
            val leftBlankWidth = (newWidth - drawWidth) / 2
            // This is the x-coordinate of the drawn image's right edge, not a width. For a 600×100
            // source in a 1000×52 strip: ratio 0.52, drawWidth 312, left margin 344, right edge
            // 656.
            val rightBlankWidth = (newWidth + drawWidth) / 2

            val matrix = Matrix()
            matrix.postScale(scaleRatio, scaleRatio)
            matrix.postTranslate(leftBlankWidth, 0f)

            val newBitmap = Bitmap.createBitmap(newWidth, newHeight, originalBitmap.config ?: Bitmap.Config.ARGB_8888)
            val canvas = Canvas(newBitmap)
            val paint = Paint().apply {
                strokeWidth = 2f
            }
            var currentHeight = 0
            while (currentHeight < newHeight) {
                // Row of the original bitmap that is drawn at this height
                val sourceY = (currentHeight / scaleRatio).toInt().coerceIn(0, originalBitmap.height - 1)
                paint.color = originalBitmap.getPixel(0, sourceY)
                // Extends one pixel past the margin, and the 2 px stroke widens each line, so no
                // gap shows at the image edge.
                canvas.drawLine(0f, currentHeight.toFloat(), leftBlankWidth + 1f, currentHeight.toFloat(), paint)

                paint.color = originalBitmap.getPixel(originalBitmap.width - 1, sourceY)
                canvas.drawLine(rightBlankWidth - 1f, currentHeight.toFloat(), (newWidth - 1).toFloat(), currentHeight.toFloat(), paint)

                currentHeight++
            }
            // Drawn last so the image covers the overlapping ends of the fill lines.
            canvas.drawBitmap(originalBitmap, matrix, null)
            return newBitmap
        }

        override fun update(data: TopSubFestivalBannerAdapterItem?) {
            super.update(data)
            // A null item or a null image yields a null URL; on a fresh holder this matches the
            // initial `loadedUrl` and returns at once.
            val imageUrl = data?.banner?.img
            if (imageUrl == loadedUrl) {
                return
            }

            // Set before the async request so the callbacks can tell whether the holder has since
            // been rebound to another URL.
            loadedUrl = imageUrl

            val isTablet = binding.image.context.resources.getBoolean(BoolResourceIds.isTablet)
            // Only non-blank URLs on tablets with the flag enabled take the widening path; every
            // other case, null included, goes to `setImageUrl`.
            if (imageUrl.isNotNullOrBlank() && extendBannerOnTablet && isTablet) {
                ImageLoader.load(ImageRequest.Builder(imageUrl, binding.image.context).build(), object : ImageLoaderInterface.Callback {
                    override fun onImageFailed() {
                        if (loadedUrl != imageUrl) {
                            return
                        }
                        notifyBitmapLoaded(null)
                    }

                    override fun onImageLoaded(bitmap: Bitmap) {
                        if (loadedUrl != imageUrl) {
                            return
                        }
                        val imageViewWidth = binding.image.width
                        // Before layout the width is 0, which makes both sizes 0, so the unwidened
                        // bitmap is shown.
                        val extendedHeight = (imageViewWidth * scaleRatio).toInt()
                        val extendedWidth = imageViewWidth

                        val originalBitmap = when {
                            extendedWidth > 0 && extendedHeight > 0 -> bitmap
                            else -> null
                        }

                        val finalBitmap = when (originalBitmap) {
                            null -> bitmap
                            else -> {
                                extendBitmap(originalBitmap, extendedWidth, extendedHeight) ?: bitmap
                            }
                        }

                        // Recorded against the currently bound item; the `loadedUrl` check above
                        // guarantees it still has this URL.
                        notifyBitmapLoaded(finalBitmap)
                        binding.image.setImageBitmap(finalBitmap)
                    }
                })
            } else {
                binding.image.setImageUrl(imageUrl)
            }
        }

        private fun notifyBitmapLoaded(bitmap: Bitmap?) {
            // An item bound to several holders, or reloaded, simply overwrites its previous
            // result.
            loadedStates[getData()] = bitmap != null
            imageLoadedListener?.onImageLoaded()
        }
    }

    interface ImageLoadedListener {
        fun onImageLoaded()
    }
}
