/*
 * Keeps the navigation parameter for the category narrow-down screen, publishes its child
 * categories as LiveData and sends a page-view tracking event. loadNavigatorParam fills
 * navigatorParam and children from the screen's extras. createTrackingParam reads navigatorParam
 * when it is called, so if trackPageView runs before loadNavigatorParam, the shop and category
 * entries get null values. Tracking runs in a coroutine, so the tracking call returns before the
 * event is sent.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.navigation.CategoryNarrowDownNavigatorParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.rootCategories.ChildrenItem
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch

class CategoryNarrowDownFragmentViewModel(
    app: Application,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    /**
     * Only loadNavigatorParam sets this. It stays null until a parcel is found, and a later call
     * without a parcel keeps the earlier value.
     */
    var navigatorParam: CategoryNarrowDownNavigatorParam? = null
        private set

    private val mutableChildren = MutableLiveData<List<ChildrenItem>>()
    val children = mutableChildren.toLiveData()

    /**
     * A null param skips both the send and the referrer update. The referrer is written only after
     * sendTrackingCatching returns, in the same viewModelScope coroutine, so clearing the view
     * model first can stop either step.
     */
    private fun sendTrackingAndReferrer(param: TrackingParam?, referrer: String?) {
        param?.let {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(param)
                referrer?.let { TrackingState.latestReferrer = it }
            }
        }
    }

    @VisibleForTesting
    fun createTrackingParam() = trackingParam {
        eventType = EventType.PageView
        aid = 2
        section = "shop"
        page = "seeall_category_narrowdown"

        // Each value comes from navigatorParam when this is built, not when the page opened.
        putIfExists("shopurl", navigatorParam?.shopCode)
        putIfExists("shopid", navigatorParam?.shopId)
        putIfExists("sgenre", navigatorParam?.categoryId)
    }

    /**
     * The key must match the one that CategoryNarrowDownNavigatorImpl.createIntent writes. Null
     * extras or a missing parcel leave navigatorParam and children unchanged.
     */
    fun loadNavigatorParam(extras: Bundle?) {
        if (extras != null) {
            val params = extras.getParcelableCompat(
                "EXTRA_PARAM",
                CategoryNarrowDownNavigatorParam::class.java
            )

            if (params != null) {
                navigatorParam = params
                // The param's children list may be null, and then observers get a null value.
                mutableChildren.value = navigatorParam?.children
            }
        }
    }

    fun trackPageView() {
        // The referrer uses the same section and page strings as createTrackingParam.
        sendTrackingAndReferrer(createTrackingParam(), TrackingUtil.createReferrer("shop", "seeall_category_narrowdown"))
    }
}
