/*
 * Turns the screen's navigation parameter into list items and sends a page-view event for the
 * screen. loadFromBundle reads the ItemCategoryNavigatorParam stored under "EXTRA_PARAM", keeps it
 * in navigatorParam and posts its categories to items, so both stay null until it runs.
 * trackSeeMore launches the event on viewModelScope and then updates TrackingState.latestReferrer.
 */
package jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.navigation.ItemCategoryNavigatorParam
import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.recylerview.CategoryAdapterItem
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch

internal class ItemCategoryFragmentViewModel(
    app: Application,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    var navigatorParam: ItemCategoryNavigatorParam? = null
        private set
    private val mutableItems = MutableLiveData<List<CategoryAdapterItem>?>()
    val items: LiveData<List<CategoryAdapterItem>?> = mutableItems.toLiveData()

    /**
     * Sends the tracking event, then stores [referrer] as [TrackingState.latestReferrer]
     * so later events carry it.
     */
    private fun sendTracking(trackingParam: TrackingParam?, referrer: String?) {
        // A null param sends nothing and leaves the referrer untouched.
        trackingParam?.let {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(it)
                // Set inside the coroutine after the send call returns, so it changes only once
                // sending has finished.
                referrer?.let { baseRef -> TrackingState.latestReferrer = baseRef }
            }
        }
    }

    @VisibleForTesting
    fun buildPageViewParam() = trackingParam {
        eventType = EventType.PageView
        aid = 2
        page = "item_category_see_more"
    }

    fun loadFromBundle(extras: Bundle?) {
        // Null extras or a missing parcel leave navigatorParam and items as they were.
        extras?.let { b ->
            b.getParcelableCompat(
                "EXTRA_PARAM",
                ItemCategoryNavigatorParam::class.java
            )?.apply {
                navigatorParam = this
                // Plain let rather than ?.let, so a null categoryList posts null to items, while a
                // list [a, null, b] posts two items.
                categoryList?.filterNotNull()?.map { CategoryAdapterItem(it) }.let {
                    mutableItems.value = it
                }
            }
        }
    }

    /**
     * Builds the referrer with a null first argument and the same page name that
     * buildPageViewParam uses.
     */
    fun trackSeeMore() {
        sendTracking(
            buildPageViewParam(),
            TrackingUtil.createReferrer(null, "item_category_see_more")
        )
    }

    companion object
}
