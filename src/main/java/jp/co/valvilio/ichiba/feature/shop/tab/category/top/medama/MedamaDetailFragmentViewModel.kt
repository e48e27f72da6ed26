/*
 * Holds the category list and page-view tracking for a detail screen, both driven by a navigator
 * read from a Bundle. restoreNavigator must run before categoryItems is first read, because the
 * list is built only once from whatever navigator is set at that moment. If the navigator is still
 * null then, the list stays null for the lifetime of this ViewModel. sendPageViewTracking builds
 * its parameters from the same navigator and sends them in viewModelScope.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.MedamaDetailNavigator
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama.recylerview.MedamaCategoryDetailAdapterItem
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.coroutines.launch

class MedamaDetailFragmentViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    companion object {
        private const val EXTRA_PARAM = "EXTRA_PARAM"
        private const val SECTION_SHOP = "shop"
        private const val SEEALL_MEDAMA_CATEGORY_KEY = "seeall_medama_category"
    }

    private var navigator: MedamaDetailNavigator? = null

    /**
     * The list is computed on first access only, so a later restoreNavigator call never rebuilds
     * it.
     */
    private val itemsLazy: Lazy<List<MedamaCategoryDetailAdapterItem>?> = lazy {
        navigator?.categoryList?.map {
            MedamaCategoryDetailAdapterItem(it)
        }
    }

    val categoryItems: List<MedamaCategoryDetailAdapterItem>?
        get() = itemsLazy.value

    private fun sendTracking(param: TrackingParam?, referrer: String?) {
        param ?: return
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(param)
            // Runs inside the coroutine after sendTrackingCatching returns, so the shared latest
            // referrer changes only once the send has finished.
            referrer?.let { TrackingState.latestReferrer = it }
        }
    }

    @VisibleForTesting
    fun createPageViewParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        aid = 2
        section = SECTION_SHOP
        page = SEEALL_MEDAMA_CATEGORY_KEY
        // Both values come from the navigator, so a missing navigator passes null for shopurl and
        // shopid here.
        putIfExists("shopurl", navigator?.shopCode)
        putIfExists("shopid", navigator?.shopId)
    }

    fun restoreNavigator(extra: Bundle?) {
        // A null bundle or a missing key keeps the current navigator instead of clearing it, so an
        // earlier restored value survives.
        navigator = extra?.getParcelableCompat(EXTRA_PARAM, MedamaDetailNavigator::class.java)
            ?: navigator
    }

    fun sendPageViewTracking() {
        sendTracking(createPageViewParam(), TrackingUtil.createReferrer("shop", SEEALL_MEDAMA_CATEGORY_KEY))
    }
}
