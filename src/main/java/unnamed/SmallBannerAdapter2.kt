/*
 * Shows pairs of banners side by side in a RecyclerView, with the left image taken from topBanner
 * and the right from bottomBanner. When each holder is created, it schedules both images to keep
 * their laid-out width and take a height in the 266:110 ratio. Binding sets the image URLs and
 * click handlers that pass the link URL and a fixed tracking ID to clickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

class SmallBannerAdapter2 : SimpleAdapter<BannerPairModel>() {

    // Banner aspect ratio
    private val bannerWidth: Int = 266
    private val bannerHeight: Int = 110

    /**
     * The owner sets this listener, and while it is null, banner clicks do nothing. Null or blank
     * link URLs never reach it.
     */
    var clickListener: ((targetUrl: String, trackingId: String) -> Unit)? = null

    inner class BannerViewHolder(private val binding: SmallBannerListBinding) :
            BaseAdapter.BaseViewHolder<BannerPairModel>(binding.root) {

        init {
            // Height is passed first, matching the extension's parameter order.
            binding.imageLeft.resizeWhenLaidOut(bannerHeight, bannerWidth)
            binding.imageRight.resizeWhenLaidOut(bannerHeight, bannerWidth)
        }

        override fun update(data: BannerPairModel?) {
            super.update(data)
            // Null data leaves the row's previous images and listeners in place.
            data ?: return

            val leftBanner = data.topBanner
            binding.imageLeft.apply {
                setImageUrl(leftBanner?.imageUrl)
                // leftBanner may be null. The URL is then null and clicks are ignored, though the
                // listener stays set.
                setOnClickListener {
                    val url = leftBanner?.linkUrl
                    if (!url.isNullOrBlank()) {
                        clickListener?.invoke(
                                url,
                                "wi_ich_androidapp_itemshoptab_smallbanner"
                        )
                    }
                }
            }

            val rightBanner = data.bottomBanner
            val imageRight = binding.imageRight
            imageRight.apply {
                // With no bottom banner, the right image and its listener are cleared.
                if (rightBanner != null) {
                    setImageUrl(rightBanner.imageUrl)
                    setOnClickListener {
                        val url = rightBanner.linkUrl
                        if (!url.isNullOrBlank()) {
                            clickListener?.invoke(
                                    url,
                                    "wi_ich_androidapp_itemshoptab_smallbanner"
                            )
                        }
                    }
                } else {
                    setImageUrl(null)
                    setOnClickListener(null)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SmallBannerListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
        )
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BannerViewHolder) {
            // Holders of any other type are left unbound.
            holder.update(get(position))
        }
    }

    /**
     * Resizes the NetworkImageView after this view has completed the layout phase
     *
     * @param bannerHeight The banner's height
     * @param bannerWidth The banner's width
     */
    fun NetworkImageView.resizeWhenLaidOut(bannerHeight: Int, bannerWidth: Int) {
        // Posting defers the read until the view's message queue runs, so width reflects the
        // completed layout.
        post {
            val widthAfterLayout = width
            // This uses integer math: a width of 532 gives 532 * 110 / 266 = 220, and fractions
            // are truncated.
            val heightCalculated = widthAfterLayout * bannerHeight / bannerWidth

            // The cast expects the parent to supply MarginLayoutParams. Reassigning layoutParams
            // makes the view lay out again at the computed size.
            val params = (layoutParams as ViewGroup.MarginLayoutParams)
            params.let {
                it.width = widthAfterLayout
                it.height = heightCalculated
            }
            layoutParams = params
        }

    }

    companion object
}
