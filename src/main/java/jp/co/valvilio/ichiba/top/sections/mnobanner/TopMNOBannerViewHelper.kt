/*
 * Shows or hides a single MNO banner on the top screen, chosen for phone or tablet, loads its
 * image into a fixed-ratio view, and sends an OpenMNOBanner event with the landing URL on tap.
 * bindData decides visibility from the loading state and the responses, then bindBanner picks the
 * device config and rebinds only when it differs from currentConfig. onBindView sizes the image
 * and installs a load listener. When a load yields no bitmap, that listener clears currentConfig
 * and hides the section, so the next bindData loads the banner again.
 */
package jp.co.valvilio.ichiba.top.sections.mnobanner

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.request.RequestOptions
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopMnoBannerBinding
import jp.co.valvilio.ichiba.api.pitari.response.BannerConfig
import jp.co.valvilio.ichiba.api.pitari.response.MNOBanner
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView

class TopMNOBannerViewHelper : BaseViewHelper<ItemTopMnoBannerBinding>() {
    private val bannerWidth = ViewUtils.dpToPxInt(640)
    private val bannerHeight = ViewUtils.dpToPxInt(232)

    /**
     * Both sides use the same dp conversion, so the ratio stays about 640/232 ≈ 2.76 on any
     * density, shifted slightly only by pixel rounding.
     */
    private val aspectRatio = bannerWidth.toFloat() / bannerHeight.toFloat()
    /**
     * Last config that was fully bound; null means the next bind must set the image and click
     * target again.
     */
    private var currentConfig: BannerConfig? = null

    override fun bindData(
        binding: ItemTopMnoBannerBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        when {
            // While loading, the banner keeps whatever visibility and content it already had.
            data?.isLoading == true -> {
                // do not change views
            }
            data?.homeScreenResponse != null -> {
                val banner = data.mnoBannerResponse?.data
                if (banner != null) {
                    // Shown first so that bindBanner can still hide the section when the banner
                    // turns out to be unusable.
                    show(binding)
                    bindBanner(binding, banner, listener)
                } else {
                    hide(binding)
                }
            }
            else -> {
                hide(binding)
            }
        }
    }

    private fun bindBanner(
        binding: ItemTopMnoBannerBinding,
        data: MNOBanner,
        listener: TopAdapter.EventTriggerListener?
    ) {
        val resources = binding.root.resources ?: run {
            hide(binding)
            return
        }
        val isTablet = resources.getBoolean(R.bool.isTablet)
        val config = if (isTablet) data.tablet else data.phone
        if (config == null) {
            hide(binding)
        } else {
            // An equal config skips the reload, so repeated binds with the same data do not
            // restart the image request.
            val isUpdated = config != currentConfig
            if (isUpdated) {
                with(config) {
                    val image = imageUrl
                    val landingUrl = landingUrl
                    if (image == null || landingUrl == null) {
                        hide(binding)
                        // Returning before currentConfig is set leaves it unchanged, so a later
                        // bind with complete URLs is still treated as an update.
                        return
                    }

                    binding.image.setRequestOptions(RequestOptions().centerCrop())
                    binding.image.setImageUrl(image)

                    binding.root.setOnClickListener {
                        listener?.onEvent(Event.OpenMNOBanner(landingUrl))
                    }
                    currentConfig = config
                }
            }
        }
    }

    override fun trackAppear(binding: ItemTopMnoBannerBinding, ratTracker: RatTracker?): Boolean {
        // Returns true whenever the section is visible, even if ratTracker is null and nothing is
        // sent.
        return if (isVisible(binding)) {
            ratTracker?.track(TopAppearTrackerParam.MNOBanner.param)
            true
        } else {
            false
        }
    }

    override fun onBindView(binding: ItemTopMnoBannerBinding) {
        binding.root.resources?.let { resources ->
            val margin = resources.getDimensionPixelSize(R.dimen.spacing_large)
            val margin2x = margin * 2
            binding.image.setOnLoadedListener(object : NetworkImageView.ImageLoadedListener {
                override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                    if (bitmap == null) {
                        currentConfig = null
                        hide(binding)
                    }
                }
            })
            binding.image.layoutParams.let { params ->
                val screenWidth = resources.displayMetrics.widthPixels
                // Example: a 1080 px wide screen with 48 px spacing gives a width of 984, and on
                // phones a height of 984 / 2.76 ≈ 356 px.
                params.width = screenWidth - margin2x
                // Tablets whose computed width reaches the image's maxWidth use maxHeight instead
                // of the ratio-based height.
                params.height = if (!resources.getBoolean(R.bool.isTablet) ||
                    params.width < binding.image.maxWidth
                ) {
                    (params.width / aspectRatio).toInt()
                } else {
                    binding.image.maxHeight
                }
            }
        }
    }

    fun isVisible(binding: ItemTopMnoBannerBinding) = binding.root.visibility == View.VISIBLE
}
