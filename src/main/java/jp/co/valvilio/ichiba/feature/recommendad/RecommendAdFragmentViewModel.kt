/*
 * Turns a RecommendAdNavigatorParam from a fragment Bundle into a title and a list of adapter
 * items, both exposed as LiveData, and builds the tracking parameters for the page view and for a
 * click on an ad. loadFromBundle has to run first. It stores navigatorParam and the pending
 * transition parameter, and pageName, targetElement and both builders read these.
 * sendPageViewTracking uses up the pending parameter, sends the page view in viewModelScope, and
 * then records this page's referrer in TrackingState.
 */
package jp.co.valvilio.ichiba.feature.recommendad

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.feature.recommendad.recyclerview.RecommendAdAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Ad
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendAdNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendAdNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch

/**
 * Responsible for converting from Ads entity to Adapter Items.
 */
class RecommendAdFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    /**
     * Stays null until loadFromBundle finds a parameter. While it is null, pageName and
     * targetElement are null and no custom parameters are added.
     */
    var navigatorParam: RecommendAdNavigatorParam? = null

    private val adItems = MutableLiveData<List<RecommendAdAdapterItem>>()
    val adItemsLiveData: LiveData<List<RecommendAdAdapterItem>> = adItems.toLiveData()

    private val title = MutableLiveData<String>()
    val titleLiveData: LiveData<String> = title.toLiveData()

    /**
     * Holds the transition parameter handed over by the previous screen.
     * buildPageViewTrackingParam clears it with getAndSet, so it is merged into the first page
     * view after loading and into no later one.
     */
    val pendingTrackingParam = AtomicReference<TrackingParam?>(null)

    /**
     * A null list gives an empty list, so the adapter never receives null.
     */
    @VisibleForTesting
    fun toAdItems(adList: List<Ad>?) = adList?.map { RecommendAdAdapterItem(it) } ?: listOf()

    fun loadFromBundle(bundle: Bundle?) {
        if (bundle == null) return

        // If "EXTRA_PARAM" is missing, nothing is changed and any earlier state is kept.
        bundle.getParcelableCompat("EXTRA_PARAM", RecommendAdNavigatorParam::class.java)?.let {
            navigatorParam = it
            pendingTrackingParam.set(it.transitionTrackingParam)
            title.value = it.title
            adItems.value = toAdItems(it.adList)
        }
    }

    @VisibleForTesting
    fun buildPageViewTrackingParam() = trackingParam {
        // copyFrom runs first, so the fields set below override any values copied from the
        // handed-over parameter.
        pendingTrackingParam.getAndSet(null)?.let {
            copyFrom(it)
        }

        eventType = EventType.PageView
        section = ""
        page = pageName

        // Only the genre widget entry point adds custom parameters. It adds the genre id, the
        // widget order and the number of ads, for example 12 for a 12-item list.
        if (navigatorParam?.entryPoint is RecommendAdNavigator.EntryPoint.GenreWidgetRecommendation) {
            customParameter {
                putIfExists("genre_bta_genre_id", navigatorParam?.genreId)
                putIfExists("genre_bta_widget_order", navigatorParam?.position)
                putIfExists("genre_bta_item_count", navigatorParam?.adList?.size)
            }
        }
    }

    /**
     * Unlike the page view, the item count is not added here.
     */
    @VisibleForTesting
    fun buildTransitionTrackingParam(position: Int) = transitionTrackingParam {
        eventType = EventType.PageView
        actionType = ActionType.Click
        referrer = TrackingUtil.createReferrer(null, pageName)
        targetElement = this@RecommendAdFragmentViewModel.targetElement
        // positions start at 1
        targetPosition = intArrayOf(position + 1)

        if (navigatorParam?.entryPoint is RecommendAdNavigator.EntryPoint.GenreWidgetRecommendation) {
            customParameter {
                putIfExists("genre_bta_genre_id", navigatorParam?.genreId)
                putIfExists("genre_bta_widget_order", navigatorParam?.position)
            }
        }
    }

    val pageName: String?
        get() = when (navigatorParam?.entryPoint) {
            RecommendAdNavigator.EntryPoint.RecommendedAd -> "bta"
            RecommendAdNavigator.EntryPoint.GenreWidgetRecommendation -> "seeall_genre_bta"
            else -> null
        }

    val targetElement: String?
        get() = when (navigatorParam?.entryPoint) {
            RecommendAdNavigator.EntryPoint.RecommendedAd -> "bta.Open"
            // The widget position goes into the element name, for example position 3 gives
            // "genre_bta_3.Open".
            RecommendAdNavigator.EntryPoint.GenreWidgetRecommendation -> "genre_bta_${navigatorParam?.position}.Open"
            else -> null
        }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildPageViewTrackingParam())
            // Runs after the send call in the same coroutine.
            saveReferrer()
        }
    }

    /**
     * Builds the same referrer as buildTransitionTrackingParam, from a null first argument and
     * this page's name.
     */
    private fun saveReferrer() {
        TrackingState.latestReferrer = TrackingUtil.createReferrer(null, pageName)
    }

}
