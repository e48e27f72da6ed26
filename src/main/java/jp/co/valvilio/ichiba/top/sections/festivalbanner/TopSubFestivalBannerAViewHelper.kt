/*
 * The festival A variant: it reads its banner block through getFestivalABanner and tracks
 * appearance with the SubFestivalA parameter.
 */
package jp.co.valvilio.ichiba.top.sections.festivalbanner

import jp.co.valvilio.android.databinding.ItemTopSubFestivalBannerBinding
import jp.co.valvilio.ichiba.bff.home.features.campaignInfo.Data
import jp.co.valvilio.ichiba.bff.home.getFestivalABanner
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder

class TopSubFestivalBannerAViewHelper : TopBaseSubFestivalBannerViewHelper() {

    override fun getBannerData(data: TopFragmentInfoHolder?): Data? {
        val homeScreenResponse = data?.homeScreenResponse?.data
        // This is null when the home-screen data or the festival A block is missing, and the base
        // class then hides the section.
        return homeScreenResponse?.getFestivalABanner()?.data
    }

    override fun trackAppear(
        binding: ItemTopSubFestivalBannerBinding,
        ratTracker: RatTracker?
    ): Boolean {
        // Nothing is tracked and false is returned until the adapter holds banners.
        if (!hasBanners(binding)) return false
        ratTracker?.track(TopAppearTrackerParam.SubFestivalA.param)
        return true
    }
}
