/*
 * Holds the navigation parameter for the child item sheet and sends its page-view tracking event.
 * loadNavParam reads the parameter from fragment arguments, publishes it through read-only
 * LiveData and stashes its transition tracking parameter. trackPageView then builds the event from
 * that shared state and sends it on a background coroutine. Call loadNavParam first: otherwise the
 * event carries neither the transition data nor the item id.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.bto.childitem

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.feature.item.top.section.bto.childitem.navigation.BtoChildFragmentNavParam
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.launchOnIO
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class BtoChildItemFragmentViewModel(
    private val app: Application,
    val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository,
) : CoreViewModel(app) {

    /**
     * Written only by loadNavParam on the caller's thread; observers see it through navParam,
     * which cannot be set from outside.
     */
    private val navParamLiveData: MutableLiveData<BtoChildFragmentNavParam> = MutableLiveData()
    private val navParamLive: LiveData<BtoChildFragmentNavParam> = navParamLiveData.toLiveData()

    val navParam: LiveData<BtoChildFragmentNavParam>
        get() = navParamLive

    /**
     * Pending transition parameter from the last loaded navigation parameter; it is merged into at
     * most one page-view event.
     */
    private var latestTrackingParam = AtomicReference<TrackingParam?>(null)

    @VisibleForTesting
    fun buildTrackingParam(): TrackingParam {
        return trackingParam {
            this.eventType = EventType.PageView
            this.page = "BTOPreview_item"

            // getAndSet(null) takes and clears the value in one step, so only the first build
            // after loadNavParam merges it and later page views carry only the base fields and the
            // item id.
            latestTrackingParam.getAndSet(null)?.let { copyFrom(it) }
            // With shopId 123 and itemId 456 the event gets itemId as a one-element JSON array
            // ["123/456"]; with no navigation parameter or bundle item the key is left out.
            navParam.value?.btoBundleItemInfo?.let { bundleItem ->
                val itemId = JsonArray().apply { add("${bundleItem.shopId}/${bundleItem.itemId}") }
                putIfExists("itemId", itemId)
            }
        }
    }

    fun loadNavParam(arguments: Bundle?) {
        // Null arguments or a missing "EXTRA_PARAM" entry leave both the LiveData and any pending
        // tracking parameter unchanged.
        if (arguments != null) {
            val navParam = arguments.getParcelable<BtoChildFragmentNavParam>("EXTRA_PARAM")
            if (navParam != null) {
                latestTrackingParam.set(navParam.transitionParam)
                navParamLiveData.value = navParam
            }
        }
    }

    fun trackPageView() {
        sendTrackingAsync(buildTrackingParam(), TrackingUtil.createReferrer(null, "BTOPreview_item"))
    }

    fun sendTrackingAsync(param: TrackingParam?, latestReferrer: String?) {
        if (param == null) return

        // The send runs off the main thread; the caller does not wait for it.
        viewModelScope.launchOnIO {
            trackingRepository
                .sendTrackingCatching(param)
        }.invokeOnCompletion {
            // This runs once the launched job finishes, however it ends, so the shared referrer is
            // updated only after the event was attempted.
            if (latestReferrer != null) {
                TrackingState.latestReferrer = latestReferrer
            }
        }
    }

    companion object
}
