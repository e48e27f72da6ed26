/*
 * Supplies the festival B banner data from the home screen response to the shared sub-festival
 * banner view helper, and logs the B appear event.
 */
package jp.co.valvilio.ichiba.top.sections.festivalbanner

import jp.co.valvilio.android.databinding.ItemTopSubFestivalBannerBinding
import jp.co.valvilio.ichiba.bff.home.features.campaignInfo.Data
import jp.co.valvilio.ichiba.bff.home.getFestivalBBanner
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder

class TopSubFestivalBannerBViewHelper : TopBaseSubFestivalBannerViewHelper() {
    override fun getBannerData(data: TopFragmentInfoHolder?): Data? {
        return  data?.homeScreenResponse?.data?.getFestivalBBanner()?.data
    }

    override fun trackAppear(
        binding: ItemTopSubFestivalBannerBinding,
        ratTracker: RatTracker?
    ): Boolean {
        // Returns false without tracking when the binding has no banners; with a null tracker it
        // still returns true.
        if (!hasBanners(binding)) return false

        ratTracker?.track(TopAppearTrackerParam.SubFestivalB.param)

        return true
    }

}
