/*
 * Feeds a looping big-banner carousel. When there is more than one banner the positions are
 * tripled, so n banners expose 3n positions that map back onto the list by modulo. Each holder
 * loads its image URL either straight into the NetworkImageView or, when bannerMetaData is set,
 * through ImageLoader, fitting the bitmap into that size with a centring matrix. Every load
 * outcome is stored per URL in loadResults and announced through imageLoadedListener, and
 * allFailed summarises those outcomes. A click looks up the item by the holder's bound URL before
 * it reaches the click listener.
 */
package jp.co.valvilio.ichiba.top.sections.bigbanner

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopBigBannerItemBinding
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageLoader
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageRequest
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter

class TopBigBannerAdapter : IndexableAdapter<BigBannerAdapterItem>() {
    // To keep a record of image loading success and failure. Key is the image URL.
    private val loadResults = HashMap<String, Boolean>()
    /**
     * Notified after every recorded load result, whether it succeeded or failed.
     */
    var imageLoadedListener: ImageLoadedListener? = null
    /**
     * When set, bind loads through ImageLoader and fits the bitmap into this width and height
     * instead of calling setImageUrl.
     */
    var bannerMetaData: BannerMetaData? = null
    override fun getItemCount(): Int {
        val superItemCount = super.getItemCount()
        // Repeat the items three times when there is more than one
        return when {
            // Example: 4 banners give 12 positions, while a single banner or none is shown without
            // repetition.
            superItemCount > 1 -> superItemCount * 3
            else -> superItemCount
        }
    }

    /**
     * Maps a tripled position back onto the real list: with 4 banners, position 9 gives 9 % 4 = 1.
     */
    fun getItemAt(position: Int): BigBannerAdapterItem = getItem(position % super.getItemCount())

    /**
     * Keeps only the successful entries and checks that none remain, so it also returns true
     * before any result has been recorded.
     */
    fun allFailed() = loadResults.filterValues { it != false }.isEmpty()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BigBannerViewHolder -> holder.bind(getItemAt(position).banner.img.orEmpty())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemTopBigBannerItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_top_big_banner_item,
            parent,
            false
        )
        return BigBannerViewHolder(binding)
    }

    inner class BigBannerViewHolder(
        val binding: ItemTopBigBannerItemBinding
    ) : BaseViewHolder<String>(binding.root) {
        /**
         * URL this holder last finished loading. bind skips the request when the new URL equals
         * it.
         */
        var boundUrl: String? = null

        init {
            binding.root.setOnClickListener { view ->
                onItemClick(this, this@TopBigBannerAdapter, view)
            }
            // Results from the NetworkImageView's own loading are recorded under the holder's
            // current data URL.
            binding.image.imageLoadedListener = object : NetworkImageView.ImageLoadedListener {
                override fun onImageLoaded(imageView: NetworkImageView, bitmap: Bitmap?) {
                    recordResult(data, bitmap != null)
                }
            }
        }

        fun onItemClick(
            holder: BigBannerViewHolder,
            adapter: TopBigBannerAdapter,
            view: View
        ) {
            if (!holder.hasData()) {
                return
            }
            // The click finds the adapter item by the bound URL and does nothing when findItem
            // finds no match.
            adapter.findItem(holder.data)?.let {
                adapter.getClickListener()?.onItemClick(it)
            }
        }

        private fun recordResult(url: String, success: Boolean) {
            loadResults[url] = success
            imageLoadedListener?.onImageLoaded()
        }

        fun bind(data: String) {
            super.bindData(data)
            binding.image.context?.let {
                // No load starts for a destroyed Activity context, nor when this holder already
                // shows the same URL.
                if ((it !is Activity || !it.isDestroyed) && boundUrl != data) {
                    if (bannerMetaData == null) {
                        binding.image.setImageUrl(data)
                        boundUrl = data
                    } else {
                        val imageRequest =
                            ImageRequest.Builder(data, binding.image.context).build()
                        // Callbacks may arrive after the holder was rebound, so each one compares
                        // the holder's current data with the URL it requested.
                        ImageLoader.loadImage(imageRequest, object : ImageLoaderInterface.Callback {
                            override fun onLoadFailed() {
                                // The failed URL counts as bound only if the holder still shows
                                // it, so binding the same URL again starts no new request.
                                if (this@BigBannerViewHolder.data == data) boundUrl = data
                                recordResult(data, false)
                            }

                            override fun onLoadSucceeded(bitmap: Bitmap) {
                                // The holder may have been rebound to another banner meanwhile.
                                if (this@BigBannerViewHolder.data != data) {
                                    recordResult(data, true)
                                    return
                                }
                                val imageView = binding.image
                                bannerMetaData?.let { metaData ->
                                    imageView.layoutParams.height = metaData.height

                                    // Fit the loaded bitmap inside the banner bounds, keeping its aspect ratio,
                                    // and center it
                                    metaData.run {
                                        val matrix = Matrix()
                                        val imageViewWidth = width.toFloat()
                                        val imageViewHeight = height.toFloat()
                                        val bitmapWidth = bitmap.width.toFloat()
                                        val bitmapHeight = bitmap.height.toFloat()
                                        // Example: a 1080x540 banner and an 800x600 bitmap give
                                        // scale = min(1.35, 0.9) = 0.9, a 720x540 image, dx = 180
                                        // and dy = 0, so the image is centred horizontally.
                                        matrix.run {
                                            reset()
                                            // Calculate the overall scaling factor
                                            val scale =
                                                (imageViewWidth / bitmapWidth).coerceAtMost(
                                                    imageViewHeight / bitmapHeight
                                                )
                                            // Update the matrix with the scaling factor
                                            postScale(scale, scale)
                                            // Translate the scaled image to be centre oriented
                                            val dx = (imageViewWidth - bitmapWidth * scale) / 2.0F
                                            val dy = (imageViewHeight - bitmapHeight * scale) / 2.0F
                                            postTranslate(dx, dy)
                                        }
                                        // The MATRIX scale type makes the view use imageMatrix
                                        // instead of its own scaling.
                                        imageView.scaleType = ImageView.ScaleType.MATRIX
                                        binding.image.imageMatrix = matrix
                                        imageView.setImageBitmap(bitmap)
                                    }
                                }
                                // boundUrl is updated only once the bitmap is in the view.
                                boundUrl = data
                                recordResult(data, true)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Carries no details; the per-URL outcome stays in loadResults, which allFailed exposes.
     */
    interface ImageLoadedListener {
        fun onImageLoaded()
    }
}
