/*
 * Turns the parcelled ad response into an observable list and handles tracking and navigation for
 * the screen. loadAdInfo takes RecommendedAdInfo from the bundle, drops null ads and publishes the
 * rest in adLiveData, which the fragment observes. trackPageView sends a page view named with PGN.
 * openItemDetail builds an item-detail intent from the tapped ad's url, shop id and item id,
 * attaches a click transition param carrying the one-based position, and launches it through
 * ItemScreenLauncher.
 */
package jp.co.valvilio.ichiba.recommendad

import android.app.Application
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Ad
import jp.co.valvilio.ichiba.api.common.item.IchibaAdItem
import jp.co.valvilio.ichiba.bff.home.features.recommendAdInfo.RecommendedAdInfo
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher

/**
 * The tapped ad's page url as the item screen reads its ad extra (the legacy IchibaAdItem); the home
 * features' Ad is the framework's IchibaAdItem, which the item screen would not take for an ad.
 */
@Parcelize
internal class RecommendAdPage(private val url: String?) : IchibaAdItem {
    /**
     * Returns the url exactly as given, null included.
     */
    override fun getAdvertisingUrl(): String? = url
}

class RecommendAdFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker,
    private val itemScreenLauncher: ItemScreenLauncher
) : CoreViewModel(app) {
    /**
     * Written only by loadAdInfo, which reads the list from it straight away.
     */
    private var recommendedAdInfo: RecommendedAdInfo? = null
    /**
     * Holds null until loadAdInfo runs, and stays null when the extra, its data or its adList is
     * missing.
     */
    private val adLiveData = MutableLiveData<ArrayList<Ad>>()

    /**
     * Exposed read-only, so only this view model writes the list.
     */
    fun getAds(): LiveData<ArrayList<Ad>> {
        return adLiveData
    }

    /**
     * For the third row, adapterPosition 2 is tracked as target position 3.
     */
    fun openItemDetail(fragment: RecommendAdFragment, item: Ad, adapterPosition: Int) {
        val itemDetailBuilder = ItemDetailBuilder()
            .setAdItem(RecommendAdPage(item.advertisingUrl))
            .setShopId(item.shopId)
            .setItemId(item.itemId)
            .setSearchFrom(32)
        val ratTransitionTrackerParam = TransitionTrackerParam()
        ratTransitionTrackerParam.setActionType(TransitionTrackerParam.RatTransitionTrackerActionType.CLICK)
        // Built by joinSscAndPgn from an empty first part and PGN.
        ratTransitionTrackerParam.setReferrer(
            RatFormatter.joinSscAndPgn("", PGN)
        )
        ratTransitionTrackerParam.setTargetPositions(adapterPosition + 1)
        // With PGN set to "bta", the element is "bta.Open".
        ratTransitionTrackerParam.setTargetElement("$PGN.Open")
        ratTransitionTrackerParam.eventType = "pv"
        val trackedBuilder = itemDetailBuilder.setTrackingParam(ratTransitionTrackerParam)
        val activity: FragmentActivity? = fragment.activity
        // When the fragment is detached, its activity is null and nothing is launched.
        activity?.let {
            itemScreenLauncher.launch(activity, trackedBuilder.buildIntent(activity))
        }
    }

    /**
     * Public only so tests can check the page name.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createTrackerParam(): PageViewTrackerParam {
        return PageViewTrackerParam().apply {
            setPageName(PGN)
        }
    }

    fun trackPageView() {
        ratTracker.track(createTrackerParam())
    }


    fun loadAdInfo(bundle: Bundle?) {
        // A null bundle or a missing key gives a null recommendedAdInfo.
        recommendedAdInfo = bundle?.getParcelable(EXTRA_RESPONSE)
        // filterNotNull and the ArrayList wrap produce a new list, so later changes to it don't reach the
        // parcelled adList.
        adLiveData.value = recommendedAdInfo?.data?.adList?.filterNotNull()?.let { ArrayList(it) }
    }

    companion object {
        const val EXTRA_RESPONSE = "EXTRA_RESPONSE"
        /**
         * Used as the page-view name, as part of the referrer and as the prefix of the tracked
         * click element.
         */
        private const val PGN = "bta"
    }
}
