/*
 * Shows the top-page big banners as a seemingly endless carousel and tracks which banner images
 * have loaded. The item count is inflated and `get` folds each position back onto the real list,
 * so binding and clicks both go through that modulo. Each holder loads its URL either through the
 * image view itself or, once `bannerSize` is set, through `ImageLoader` with a manual center-crop.
 * Load results from either path go into `loadedStates` keyed by URL, and then
 * `imageLoadedListener` is pinged so the owner can query `isNoImageLoaded`.
 */
package jp.co.valvilio.ichiba.feature.top.sections.bigbanner.recyclerview

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoader
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageRequest
import jp.co.valvilio.lib.extensions.activityContext
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.BannerSize
import unnamed.BigBannerBinding

class TopBigBannerAdapter : SimpleAdapter<TopBigBannerAdapterItem>() {

    /**
     * Shared by all holders and keyed by URL, so two banners with the same image share one entry.
     */
    private val loadedStates = HashMap<String, Boolean?>()
    var imageLoadedListener: ImageLoadedListener? = null
    /**
     * When non-null, holders load through `ImageLoader` and size the view themselves instead of
     * calling `setImageUrl`.
     */
    var bannerSize: BannerSize? = null

    // Reports a large count so that the banners loop endlessly
    override fun getItemCount(): Int {
        // With 0 or 1 banners the real count is returned, so a single banner does not loop.
        return when (val originalSize = super.getItemCount()) {
            in 2..Int.MAX_VALUE -> 2000000
            else -> originalSize
        }
    }

    override fun get(position: Int): TopBigBannerAdapterItem {
        // Maps a virtual position back onto the real list; with 3 banners, position 1,000,000
        // gives 1,000,000 % 3 = 1.
        return super.get(position % super.getItemCount())
    }

    // True while no image has been loaded successfully
    fun isNoImageLoaded(): Boolean {
        // Keeps entries whose value is not false, so the result is true when the map is empty or
        // every recorded load failed.
        return loadedStates.filter {
            when (it.value) {
                false -> false
                else -> true
            }
        }.isEmpty()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = BigBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BigBannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BigBannerViewHolder) {
            val currentItem = get(position)
            // A banner without an image is bound as an empty string rather than skipped by the
            // null check in `update`.
            holder.update(currentItem.banner.img ?: "")
        }
    }

    inner class BigBannerViewHolder(val binding: BigBannerBinding) : BaseAdapter.BaseViewHolder<String>(binding.root) {
        private var loadedUrl: String? = null
        init {
            // The click resolves its item through `get`, so the modulo mapping also applies to
            // `adapterPosition`.
            binding.root.onClick {
                if (isDataInitialized()) {
                    get(adapterPosition)?.let { item -> itemClickListener?.onItemClick(item) }
                }
            }
            binding.image.setImageLoadedListener(object : NetworkImageView.ImageLoadedListener {
                override fun onImageLoaded(imageView: NetworkImageView, imageBitmap: Bitmap?) {
                    // Used on the `setImageUrl` path; the result is keyed by the URL this holder
                    // is currently bound to.
                    recordLoadResult(getData(), imageBitmap != null)
                }
            })
        }

        override fun update(url: String?) {
            super.update(url)

            val context = binding.image.context
            val activityContext = context.activityContext
            // Skips loading when the view's activity is gone or destroyed, so no image request
            // starts for a dead screen.
            if (activityContext == null || (activityContext is Activity && activityContext.isDestroyed)) {
                return
            }
            // A holder rebound to the URL it already shows does not reload it.
            if (url == null || url == loadedUrl) {
                return
            }

            if (bannerSize == null) {
                binding.image.setImageUrl(url)
                // `loadedUrl` is set right after handing the URL to the view, before the result is
                // known.
                loadedUrl = url
            } else {
                val imageRequest = ImageRequest.Builder(url, binding.image.context).build()
                ImageLoader.load(imageRequest, object : ImageLoaderInterface.Callback {
                    override fun onImageFailed() {
                        // Marks the URL as handled even on failure, so rebinding the same URL does
                        // not retry, but only if the holder still shows it.
                        if (getData() == url) loadedUrl = url
                        recordLoadResult(url, false)
                    }

                    override fun onImageLoaded(bitmap: Bitmap) {
                        // The holder may have been rebound to another banner meanwhile.
                        if (getData() != url) {
                            // The success is still recorded for that URL even though nothing is
                            // drawn here.
                            recordLoadResult(url, true)
                            return
                        }
                        val imageView = binding.image
                        bannerSize?.also {
                            imageView.layoutParams.height = it.height
                            // Center-crop the bitmap into the banner size
                            Matrix().apply {
                                val viewWidth = it.width.toFloat()
                                val viewHeight = it.height.toFloat()
                                val bitmapWidth = bitmap.width.toFloat()
                                val bitmapHeight = bitmap.height.toFloat()
                                reset()
                                // Takes the larger ratio so the bitmap covers the whole banner;
                                // for a 1080×540 banner and an 800×500 bitmap, the scale is
                                // max(1.35, 1.08) = 1.35, giving 1080×675.
                                val scale = (viewWidth / bitmapWidth).coerceAtLeast(viewHeight / bitmapHeight)
                                postScale(scale, scale)
                                // Centers the overflow; in the example, y = (540 − 675) / 2 =
                                // −67.5, which crops 67.5 px from the top and bottom.
                                postTranslate(
                                    (viewWidth - bitmapWidth * scale) / 2.0f,
                                    (viewHeight - bitmapHeight * scale) / 2.0f
                                )
                                imageView.scaleType = ImageView.ScaleType.MATRIX
                                binding.image.imageMatrix = this
                                imageView.setImageBitmap(bitmap)
                            }
                        }

                        loadedUrl = url
                        recordLoadResult(url, true)
                    }
                })
            }
        }

        private fun recordLoadResult(url: String, result: Boolean) {
            loadedStates[url] = result
            // Fired after every recorded result, success or failure; the listener gets no
            // arguments and must query the adapter.
            imageLoadedListener?.onImageLoaded()
        }
    }

    interface ImageLoadedListener {
        fun onImageLoaded()
    }
}
