/*
 * Holds the arguments of the recommended-banner sheet and turns them into a list of banners, and
 * also handles tracking and navigation for that sheet. loadArguments must run first, because
 * openBanner reads the memberInfo it sets. trackScreen sends a page view. openBanner builds a
 * tracking link id from gender and position and hands the banner URL, with that id, to
 * WebViewHelper to open.
 */
package jp.co.valvilio.ichiba.recommendbanner

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.home.features.bannerRecommendInfo.RecommendBannerInfo
import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

class RecommendBannerFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker,
) : CoreViewModel(app) {

    private val liveData = MutableLiveData<ArrayList<Banner>>()
    private var memberInfo: MemberInfoResponse? = null
    private var info: RecommendBannerInfo? = null

    fun getBanners(): LiveData<ArrayList<Banner>> = liveData

    fun loadArguments(bundle: Bundle?) {
        memberInfo = bundle?.getParcelable(RecommendBannerFragment.EXTRA_MEMBER_INFORMATION)
        info = bundle?.getParcelable(RecommendBannerFragment.EXTRA_RECOMMEND_BANNER_INFORMATION)
        // Null banner entries are dropped, so [a, null, b] becomes [a, b]; with no bundle, no info
        // or no banners, the value becomes null.
        liveData.value = info?.data?.banners?.filterNotNull()?.let { ArrayList(it) }
    }

    fun getSpanCount() = getApplication<Application>().resources.getInteger(R.integer.recommend_banner_span_count)

    private fun createTrackerParam() = PageViewTrackerParam().apply {
        pageName = "seeall_osusumebanner"
    }

    fun trackScreen() {
        ratTracker.track(createTrackerParam())
        // Also records this page name in RatConstants.value, alongside the page-view event.
        RatConstants.value = RatFormatter.joinSscAndPgn(null, "seeall_osusumebanner")
    }

    fun openBanner(context: Context, banner: Banner, adapterPosition: Int) {
        // Without member info, the gender falls back to Gender.Unknown.
        val gender = memberInfo?.gender ?: Gender.Unknown
        // The position is written 1-based: gender tracking value g and adapterPosition 2 give a
        // lid ending in fashionbanner_g_rand_banner_3.
        val lid = String.format("wi_ich_androidapp_homeHomeTab_fashionbanner_%s_rand_banner_%s",
            gender.trackingValue, adapterPosition + 1)
        val url = WebViewHelper.addScidAndLId(banner.url, "wi_ich_androidapp_homeHomeTab_fashionbanner", lid, false)
        WebViewHelper.openUrl(context, url)
    }
}
