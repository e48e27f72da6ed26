/*
 * The view model behind an item screen: it picks the landing URL for an ad and sends item-view
 * tracking to Adjust and Firebase. It reads the SKU key, page name and price from
 * `stateStore.state`. `resolveAdUrl` also reads `navigatorParam`, whose entry point decides
 * whether the ad data is used at all. `sendItemTracking` sends events only when the item data has
 * an item code.
 */
package jp.co.valvilio.ichiba.feature.item

import androidx.annotation.VisibleForTesting
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.adjust.AdjustTracker
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingEvent
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingParam
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingProduct
import jp.co.valvilio.ichiba.framework.adjust.sendTrackingCatching
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.ItemInfoData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.ShopInfoData
import jp.co.valvilio.ichiba.framework.api.common.model.ads.IchibaAdItem
import jp.co.valvilio.ichiba.framework.api.common.model.coupon.SmartCoupon
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferences
import jp.co.valvilio.ichiba.framework.firebase.analytics.FirebaseTracker
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import unnamed.BenefitsParamFactory
import unnamed.CreateTrackingParamsUseCase
import unnamed.FirebaseTrackingFactory
import unnamed.ItemStore

class ItemFragmentViewModel(
    private val browsingHistoryRepository: BrowsingHistoryRepository,
    private val adsRepository: AdsRepository,
    private val createTrackingParamsUseCase: CreateTrackingParamsUseCase,
    private val adjustTracker: AdjustTracker,
    private val firebaseTracker: FirebaseTracker,
    private val prefectureRepository: PrefectureRepository,
    private val stateStore: ItemStore,
    private val superSalePreferences: SuperSalePreferences,
    private val sessionManager: SessionManager,
    private val lazyDependency: Lazy<Any?>,
    private val lazyKeywords: Lazy<List<String>>,
) : CoreViewModel() {

    private var navigatorParam: ItemNavigatorParam? = null
    private val hasSentTracking = AtomicBoolean(false)

    /**
     * Reading `value` computes the keyword list on the first call, or returns the value already
     * held.
     */
    fun getKeywords(): List<String> = lazyKeywords.value

    // App links keep their original link; smart coupons keep the given redirect URL;
    // other ads use their advertising URL with the aid appended.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun resolveAdUrl(
        adItem: IchibaAdItem?,
        itemUrl: String?,
        aid: String?,
        adRedirectUrl: String?,
        originalLink: String?,
    ): String? = when {
        // The order of the branches matters: an AppLink entry point returns `originalLink` even
        // when `adItem` is a `SmartCoupon` or has an advertising URL.
        navigatorParam?.entryPoint == ItemNavigator.EntryPoint.AppLink -> originalLink
        adItem == null -> itemUrl
        adItem is SmartCoupon -> adRedirectUrl
        // A null or blank advertising URL gives null; it does not fall back to `itemUrl`.
        adItem.advertisingUrl.isNullOrBlank() -> null
        else -> buildString {
            append(adItem.advertisingUrl)
            // The separator is always "&", so advertising URL "base?q=1" with aid "7" becomes
            // "base?q=1&ai=7". A null or empty aid leaves the URL unchanged.
            if (aid.isNullOrEmpty().not()) {
                append("&ai=")
                append(aid)
            }
        }
    }

    fun trackCurrentItem() {
        // The page name comes from whatever store state is current when this is called.
        sendTracking(createTrackingParam(stateStore.state.trackingInfo.pageName))
    }

    fun getNavigatorParam() = navigatorParam

    suspend fun sendItemTracking(itemData: ItemInfoData?, shopData: ShopInfoData?) {
        if (itemData == null) {
            return
        }
        // When item data or its item code is missing, the method returns without sending any
        // event.
        val itemCode = itemData.itemCode ?: return

        // The `NoSkuKey` sentinel becomes null. Firebase then gets a null SKU, while the Adjust
        // product below gets "".
        val sku: String? = stateStore.state.sku.key.takeIf {
            it != ItemState.NoSkuKey
        }

        // Missing shop data gives shop code "" and shop id 0. A category id that is null or not
        // numeric, such as "abc", becomes 0.
        val product = AdjustTrackingProduct.create(
            identifier = itemCode,
            tuNchikuCd = shopData?.shopCode ?: "",
            shopId = shopData?.shopId ?: 0,
            categoryId = itemData.rCategoryId?.toIntOrNull() ?: 0,
            sku = sku ?: "",
        )

        // The deep-link launch event is sent only when `getTargetUri()` is non-null, and it always
        // goes out before the `ItemNative` event. Its last argument is the shop id widened to
        // `Long`, or 0 when there is no shop data.
        getTargetUri()?.let { uri ->
            adjustTracker.sendTrackingCatching(
                AdjustTrackingParam(
                    AdjustTrackingEvent.DeepLinkLaunchItemScreen,
                    product,
                    uri,
                    shopData?.shopId?.toLong() ?: 0L,
                )
            )
        }
        adjustTracker.sendTrackingCatching(
            AdjustTrackingParam(
                AdjustTrackingEvent.ItemNative,
                product,
            )
        )
        // The price is derived from the whole current store state, not from `itemData`.
        val firebaseParam = FirebaseTrackingFactory.viewItemParams(
            itemCode,
            itemData.rCategoryId,
            BenefitsParamFactory.getPriceAsInt(stateStore.state),
            sku,
        )
        firebaseTracker.track(firebaseParam)
    }

    sealed class UiEvent {
        data object LimitReached : UiEvent()
    }

    companion object {
        /**
         * Both companion functions only forward to `currentScid()` and `currentPage()`.
         */
        fun getCurrentScid(): String = currentScid()

        fun getCurrentPage(): String = currentPage()
    }
}
