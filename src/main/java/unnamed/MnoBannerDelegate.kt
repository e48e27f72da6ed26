/*
 * Shows a banner on the top screen. bindItem waits until the holder has finished loading and holds
 * a banner response, shows the view, then hands off to bindBanner. bindBanner picks the tablet or
 * phone variant and hides the view when resources, the variant, the image URL or the landing URL
 * is missing. onBind sizes the image from the screen width and hides the view when an image loads
 * with no bitmap. Tracking is reported only while the root is visible.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.request.RequestOptions
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.framework.sdk.pitari.mno.MNOBanner
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class MnoBannerDelegate : TrackableViewItem<MnoBannerBinding>() {

    override fun createTrackingParam(binding: MnoBannerBinding): TrackingParam? {
        return if (binding.root.visibility == View.VISIBLE) AppTopTracking.MnoBannerTracking.trackingParam else null
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: MnoBannerBinding) {
        val resources = binding.root.resources ?: return
        val bannerWidth = resources.getDimensionPixelSize(R.dimen.top_mno_banner_width)
        val bannerHeight = resources.getDimensionPixelSize(R.dimen.top_mno_banner_height)
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_14dp)

        val imageView = binding.image
        imageView.setOnLoadedListener(object : NetworkImageView.ImageLoadedListener {
            override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                if (bitmap == null) {
                    // hide the view
                    hide(binding)
                }
            }
        })

        imageView.layoutParams.also {
            // The image spans the screen width minus the spacing on both sides.
            it.width = resources.displayMetrics.run { widthPixels } - 2 * (spacing)
            val isTablet = resources.getBoolean(R.bool.isTablet)
            // Phones, and tablets narrower than the banner, keep the banner's aspect ratio. For
            // example, a 1000 by 250 banner gives ratio 4, so a 720px width gets a height of
            // 180px. Wider tablets use the fixed banner height.
            if (!isTablet || it.width < bannerWidth) {
                val maxWidth = it.width.toFloat()
                val ratio = bannerWidth.toFloat() / bannerHeight.toFloat()
                it.height = (maxWidth / ratio).toInt()
            } else {
                it.height = bannerHeight
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindBanner(
        binding: MnoBannerBinding,
        data: MNOBanner?,
        listener: TopAdapter.Listener?
    ) {
        val resources = binding.root.resources ?: run {
            hide(binding)
            return
        }
        val isTablet = resources.getBoolean(R.bool.isTablet)

        val banner = (if (isTablet) data?.tablet else data?.phone) ?: run {
            hide(binding)
            return
        }

        val imageUrl = banner.imageUrl ?: run {
            hide(binding)
            return
        }

        val bannerUrl = banner.landingUrl ?: run {
            hide(binding)
            return
        }

        // Tablets crop the image to fill the view; phones fit the whole image inside it.
        binding.image.setRequestOptions(if (isTablet) RequestOptions().centerCrop() else RequestOptions().fitCenter())
        binding.image.setImageUrl(imageUrl)

        binding.root.onClick {
            listener?.onEvent(NavigationAction.OpenBannerUrl(bannerUrl))
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(binding: MnoBannerBinding, listener: TopAdapter.Listener?, data: TopFragmentInfoHolder?) {
        if (data == null || data.isLoading) {
            return
        }

        val response = data.mnoBannerResponse ?: return
        val untestedBanner = response.data
        // Banner data goes through only when a home screen response is also present; otherwise
        // bindBanner gets null and hides the view.
        val validBanner = if (data.homeScreenResponse != null) untestedBanner else null

        // Showing comes first, so any hide done inside bindBanner has the final say.
        show(binding)

        bindBanner(binding, validBanner, listener)
    }
}
