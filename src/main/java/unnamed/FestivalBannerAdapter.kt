package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.sections.festivalbanner.recyclerview.TopSubFestivalBannerAdapterItem
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoader
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageRequest
import jp.co.valvilio.lib.extensions.isNotNullOrBlank
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

/**
 * Festival banner list. On tablets with extendBannerOnTablet, each bitmap is widened to the view's
 * width before display, and per-item load results are reported through loadListener.
 */
internal class FestivalBannerAdapter(
    private val extendBannerOnTablet: Boolean
) : SimpleAdapter<TopSubFestivalBannerAdapterItem>() {

    /**
     * Load result per banner: true if its bitmap was loaded.
     */
    private val loadedBanners: HashMap<TopSubFestivalBannerAdapterItem, Boolean> = HashMap()

    /**
     * Load listener class to track loading banner.
     */
    var loadListener: BannerLoadListener? = null

    /**
     * @return [Boolean] true if no banner has reported a loaded bitmap
     */
    fun isAllBannersLoaded() : Boolean {
        // Also true when nothing has been recorded, e.g. right after the data set changes.
        return loadedBanners.values.all { isLoaded -> !isLoaded }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FestivalBannerViewHolder -> holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val binding = SubFestivalBannerBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
                holder = FestivalBannerViewHolder(binding)
            }
            else -> holder = super.onCreateViewHolder(parent, viewType)
        }

        return holder
    }

    override fun onDataSetUpdated(itemCountBefore: Int, itemCountAfter: Int) {
        // Load results are keyed by item, so results for the previous data set are discarded.
        loadedBanners.clear()
        super.onDataSetUpdated(itemCountBefore, itemCountAfter)
    }

    inner class FestivalBannerViewHolder(
        val binding: SubFestivalBannerBinding
    ) : BaseAdapter.BaseViewHolder<TopSubFestivalBannerAdapterItem>(binding.root) {

        /**
         * A tracker to identify previous binding and to avoid re-image loading.
         */
        private var boundImageUrl: String? = null

        /**
         * Extended ratio used to extend banner in its height.
         */
        private val extendRatio = 0.0528169f

        init {
            binding.root.onClick {
                // Clicks before the first update have no data and are ignored.
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }

            // Record the load result whenever the image view finishes loading.
            binding.image.setImageLoadedListener(object: NetworkImageView.ImageLoadedListener {
                override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                    notifyImageLoaded(bitmap)
                }
            })
        }

        /**
         * Records the load result of this banner and notifies the load listener.
         */
        private fun notifyImageLoaded(bitmap: Bitmap?) {
            // Keyed by the bound item. A later result for the same item overwrites the earlier
            // one.
            loadedBanners[data] = bitmap != null
            loadListener?.onBannerStateChanged()
        }

        override fun update(data: TopSubFestivalBannerAdapterItem?) {
            super.update(data)
            val imageUrl = data?.banner?.img
            // An unchanged URL, including null to null, skips loading entirely.
            if (imageUrl != boundImageUrl) {
                // Recorded whether or not the load succeeds, so the same URL is not requested
                // again on rebind. Set before the load, so a late callback can tell it is stale.
                boundImageUrl = imageUrl
                val isTablet = binding.image.context.resources.getBoolean(R.bool.isTablet)
                // Only non-blank URLs on tablets with the flag set take the extending path.
                // Otherwise the image view loads the URL itself and reports through the listener
                // set in init.
                if (!imageUrl.isNullOrBlank() && extendBannerOnTablet && isTablet) {
                    val request = ImageRequest.Builder(imageUrl, binding.image.context).build()
                    ImageLoader.load(request, object : ImageLoaderInterface.Callback {
                        override fun onImageLoaded(bitmap: Bitmap) {
                            // The holder may have been rebound to another banner meanwhile.
                            if (boundImageUrl != imageUrl) return
                            // try to extend the bitmap
                            val parentWidth = binding.image.width
                            val extendedWidth = parentWidth
                            // For example, a 1080 px wide view gives a height of 1080 * 0.0528169
                            // = 57.04, truncated to 57 px.
                            val extendedHeight = (parentWidth * extendRatio).toInt()
                            val outBitmap: Bitmap? = // Do not extend while the view has no size
                                if (parentWidth <= 0 || extendedHeight <= 0) {
                                    bitmap
                                } else {
                                    extendBitmap(
                                        bitmap,
                                        extendedWidth, extendedHeight
                                    )
                                }
                            // Listeners see the extended bitmap, or the original when no extension
                            // was done.
                            notifyImageLoaded(outBitmap)
                            binding.image.setImageBitmap(outBitmap)
                        }

                        // A failed load is recorded as not loaded.
                        override fun onImageFailed() {
                            if (boundImageUrl != imageUrl) return
                            notifyImageLoaded(null)
                        }
                    })
                } else {
                    // Just trigger and forget
                    binding.image.setImageUrl(imageUrl)
                }
            }
        }

        private fun extendBitmap(srcBitmap: Bitmap, extendedWidth: Int, extendedHeight: Int): Bitmap {
            // Scales the source to the target height and centres it horizontally. For a 600x300
            // source into 1080x57: scaleY = 0.19, width = 114, x = (1080 - 114) / 2 = 483.
            val scaleY: Float = extendedHeight.toFloat() / srcBitmap.height
            val unscaledWidth = srcBitmap.width * scaleY
            val unscaledXPos: Float = (extendedWidth - unscaledWidth) / 2
            // Because our scaling is uniform for height, the new width of the image is just by scaleY.
            val matrix = Matrix().apply {
                postScale(scaleY, scaleY)
                postTranslate(unscaledXPos, 0f)
            }

            // config can be null, in which case ARGB_8888 is used.
            val config = srcBitmap.config ?: Bitmap.Config.ARGB_8888
            val outBitmap = Bitmap.createBitmap(extendedWidth, extendedHeight, config)
            val canvas = Canvas(outBitmap)

            // Stretch by drawing lines
            val paint = Paint().apply {
                strokeWidth = 2f
            }

            for (i in 0 until extendedHeight) {
                val y = i.toFloat()
                // Left side: replicate the first pixel of that row.

                val fillX = 0
                val srcY = (i / scaleY).toInt().coerceIn(0, srcBitmap.height - 1)
                // Each row's left edge colour fills from 0 to one pixel past the image start. With
                // the 2 px stroke, no gap shows at the seam.
                paint.color = srcBitmap.getPixel(fillX, srcY)
                // From 0 to just under the X scale position
                canvas.drawLine(0f, y, unscaledXPos + 1, y, paint)

                // Right side: replicate the last pixel of that row
                val rightFillX = srcBitmap.width - 1
                paint.color = srcBitmap.getPixel(rightFillX, srcY)
                // From just ahead of the right side to the right end
                canvas.drawLine(unscaledXPos + unscaledWidth - 1, y,
                        // One less than of pixel width, and we start from 0
                        extendedWidth - 1f, y, paint)
            }

            // Draw the original, non-stretched image over the stretch
            canvas.drawBitmap(srcBitmap, matrix, null)
            // The scaled image is drawn last, so it covers the overlapping ends of the edge fills.
            return outBitmap
        }
    }

    /**
     * Interface definition class to track image load state related to this adapter class.
     *
     * Consumers of this adapter can attach a load listener to get notified whenever
     * a banner image finishes loading or fails.
     *
     * @see [isAllBannersLoaded]
     */
    interface BannerLoadListener {
        /**
         * Called after every banner load result, success or failure.
         */
        fun onBannerStateChanged()
    }
}
