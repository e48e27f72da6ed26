/*
 * Top-screen festival banner section that reads its data from the festival A banner of the home
 * screen response. It reuses one adapter that extends banners on tablets.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.campaigninfo.Data
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam

class SubFestivalBannerASection : FestivalBannerSection() {
    /**
     * Created once per section, so every createAdapter call returns the same instance.
     */
    private val adapter = FestivalBannerAdapter(extendBannerOnTablet = true)

    override fun createAdapter(): FestivalBannerAdapter {
        return adapter
    }

    override fun extractData(data: TopFragmentInfoHolder?): Data? =
        data
            ?.homeScreenResponse
            ?.data
            ?.festivalABanner
            ?.data

    /**
     * Returns no tracking until the adapter holds items.
     */
    override fun createTrackingParam(binding: BannerBinding): TrackingParam? {
        if (!hasItems(binding)) {
            return null
        }
        return AppTopTracking.SubFestivalBannerATracking.trackingParam
    }
}
