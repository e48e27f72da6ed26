/*
 * Holds the state of the sort popup. It reads the navigator parameter from the fragment arguments
 * and turns it into a fixed list of six sort options with the current one flagged. It also sends a
 * page-view tracking event built from the same parameter. loadArguments has to succeed first, or
 * the options stay empty and the tracking fields are null.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.item.sort

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategorySortNavigatorParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemSortType
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.coroutines.launch
import unnamed.SortingPopupItem

@HiltViewModel
class ItemListSortingPopupFragmentViewModel @Inject constructor(
    app: Application,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    /**
     * Param used as input.
     */
    private var navigatorParam: CategorySortNavigatorParam? = null

    /**
     * Items to be shown on UI.
     */
    var options = ArrayList<SortingPopupItem>()
        private set

    /**
     * The shop and category fields come from navigatorParam, so before loadArguments succeeds they
     * are passed to putIfExists as null.
     */
    @VisibleForTesting
    fun createTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            aid = 2
            section = "shop"
            page = "sortoption"
            putIfExists("shopurl", navigatorParam?.shopCode)
            putIfExists("shopid", navigatorParam?.shopId)
            putIfExists("sgenre", navigatorParam?.categoryId)
        }
    }

    /**
     * Returns null and launches nothing when param is null. Otherwise the send runs in
     * viewModelScope and is cancelled together with the view model.
     */
    private fun sendTracking(param: TrackingParam?, referrer: String?) = param?.let {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(it)
            // The shared latest referrer changes only after this page view has been handed to the
            // repository, and only when a referrer was given.
            referrer?.let {
                TrackingState.latestReferrer = referrer
            }
        }
    }

    fun loadArguments(arguments: Bundle?) {
        // Without a bundle, or without a param under EXTRA_PARAM, the method returns early and
        // keeps the earlier navigatorParam and options.
        val param = arguments?.getParcelableCompat("EXTRA_PARAM",
            CategorySortNavigatorParam::class.java) ?: return

        navigatorParam = param

        // The list order is the display order. The flag is true only for the type equal to
        // param.sorting: for example, ItemPriceDesc marks the third entry and leaves the other
        // five false.
        options = ArrayList(listOf(
            CategoryItemSortType.Standard,
            CategoryItemSortType.ItemPriceAsc,
            CategoryItemSortType.ItemPriceDesc,
            CategoryItemSortType.Newest,
            CategoryItemSortType.ReviewCount,
            CategoryItemSortType.ReviewScore
        ).map { SortingPopupItem(it, it == param.sorting) })
    }

    fun trackPageView() {
        sendTracking(createTrackingParam(), TrackingUtil.createReferrer("shop", "sortoption"))
    }
}
