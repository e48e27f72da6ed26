/*
 * Builds the list of item condition choices for the fragment and marks the one passed in the
 * launch intent. It also reports page views. loadParam writes into a private MutableLiveData,
 * which getItems exposes read-only. The cart badge count comes from the app-scoped CartState,
 * reached through a Hilt entry point. trackPageView sends the tracking event and only afterwards
 * records the referrer.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.navigation.ItemConditionNavigatorParam
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import unnamed.ItemConditionItem

class SearchFilterItemConditionFragmentViewModel(
    app: Application,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    companion object


    /**
     * Set only by loadParam; with no bundle or no param it never gets a value and the list stays
     * empty.
     */
    private val items = MutableLiveData<ArrayList<ItemConditionItem>>()
    private val itemsLive = items.toLiveData()


    // Tracking methods vvv---

    @VisibleForTesting
    fun createTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = ""
        // The same "item_condition" string is used as the referrer page in trackPageView.
        page = "item_condition"
    }

    // Tracking methods ^^^---


    fun getItems(): LiveData<ArrayList<ItemConditionItem>> = itemsLive


    // null when the cart state cannot be obtained
    fun getCartBadgeCount() = (runCatching {
        // Any exception thrown while looking up the entry point or the cart state is caught and
        // turned into null, and ?.cartBadgeCount then yields null.
        EntryPointAccessors.fromApplication(
            getApplication<Application>(),
            AppScopeStateLazyEntryPoint::class.java
        ).appScopeStateProvider().get(CartState::class.java)
    }.getOrNull() as CartState?)?.cartBadgeCount

    fun loadParam(bundle: Bundle?) {
        bundle?.let {
            // A missing key or a value of another type gives null, and no items are posted.
            val param = it.getParcelableCompat<ItemConditionNavigatorParam>(
                "EXTRA_PARAM",
                ItemConditionNavigatorParam::class.java
            )
            // Rows keep a fixed order: NotSelected, New, Used. If p.option is ConditionUsed, the
            // selection flags are false, false, true. If the option matches none of them, every
            // row is unselected. Setting value directly requires the main thread.
            param?.let { p ->
                items.value = listOf(
                    ItemConditionOption.NotSelected,
                    ItemConditionOption.ConditionNew,
                    ItemConditionOption.ConditionUsed
                ).map { condition ->
                    ItemConditionItem(condition, condition == p.option)
                }.let { params -> ArrayList(params) }
            }
        }
    }

    fun trackPageView() {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared. The referrer
        // is updated only after sendTrackingCatching returns.
        viewModelScope.launch {
            // send tracking
            trackingRepository.sendTrackingCatching(createTrackingParam())

            // set tracking state
            TrackingState.latestReferrer =
                TrackingUtil.createReferrer(
                    null,
                    "item_condition"
                )
        }
    }
}
