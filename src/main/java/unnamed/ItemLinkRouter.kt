package unnamed

import android.net.Uri
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.ShopMigrationStatus
import jp.co.valvilio.ichiba.framework.item.ItemLinkHelper
import jp.co.valvilio.ichiba.framework.item.ShopLinkHelper
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam

class ItemLinkRouter(
    val itemStore: ItemStore
) {

    /**
     * Read once on first access, so later changes to the store's shop are not seen here.
     */
    private val shopCodeLazy = lazy { itemStore.state.shop.shopCode }
    val shopCode: String? by shopCodeLazy

    /**
     * A missing shopTopMigration becomes Unknown, which isNativeShopEligible treats like a
     * migrated shop.
     */
    private val migrationStatusLazy: Lazy<ShopMigrationStatus> = lazy {
        when (itemStore.state.shop.shopTopMigration?.isShopTopMigrated) {
            true -> ShopMigrationStatus.Migrated
            false -> ShopMigrationStatus.NotMigrated
            null -> ShopMigrationStatus.Unknown
        }
    }
    val migrationStatus: ShopMigrationStatus by migrationStatusLazy

    /**
     * Routes the given [url] to the appropriate location in the application.
     *
     * This function follows these steps:
     * 1. If conditions specified in [ItemLinkHelper.isMatchingItemDescriptionHandlingCriteria] met
     * 1. If the URL is an item URL, route to native item screen
     * 2. Else If it is a shop url eligible for native shop routing, route to native shop screen
     * 3. Else If it is the current shop and the shop is not migrated, route to browser with interception skipped
     * 4. For any other URLs or unmet conditions routes to browser through provided [WebViewNavigatorParam]
     *
     * @param url The URL to be routed
     * @param nativeTrackingParams can be null if there's no native routing expected
     */
    fun route(
        url: String?,
        nativeTrackingParams: TrackingParam?,
        launchWebViewCallback: (WebViewNavigatorParam) -> Unit,
        launchNativeShopCallback: (ShopNavigatorParam) -> Unit,
        launchNativeItemCallback: (String?, PrefectureInfo?, TrackingParam?) -> Unit
    ) {

        when {
            ItemLinkHelper.isMatchingItemDescriptionHandlingCriteria(url) -> {
                if (ItemLinkHelper.isItemUrl(url)) {
                    launchNativeItemCallback(
                        url,
                        itemStore.state.shipping.selectedPrefecture,
                        nativeTrackingParams
                    )
                    // Return here so item URLs never reach the shop parsing below.
                    return
                }

                // parseShopUri may return null; both branches below handle a null param.
                val param = ShopLinkHelper.parseShopUri(
                    uri = Uri.parse(url),
                    shopData = ShopNavigatorParam(
                        shopCode = shopCode,
                        transitionTrackingParam = transitionTrackingParam {
                            targetElement = "shop:item_description.Open"
                        },
                        url = url
                    )
                )
                // The two checks split the cases. A non-null param goes native unless it is the
                // current shop with NotMigrated status. That status reaches the second branch. A
                // null param fails both checks and gets the plain web view.
                when {
                    param != null && param.isNativeShopEligible() -> launchNativeShopCallback(param)
                    param.isCurrentShop() && migrationStatus == ShopMigrationStatus.NotMigrated -> {
                        // A URL that fails to parse gives a null url here rather than throwing.
                        launchWebViewCallback(
                            WebViewNavigatorParam(
                                url = runCatching { Uri.parse(url) }.getOrNull()
                                    ?.buildUpon()
                                    ?.appendQueryParameter("skipIntercept", "true")
                                    ?.toString()
                            )
                        )
                    }

                    else -> launchWebViewCallback(
                        WebViewNavigatorParam(url = url)
                    )
                }
            }

            else -> launchWebViewCallback(WebViewNavigatorParam(url = url))
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun ShopNavigatorParam?.isCurrentShop(): Boolean = this?.shopCode == this@ItemLinkRouter.shopCode

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun ShopNavigatorParam?.isNativeShopEligible(): Boolean {
        // Other shops always count as Unknown, so they are always eligible.
        val status = when {
            isCurrentShop() -> this@ItemLinkRouter.migrationStatus
            else -> ShopMigrationStatus.Unknown
        }
        val useMigratedLanding = status != ShopMigrationStatus.NotMigrated

        return useMigratedLanding
    }
}
