package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.sections.recommendationSections.main.recyclerview.TopRecommendedItem
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The brand banners among the top feed's recommendation widgets: one image per brand banner, each
 * opening its link, and a "see all" button opening the widget's page.
 */
class BrandBannerViewHelper :
    IndexedSubSectionViewHelper<BrandBannerBinding, TopRecommendedItem.BrandItem>() {

    private var currentData: TopRecommendedItem.BrandItem? = null

    override fun createTrackingParam(binding: BrandBannerBinding, position: Int): TrackingParam? {
        // Nothing is reported while no banner is shown.
        if (currentData == null) return null
        return AppTopTracking.FeatureBrandWidgetTracking.trackingParam
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: BrandBannerBinding,
        position: Int,
        listener: TopAdapter.Listener?,
        data: TopRecommendedItem.BrandItem?
    ) {
        val banners = data?.data?.items?.filterNotNull()
            ?.filter { !it.image.isNullOrEmpty() && !it.link.isNullOrEmpty() }
        if (data == null || banners.isNullOrEmpty()) {
            currentData = null
            binding.bannerList.removeAllViews()
            hide(binding)
            return
        }
        show(binding)
        // Rebinding the same banners keeps the images already loaded.
        if (currentData != data) {
            currentData = data
            binding.bannerList.removeAllViews()
            banners.forEach { banner ->
                val image = NetworkImageView(binding.root.context)
                image.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                image.adjustViewBounds = true
                image.setImageUrl(banner.image)
                image.onClick {
                    banner.link?.let { listener?.onEvent(NavigationAction.OpenLink(it)) }
                }
                binding.bannerList.addView(image)
            }
        }
        binding.seeAllButton.onClick {
            listener?.onEvent(NavigationAction.OpenWidgetUrl(data.data.widgetUrl))
        }
    }
}
