/*
 * Supplies the parts of a festival banner section. createAdapter returns the same adapter every
 * time, built without tablet banner extension. The data is read from the home screen response's
 * festivalBBanner, and tracking is returned only when the binding has items.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.campaigninfo.Data
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam

class FestivalBannerFeature : FestivalBannerSection() {

    private val bannerVisibility = FestivalBannerAdapter(
        extendBannerOnTablet = false
    )

    override fun createAdapter(): FestivalBannerAdapter {
        return bannerVisibility
    }

    override fun extractData(data: TopFragmentInfoHolder?): Data? {
        // A null at any step of this chain yields null data.
        return data?.homeScreenResponse?.data?.festivalBBanner?.data
    }

    override fun createTrackingParam(binding: BannerBinding): TrackingParam? {
        if (!hasItems(binding)) return null
        return AppTopTracking.SubFestivalBannerBTracking.trackingParam
    }
}
