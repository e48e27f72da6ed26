/*
 * Backs the review picker. It builds a fixed list of review options with the caller's current
 * option marked, exposes it as LiveData, tracks page views and reads the cart badge count from
 * app-scoped state. items has no value until loadOptions runs. trackPageView sends a PageView
 * event for page "review" and then records that page as the latest referrer.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.review

import android.app.Application
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import jp.co.valvilio.ichiba.feature.search.filter.sections.review.navigation.ReviewNavigatorParam
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData

import kotlinx.coroutines.launch

import dagger.hilt.android.EntryPointAccessors
import unnamed.SearchFilterReviewAdapterItem

internal class SearchFilterReviewFragmentViewModel @Inject constructor(
    app: Application,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    private val _items = MutableLiveData<ArrayList<SearchFilterReviewAdapterItem>>()
    val items = _items.toLiveData()

    @VisibleForTesting
    internal fun createTrackingParam(): TrackingParam {
        return trackingParam(PageViewTrackingConfigurer)
    }

    /**
     * The lookup runs again on every read, through the Hilt entry point on the Application. A
     * thrown lookup and a state without a badge both end as null.
     */
    val cartBadgeCount: LiveData<Int?>?
        get() {
            // Returns null when the CartState can't be obtained
            val cartState = runCatching {
                EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                    .appScopeStateProvider()
                    .get(CartState::class.java)
            }.getOrNull() as CartState?
            return cartState?.cartBadgeCount
        }

    fun loadOptions(bundle: Bundle?) {
        // A missing bundle or param leaves this null. Then no item is selected, not even
        // NotSelected, because no option equals null.
        val reviewNavigatorParam: ReviewNavigatorParam? = bundle?.run {
            getParcelableCompat(STATE_EXTRA_PARAM, ReviewNavigatorParam::class.java)
        }

        // This order is the order shown on screen. Example: with a param option of Review40, only
        // the third item has isSelected true.
        val list = listOf(
            ReviewOption.NotSelected,
            ReviewOption.Review45,
            ReviewOption.Review40,
            ReviewOption.Review35,
            ReviewOption.Review30
        ).map { option ->
            SearchFilterReviewAdapterItem(
                review = option,
                isSelected = option == reviewNavigatorParam?.option
            )
        }

        // The list is copied into an ArrayList because _items is typed on ArrayList. setting value
        // needs the main thread, which holds when it is called from onCreate.
        _items.value = ArrayList(list)
    }

    fun trackPageView() {
        // The referrer is set only after the send call returns, in the same coroutine. That
        // coroutine is cancelled together with viewModelScope.
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(
                param = createTrackingParam()
            )
            TrackingState.latestReferrer =
                TrackingUtil.createReferrer(ssc = null, pgn = PAGE_REVIEW)
        }
    }

    /**
     * A stateless object, so every createTrackingParam call shares one configurer.
     */
    private object PageViewTrackingConfigurer : Function1<TrackingParamBuilder, Unit> {
        override fun invoke(builder: TrackingParamBuilder) {
            builder.eventType = EventType.PageView
            builder.section = ""
            builder.page = PAGE_REVIEW
        }
    }

    companion object {
        /**
         * The intent extra key under which callers must put the ReviewNavigatorParam that
         * loadOptions reads.
         */
        const val STATE_EXTRA_PARAM = "EXTRA_PARAM"
        private const val PAGE_REVIEW = "review"
    }
}
