/*
 * Holds the state behind the event-banner sheet. It reads the response from the fragment arguments
 * and publishes its banners as LiveData. It also reports page views to RatTracker and passes
 * tapped banner URLs to WebViewHelper.openUrl. banners stays empty until loadFromBundle runs.
 */
package jp.co.valvilio.ichiba.genre.eventbanner

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.api.genre.eventbanner.Banner
import jp.co.valvilio.ichiba.api.genre.eventbanner.GenreEventBannerResponse
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

/**
 * ViewModel for GenreEventBannerFragment
 */
class GenreEventBannerFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker
) : CoreViewModel(app) {

    companion object {
        /**
         * GenreEventBannerFragment.newInstance writes the response under this same key.
         */
        const val KEY_EVENT_BANNER = "BUNDLE_RESPONSE"
    }

    @VisibleForTesting
    var response: GenreEventBannerResponse? = null

    private val bannersLiveData: MutableLiveData<ArrayList<Banner>> = MutableLiveData()

    val banners: LiveData<ArrayList<Banner>>
        get() = bannersLiveData

    fun getPageViewTrackerParam(): PageViewTrackerParam {
        return PageViewTrackerParam().apply {
            setPageName("seeall_eventbanner")
        }
    }

    fun getColumnCount(): Int {
        // The column count is the screen width divided by the width ViewUtils.dpToPxFloat returns
        // for 128f, rounded down. For example, a 1080-pixel width over a converted width of 384
        // gives 2.81, which becomes 2 columns.
        val banner_width = ViewUtils.dpToPxFloat(128f)
        return Math.floor(
            (DeviceUtils.getScreenSize(getApplication<Application>()).x / banner_width).toDouble()
        ).toInt()
    }

    fun openBanner(context: Context, banner: Banner) {
        WebViewHelper.openUrl(
            context,
            WebViewHelper.addScid(
                banner.url,
                "wi_ich_androidapp_eventpage_genretop",
                false
            )
        )
    }

    fun trackPageView() {
        ratTracker.track(getPageViewTrackerParam())
    }

    fun loadFromBundle(bundle: Bundle?) {
        response = bundle?.getParcelable(KEY_EVENT_BANNER)

        // The value becomes null if the bundle, the response, its payload or its banner list is
        // missing. Otherwise it holds a new ArrayList copied from that list.
        bannersLiveData.value = response?.payload?.banners?.let { ArrayList(it) }
    }
}
