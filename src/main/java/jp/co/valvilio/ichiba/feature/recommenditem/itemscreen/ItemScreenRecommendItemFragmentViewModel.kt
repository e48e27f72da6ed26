/*
 * Backs a screen that lists recommended items opened from an item screen, exposing title, adapter
 * items and a shipping disclaimer as LiveData. Data enters through loadFromBundle, which stores
 * the navigator parameter and pushes its title and items into LiveData. The tracking builders and
 * entry-point lookups all read that stored parameter, so before loadFromBundle succeeds they yield
 * null elements and empty arrays. sendPageViewTracking sends a page view and then writes the
 * referrer into the shared TrackingState. loadDisclaimerMessage formats its text with whatever
 * title is set when the config request returns.
 */
package jp.co.valvilio.ichiba.feature.recommenditem.itemscreen

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.recommenditem.itemscreen.recyclerview.ItemScreenRecommendItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendations.RecommendItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendItemNavigatorParam
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerPreferences
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import unnamed.StringResources9

class ItemScreenRecommendItemFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    val popupMenu: PopupMenu,
    private val trackingRepository: TrackingRepository,
    private val configRepository: ConfigRepository
) : CoreViewModel(app) {

    /**
     * Assigned only by loadFromBundle; while it is null, every entry-point lookup takes its else
     * branch.
     */
    var itemScreenParam: RecommendItemNavigatorParam.ItemScreen? = null
        private set
    /**
     * Copied from the same parameter in the same step as itemScreenParam, and readable but not
     * writable from outside.
     */
    var prefecture: PrefectureInfo? = null
        private set

    /**
     * Used only to pick the app-info config endpoint in loadDisclaimerMessage.
     */
    private val environmentPreferences = AppEnvironmentPreferences(app)
    private val shippingDisclaimerPreferences = ShippingDisclaimerPreferences(app)

    private val titleData = MutableLiveData<String>()
    val title = titleData.toLiveData()

    private val recommendItemsData = MutableLiveData<List<ItemScreenRecommendItemAdapterItem>>()
    val recommendItems = recommendItemsData.toLiveData()

    private val disclaimerMessageData = MutableLiveData<String>()
    val disclaimerMessage = disclaimerMessageData.toLiveData()

    @VisibleForTesting
    fun createAdapterItems(recommended: List<RecommendItem>?): List<ItemScreenRecommendItemAdapterItem> =
        recommended?.map {
            if (itemScreenParam?.entryPoint == RecommendEntryPoint.ItemRecommendAds) {
                ItemScreenRecommendItemAdapterItem.RecommendAdItemAdapterItem(it)
            } else {
                ItemScreenRecommendItemAdapterItem.RecommendItemAdapterItem(it)
            }
        }.orEmpty()

    /**
     * Reads the same Screen.ALL scope that setDisclaimerState writes.
     */
    fun getDisclaimerState(): ShippingDisclaimerState =
        shippingDisclaimerPreferences.getDisclaimerState(
            ShippingDisclaimerPreferences.Screen.ALL
        )

    fun setDisclaimerState(value: ShippingDisclaimerState) =
        shippingDisclaimerPreferences.setDisclaimerState(
            ShippingDisclaimerPreferences.Screen.ALL,
            value
        )

    @VisibleForTesting
    fun createPageViewTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = TRACKING_SECTION_SHOP
        targetElement = getSeeAllTargetElement()
        page = TRACKING_PAGE_RECOMMEND_ITEM
        customParameter {
            val recommendIds = JsonArray()
            val rtgArray = createRtgArray()
            itemScreenParam?.items?.forEach { item ->
                recommendIds.add("${item.shopId}/${item.itemId}")
            }

            putIfExists("rec_id", recommendIds)
            putIfExists("rec_rtg", rtgArray.takeIf { !it.isEmpty() })
            putIfExists("rec_pid", JsonArray().apply {
                add("${itemScreenParam?.shopId}/${itemScreenParam?.itemId}")
            })
        }
    }

    /**
     * The target element joins the entry point's element name with the Open action. The referrer
     * uses the same section and page pair that sendPageViewTracking stores.
     */
    fun createReferrerTrackingParam(): TrackingParam = trackingParam {
        targetElement = TrackingUtil.createTargetElement(getElementName(), TRACKING_TARGET_ACTION_OPEN)
        referrer = TrackingUtil.createReferrer(TRACKING_SECTION_SHOP, TRACKING_PAGE_RECOMMEND_ITEM)
    }

    fun createClickTrackingParam(position: Int, customParams: Map<String, Any?>?): TrackingParam =
        transitionTrackingParam {
            eventType = EventType.PageView
            actionType = ActionType.Click
            targetElement = TrackingUtil.createTargetElement(getElementName(), TRACKING_TARGET_ACTION_OPEN)
            // Converts the zero-based adapter position to a one-based position, so position 0 is
            // sent as 1.
            targetPosition = intArrayOf(position + 1)
            customParameter {
                putIfExists("rec_rtg", customParams?.getValue("rec_rtg"))
                putIfExists("rec_cid", customParams?.getValue("rec_cid"))
            }
        }

    /**
     * Returns null for any entry point not listed and when no parameter is loaded.
     */
    fun getSeeAllTargetElement(): String? {
        return when (itemScreenParam?.entryPoint) {
            RecommendEntryPoint.ItemRecommend -> ITEM_RECOMMEND_SEE_ALL
            RecommendEntryPoint.ItemRecommendAds -> ITEM_RECOMMEND_ADS_SEE_ALL
            RecommendEntryPoint.ItemInShopRecommend -> ITEM_IN_SHOP_RECOMMEND_SEE_ALL
            else -> null
        }
    }

    /**
     * Uses the same entry-point switch as getSeeAllTargetElement, but returns element names for
     * click and referrer targets.
     */
    fun getElementName(): String? {
        return when (itemScreenParam?.entryPoint) {
            RecommendEntryPoint.ItemRecommend -> TRACKING_ELEMENT_NAME_RECOMMEND_ITEM
            RecommendEntryPoint.ItemRecommendAds -> TRACKING_ELEMENT_NAME_RECOMMEND_ADS_ITEM
            RecommendEntryPoint.ItemInShopRecommend -> TRACKING_ELEMENT_NAME_IN_SHOP_RECOMMEND_ITEM
            else -> null
        }
    }

    @VisibleForTesting
    fun createRtgArray(): JsonArray {
        val rtgArray = JsonArray()
        itemScreenParam?.items?.forEach { item ->
            item.rtg?.let {
                rtgArray.add(it)
            }
        }

        return rtgArray
    }

    /**
     * A null bundle, or a bundle without a parameter, leaves all state and LiveData unchanged.
     */
    fun loadFromBundle(bundle: Bundle?) {
        if (bundle != null) {
            val param =
                bundle.getParcelableCompat(
                    EXTRA_PARAM,
                    RecommendItemNavigatorParam.ItemScreen::class.java
                )
            if (param != null) {
                // Must be assigned before createAdapterItems runs below, because that method reads
                // the entry point from this field.
                itemScreenParam = param
                prefecture = param.prefecture
                titleData.value = param.title
                recommendItemsData.value = createAdapterItems(param.items)
            }
        }
    }

    fun sendPageViewTracking() {
        // The referrer is written only after the send call returns, so later screens see this page
        // as the referrer once it has been tracked.
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createPageViewTrackingParam())
            TrackingState.latestReferrer =
                TrackingUtil.createReferrer(TRACKING_SECTION_SHOP, TRACKING_PAGE_RECOMMEND_ITEM)
        }
    }

    fun loadDisclaimerMessage() {
        viewModelScope.launch {
            // A failed config request simply leaves the disclaimer hidden
            val appInfo = runCatching {
                configRepository.getAppInfoConfig(
                    AppInfoConfigParam(environmentPreferences.appEnvironment.appInfoConfigEndpoint),
                    false
                )
            }.getOrNull()
            // isSkuShippingDisclaimerEnabled can return null, and comparing it with true treats
            // null as disabled, which leaves the message unset.
            if (appInfo != null && appInfo.isSkuShippingDisclaimerEnabled() == true) {
                // Formats the string for the app's per-app language context, and falls back to an
                // empty title if none has been loaded yet.
                disclaimerMessageData.coSet(
                    ContextCompat.getContextForLanguage(getApplication<Application>()).getString(
                        StringResources9.shipping_disclaimer_message_contracted_item_recommend_format,
                        titleData.value ?: ""
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Bundle key that loadFromBundle reads the navigator parameter from.
         */
        private const val EXTRA_PARAM = "EXTRA_PARAM"
        private const val TRACKING_SECTION_SHOP = "shop"
        private const val TRACKING_PAGE_RECOMMEND_ITEM = "recommend_item"
        private const val TRACKING_TARGET_ACTION_OPEN = "Open"
        /**
         * See-all target elements, chosen per entry point for the page-view event.
         */
        private const val ITEM_RECOMMEND_SEE_ALL = "item_recommend_gadget_seeall.Tap"
        private const val ITEM_RECOMMEND_ADS_SEE_ALL = "item_recommend_ads_gadget_seeall.Tap"
        private const val ITEM_IN_SHOP_RECOMMEND_SEE_ALL = "item_in_shop_recommend_gadget_seeall.Tap"
        /**
         * Element names, chosen per entry point for click and referrer target elements.
         */
        private const val TRACKING_ELEMENT_NAME_RECOMMEND_ITEM = "recommend_item"
        private const val TRACKING_ELEMENT_NAME_RECOMMEND_ADS_ITEM = "recommend_ads_item"
        private const val TRACKING_ELEMENT_NAME_IN_SHOP_RECOMMEND_ITEM = "in_shop_recommend_item"
    }
}
