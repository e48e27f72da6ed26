/*
 * Holds the category list shown by the item category fragment and sends its page-view tracking.
 * loadNavigatorParam reads the parcelable param from the extras, keeps it and publishes its
 * entries through items. trackSeeMore builds a fixed page-view param and sends it through the
 * repository on an IO coroutine. TrackingState's referrer is then updated after the launched work
 * completes.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.itemcategory.detail

import android.app.Application
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import jp.co.valvilio.ichiba.feature.item.top.section.itemcategory.detail.navigation.ItemCategoryNavigatorParam
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.launchOnIO
import jp.co.valvilio.lib.extensions.toLiveData

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import unnamed.ItemCategoryItem

class ItemCategoryFragmentViewModel(
    app: Application,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    companion object

    /**
     * Stays null until loadNavigatorParam finds a param under "EXTRA_PARAM".
     */
    var navigatorParam: ItemCategoryNavigatorParam? = null
    private val latestItems = MutableLiveData<List<ItemCategoryItem>>()
    val items: LiveData<List<ItemCategoryItem>> = latestItems.toLiveData()

    @VisibleForTesting
    fun createTrackingParam(): TrackingParam =
        trackingParam {
            page = "item_category_see_more"
            aid = 2
            eventType = EventType.PageView
        }

    fun loadNavigatorParam(extras: Bundle?) {
        // With null extras or no param under the key, nothing changes and any earlier param and
        // list are kept.
        extras?.getParcelable<ItemCategoryNavigatorParam>("EXTRA_PARAM")?.let {
            this.navigatorParam = it
            // Null entries are dropped, so [a, null, b] yields two items; a null categoryList
            // publishes null, not an empty list.
            latestItems.value = it.categoryList?.filterNotNull()?.map { entry -> ItemCategoryItem(entry) }
        }
    }

    fun trackSeeMore() {
        sendTracking(createTrackingParam(), TrackingUtil.createReferrer(null, "item_category_see_more"))
    }

    // The referrer is only stored once the tracking request has finished.
    private fun sendTracking(param: TrackingParam?, latestReferrer: String?) {
        // A null param sends nothing and leaves the stored referrer unchanged.
        if (param == null) return
        viewModelScope.launchOnIO {
            trackingRepository
                .sendTrackingCatching(param)
        }.invokeOnCompletion {
            latestReferrer?.let { TrackingState.latestReferrer = it }
        }
    }
}
