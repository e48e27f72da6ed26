/*
 * Feeds banner images to a RecyclerView, optionally as a near-endless loop, and tracks which image
 * URLs loaded. Positions are mapped onto the real list by modulo. Each BannerViewHolder loads its
 * URL either through NetworkImageView or, when sizeSpec is set, through ImageLoader with a
 * hand-built center-crop matrix. Every outcome goes through recordResult into loadResults and then
 * to loadListener, which can read hasNoLoadedImages.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.sections.bigbanner.recyclerview.TopBigBannerAdapterItem
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoader
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageRequest
import jp.co.valvilio.lib.extensions.getActivityContext
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

internal class TopBigBannerAdapter : SimpleAdapter<TopBigBannerAdapterItem>() {
    /**
     * Load outcome per image URL; a later result for the same URL overwrites the earlier one.
     */
    private val loadResults = HashMap<String, Boolean>()
    internal var loadListener: LoadCompleteListener? = null
    /**
     * When set, images load through ImageLoader and are center-cropped into this size; when null,
     * NetworkImageView loads them itself.
     */
    internal var sizeSpec: android.util.Size? = null

    /**
     * The setter refreshes the whole list because the flag switches getItemCount between the real
     * count and the looped count.
     */
    internal var loopEnabled = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Wraps a looped position onto the real list; for example, position 7 with 3 banners returns
     * item 1.
     */
    override fun get(position: Int): TopBigBannerAdapterItem {
        return super.get(position % super.getItemCount())
    }

    /**
     * Looping needs at least two banners; with one or none, the real count is returned.
     */
    override fun getItemCount(): Int {
        val baseCount = super.getItemCount()
        return if (baseCount > 1 && loopEnabled) {
            2_000_000
        } else baseCount
    }

    /**
     * Whether the load results of all images are not successfully loaded?
     */
    internal fun hasNoLoadedImages(): Boolean = loadResults.filter { it.value != false }.isEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BannerViewHolder(BannerItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BannerViewHolder) {
            holder.update(get(position).banner.img.orEmpty())
        }
    }

    inner class BannerViewHolder(private val binding: BannerItemBinding) :
        BaseAdapter.BaseViewHolder<String>(binding.root) {
        private var loadedUrl: String? = null

        init {
            binding.root.onClick {
                // Clicks are ignored until the holder has data, and get maps the position through
                // the same modulo so a looped row reports its real item.
                if (isDataInitialized()) {
                    val item = get(adapterPosition)
                    if (item != null) {
                        // Invoke callbacks for item click
                        itemClickListener?.onItemClick(item)
                    }
                }
            }
            // Records each image-loaded callback of the view as a result for the URL bound at that
            // moment; a null bitmap counts as a failure.
            binding.image.setImageLoadedListener(object : NetworkImageView.ImageLoadedListener {
                override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                    recordResult(data, bitmap != null)
                }
            })
        }

        override fun update(data: String?) {
            super.update(data)
            val context = binding.image.context
            // Loading is skipped when the activity context is missing or destroyed, when data is
            // null, or when this holder has already loaded this URL.
            if (context.getActivityContext()?.let { ctx ->
                    (ctx !is Activity || !ctx.isDestroyed)
                } == true && data != null && loadedUrl != data
            ) {
                val originSize = this@TopBigBannerAdapter.sizeSpec // get origin value
                // Without sizeSpec, the view loads the URL itself and loadedUrl is set at once.
                if (originSize == null) {
                    binding.image.setImageUrl(data)
                    loadedUrl = data
                } else {
                    ImageLoader.load(
                        ImageRequest.Builder(data, binding.image.context).build(),
                        object : ImageLoaderInterface.Callback {
                            override fun onImageLoaded(bitmap: Bitmap) {
                                // If the holder was rebound to another URL during the load, the
                                // result is still recorded but the bitmap is not applied to the
                                // wrong banner.
                                if (this@BannerViewHolder.data != data) {
                                    recordResult(data, true)
                                    return
                                }
                                with(binding.image) {
                                    this@TopBigBannerAdapter.sizeSpec?.let { size ->
                                        layoutParams.height = size.height

                                        val viewWidth = size.width.toFloat()
                                        val viewHeight = size.height.toFloat()
                                        val imageWidth = bitmap.width.toFloat()
                                        val imageHeight = bitmap.height.toFloat()

                                        val matrix = Matrix()
                                        matrix.reset()

                                        // The larger ratio makes the bitmap cover both sides. For
                                        // a 1000x500 view and a 500x500 bitmap, the scale is
                                        // max(2, 1) = 2 and the translation is (0, -250), which
                                        // trims 250 px from top and bottom.
                                        val scale =
                                            (viewWidth / imageWidth).coerceAtLeast(viewHeight / imageHeight)

                                        matrix.postScale(
                                            scale,
                                            scale
                                        )
                                        matrix.postTranslate(
                                            (viewWidth - imageWidth * scale) / 2F,
                                            (viewHeight - imageHeight * scale) / 2F
                                        )

                                        // MATRIX scale type is needed for setImageMatrix to take
                                        // effect.
                                        scaleType = ImageView.ScaleType.MATRIX

                                        setImageMatrix(matrix)

                                        setImageBitmap(bitmap)
                                    }
                                }

                                // Set only after the load finishes, so until then this URL is not
                                // treated as loaded.
                                loadedUrl = data
                                recordResult(data, true)
                            }

                            override fun onImageFailed() {
                                // Marking the failed URL as loaded stops this holder from retrying
                                // it on later binds of the same URL.
                                if (this@BannerViewHolder.data == data) loadedUrl = data
                                recordResult(data, false)
                            }
                        }
                    )
                }
            }
        }

        /**
         * Runs for stale and current loads alike, so every finished load lands in loadResults and
         * notifies the listener.
         */
        private fun recordResult(url: String, isSuccess: Boolean) {
            loadResults[url] = isSuccess
            loadListener?.onLoadComplete()
        }
    }

    fun interface LoadCompleteListener {
        fun onLoadComplete()
    }
}
