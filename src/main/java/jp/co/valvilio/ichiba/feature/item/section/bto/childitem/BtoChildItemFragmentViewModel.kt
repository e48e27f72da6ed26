/*
 * Backs the BTO child item fragment. loadNavParam reads the arguments into navParam, the selected
 * prefecture and a one-shot referrer; trackPageView builds a page-view record from them and sends
 * it in the view model scope; openItemDescription sends a link through the item link router or
 * straight to a web view. Call loadNavParam before trackPageView, or the record has no referrer
 * fields or item.
 */
package jp.co.valvilio.ichiba.feature.item.section.bto.childitem

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.feature.item.section.bto.childitem.navigation.BtoChildFragmentNavParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.item.ItemLinkHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import unnamed.ItemLinkRouter

internal class BtoChildItemFragmentViewModel(
    private val app: Application,
    val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository,
    private val itemDescLinkNavHelper: ItemLinkRouter
) : CoreViewModel(app) {

    var prefectureInfo: PrefectureInfo? = null
        private set
    private val mutableNavParam = MutableLiveData<BtoChildFragmentNavParam>()
    val navParam: LiveData<BtoChildFragmentNavParam> = mutableNavParam.toLiveData()
    /**
     * Referrer tracking data from the arguments; taking and clearing it atomically means it is
     * merged into at most one page-view record.
     */
    private var referrerParam: AtomicReference<TrackingParam?> = AtomicReference(null)

    @VisibleForTesting
    fun createTrackingParam() = trackingParam {
        this.eventType = EventType.PageView
        this.page = "BTOPreview_item"
        // getAndSet(null) consumes the referrer, so a second page view after the same load carries
        // no referrer fields.
        referrerParam.getAndSet(null)?.let {
            copyFrom(it)
        }
        navParam.value?.btoBundleItemInfo?.let {
            val items = JsonArray()
            // The item goes out as a one-element JSON array of "shopId/itemId", e.g. shop 12 and
            // item 34 give ["12/34"].
            items.add("${it.shopId}/${it.itemId}")
            putIfExists("itemId", items)
        }
    }

    fun openItemDescription(
        url: String,
        launchWebviewCallback: (WebViewNavigatorParam) -> Unit,
        launchItemScreenCallback: (String?, PrefectureInfo?, TrackingParam?) -> Unit,
        launchNativeShopCallback: (ShopNavigatorParam) -> Unit
    ) {
        // Only links meeting the helper's criteria go to the router, which chooses the web view,
        // native shop or native item callback; all other links open in a web view.
        if (ItemLinkHelper.isMatchingItemDescriptionHandlingCriteria(url)) {
            itemDescLinkNavHelper.route(
                url = url,
                nativeTrackingParams = transitionTrackingParam { this.targetElement = "shop:item_description.Open" },
                launchWebViewCallback = launchWebviewCallback,
                launchNativeShopCallback = launchNativeShopCallback,
                launchNativeItemCallback = launchItemScreenCallback
            )
        } else {
            launchWebviewCallback(WebViewNavigatorParam(url))
        }
    }

    fun loadNavParam(arguments: Bundle?) {
        // Missing arguments or a missing EXTRA_PARAM leave all state unchanged.
        arguments?.getParcelableCompat("EXTRA_PARAM", BtoChildFragmentNavParam::class.java)?.apply {
            referrerParam.set(transitionParam)
            mutableNavParam.value = this
            prefectureInfo = selectedPrefecture
        }
    }

    fun trackPageView() {
        sendTracking(createTrackingParam(), TrackingUtil.createReferrer(null, "BTOPreview_item"))
    }

    fun sendTracking(param: TrackingParam?, referer: String?) {
        param?.also {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(it)
                // The latest referrer is updated only after the send call completes; a null param
                // skips both.
                referer?.let { TrackingState.latestReferrer = it }
            }
        }
    }
}
