/*
 * Holds the banners for the event banner sheet, taken from the fragment arguments, and supplies
 * the grid's column count, banner links and page-view tracking; rat and trackPageView share one
 * page name.
 */
package jp.co.valvilio.ichiba.jseventbanner

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.bff.home.features.campaignInfo.CampaignInfo
import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

class JSEventBannerFragmentViewModel @Inject constructor(
    application: Application,
    private val ratTracker: RatTracker
): CoreViewModel(application) {

    private var campaignInfo: CampaignInfo? = null
    private val bannerList = MutableLiveData<ArrayList<Banner>>()
    val banners: LiveData<ArrayList<Banner>> = bannerList

    fun rat(): PageViewTrackerParam {
        //set rat value
        return PageViewTrackerParam().apply {
            this.setPageName("seeall_eventbanner")
        }
    }

    fun getSpanCount(): Int {
        val screenSize = DeviceUtils.getScreenSize(getApplication<Application>())
        val itemMinSizeInPx = ViewUtils.dpToPxFloat(128.0f)
        // Floors screen width over the 128 dp minimum in px: if 128 dp is 384 px on a 1080 px
        // screen, 2.81 gives two columns.
        return kotlin.math.floor((screenSize.x / itemMinSizeInPx).toDouble()).toFloat().toInt()
    }

    fun openBanner(context: Context, banner: Banner) {
        WebViewHelper.openUrl(
            context,
            WebViewHelper.addScid(banner.url, "wi_ich_androidapp_homeCampaignTab_event", false)
        )
    }

    fun trackPageView() {
        ratTracker.track(rat())
        // Besides sending the event, this sets shared global tracking state from the same page
        // name.
        RatConstants.value = RatFormatter.joinSscAndPgn(null, "seeall_eventbanner")
    }

    fun loadBanners(bundle: Bundle?) {
        campaignInfo = bundle?.getParcelable(JSBannerActivity.EXTRA_RESPONSE)
        // A null bundle, a missing extra, or null data or banners give a null list; null entries
        // are dropped and the rest copied into a new ArrayList.
        val banners = campaignInfo?.data?.banners?.filterNotNull()?.let { ArrayList(it) }
        // Assigning value directly means this must run on the main thread, as it does from
        // onCreate.
        bannerList.value = banners
    }

}
