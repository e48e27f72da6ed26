/*
 * Decides where a purchase tap from a bookmark or purchase history entry should lead. The possible
 * targets are a web view of the item page, the item screen, a purchase overlay inside
 * ItemActivity, a web view that posts the item to the cart-add endpoint, or an intent flagged as
 * an invalid cart. createIntent reads cached member info, fetches item data for that delivery
 * area, and lets checkItemScreenState end navigation early. Otherwise it branches on the entry
 * point and the cart type. getResult later turns the overlay's result into the cart-add web view.
 * Every tracking event is launched on the shared scope and is not awaited.
 */
package jp.co.valvilio.ichiba.feature.item.purchaseOverlay.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.item.ItemActivity
import jp.co.valvilio.ichiba.feature.item.ItemScreenState
import jp.co.valvilio.ichiba.feature.item.cart.type.CartType
import jp.co.valvilio.ichiba.feature.item.purchaseOverlay.PurchaseOverlayFragment
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.BasketWrapperConst
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperActionAddToCartItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.repository.item.ItemRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseOverlayNavigatorBundle
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseOverlayNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseOverlayNavigatorResult
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TargetType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.coroutine.inMain
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ItemListFactory
import unnamed.ReadyCheck
import unnamed.buildAddToCartBody
import unnamed.cartTypeFromResponse

/**
 * Collaborators are injected. navigatorFactory is used for lookups that can return null, so every
 * intent built through it may be null.
 */
class PurchaseItemNavigatorImpl(
    private val navigatorFactory: NavigatorFactory,
    private val itemRepository: ItemRepository,
    private val itemForceWebView: ReadyCheck,
    private val trackingRepository: TrackingRepository,
    private val memberRepository: MemberRepository
) : PurchaseItemNavigator {

    /**
     * Tracking sends run here on the main dispatcher, outside the caller's coroutine, so
     * createIntent and getResult return without waiting for them.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    override suspend fun createIntent(
        context: Context,
        param: PurchaseItemNavigatorParam
    ): Intent? = inMain {
        // When the check reports ready, no member or item data is fetched at all.
        if (itemForceWebView.checkReady()) { // feature toggle checked
            return@inMain createWebViewIntent(context, param.itemUrl) // return webview directly
        }

        // A failed cache read is swallowed, and null memberInfo falls back to the default
        // prefecture with no postal code.
        val memberInfo = runCatching {
            memberRepository.getMemberInformationFromCache(MemberInfoParam())
        }.getOrNull()

        // For example, a member with cached prefecture code 13 sends 13, and a member with no
        // cache sends Prefecture.DEFAULT's id.
        val deliveryAreaId = memberInfo?.prefectureCode ?: Prefecture.DEFAULT.prefectureId
        // Despite the name, this is the member's postal code, and it is passed as postalCode.
        val deliveryAreaName = memberInfo?.postalCode

        val itemParam = ItemNavigatorParam(
            shopId = param.shopId,
            itemId = param.itemId,
            itemUrl = param.itemUrl,
            variantId = param.variantId
        )
        // A failed fetch also yields null, which checkItemScreenState treats as an error: the
        // callback is invoked and createIntent returns null.
        val response = runCatching {
            itemRepository.getItemDataForDirectAddToCart(
                ItemScreenParam(
                    requestParams = ItemListFactory.createItemList(itemParam),
                    prefectureId = deliveryAreaId,
                    postalCode = deliveryAreaName
                )
            )
        }.getOrNull()

        // The value of this when is the value returned from inMain, so each branch must end in an
        // Intent or null.
        when (param.entryPoint) {
            is PurchaseItemNavigator.EntryPoint.BookmarkItem -> {
                // The first value is true when the screen state alone settles the outcome, and
                // intent may then be null.
                val (isStateValid, intent) = response.checkItemScreenState(
                    context = context,
                    param = param
                )
                if (isStateValid) {
                    intent
                } else {
                    // Bookmarks allow only a direct add to cart, and only for a non-subscription
                    // item whose button type equals AddToCart's. Any other type gets the
                    // invalid-cart intent.
                    if (response?.cart?.data?.cartButtonType == CartType.AddToCart.cartButtonType && !response.isSubscriptionSellType) {
                        createDirectAddToCartIntent(
                            context = context,
                            data = response,
                            memberInfoResponse = memberInfo,
                            navigatorFactory = navigatorFactory,
                            ref = "bookmark:top_item",
                            variantId = null
                        )
                    } else {
                        createInvalidCartIntent()
                    }
                }
            }

            is PurchaseItemNavigator.EntryPoint.PurchaseHistory -> {
                val (isStateValid, intent) = response.checkItemScreenState(
                    context = context,
                    param = param
                )
                if (isStateValid) {
                    intent
                } else {
                    // Purchase history accepts any non-null button type and leaves the choice to
                    // createPurchaseHistoryIntent. Only a missing type is rejected here.
                    if (response?.cart?.data?.cartButtonType != null) {
                        createPurchaseHistoryIntent(
                            context = context,
                            response = response,
                            memberInfoResponse = memberInfo,
                            navigatorFactory = navigatorFactory,
                            variantId = param.variantId
                        )
                    } else {
                        createInvalidCartIntent()
                    }
                }
            }
        }
    }

    /**
     * Returns true only when an activity was actually started. Every other path returns false so
     * the caller can handle the result itself.
     */
    override fun getResult(
        context: Context,
        data: Intent?,
        resultCode: Int,
        navigatorFactory: NavigatorFactory
    ): Boolean {
        when (resultCode) {
            // Only result code 300 is handled, and any other code falls through to false.
            300 -> {
                data?.extras?.getParcelableCompat(
                    "EXTRA_RESULT",
                    PurchaseOverlayNavigatorResult::class.java
                )?.let { result ->
                    val bundle = result.bundle ?: return false
                    val cart = result.cartData ?: return false
                    val ref = result.ref
                    val transParam = result.transitionParam
                    context?.let { ctx ->
                        createCartAddWebIntent(
                            context = ctx,
                            cartItem = cart,
                            bundle = bundle,
                            navigatorFactory = navigatorFactory
                        )?.let {
                            // The click event is launched before startActivity and is not awaited,
                            // so a tracking failure cannot block navigation.
                            scope.launch {
                                trackingRepository.sendTrackingCatching(
                                    buildBookmarkTrackingParam(
                                        transParam, ref, bundle
                                    )
                                )
                            }
                            ctx.startActivity(it)
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * The overlay receives only the bundle key, so its data must already have been stored under
     * that id.
     */
    override fun createPurchaseOverlayFragment(bundleId: String): Fragment =
        PurchaseOverlayFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_BUNDLE_UUID", bundleId)
            }
        }

    /**
     * Stores a BasketScreen landing page through ItemNavigator.storeBundleData and passes the
     * returned key as EXTRA_BUNDLE_UUID, so ItemActivity opens the basket screen for param.
     */
    override fun createActivityIntentForPurchaseOverlay(
        context: Context,
        param: PurchaseOverlayNavigatorParam
    ): Intent = Intent(context, ItemActivity::class.java).apply {
        putExtra(
            "EXTRA_BUNDLE_UUID",
            ItemNavigator.storeBundleData(
                ItemNavigatorParam(
                    landingPage = ItemNavigator.LandingPage.BasketScreen(param)
                )
            )
        )
    }

    /**
     * Returns null when no WebViewNavigator is registered or the URL leads to no intent.
     */
    private fun createWebViewIntent(context: Context, itemUrl: String?) =
        navigatorFactory.get(WebViewNavigator::class.java)?.createWebViewIntent(
            context = context,
            param = WebViewNavigatorParam(itemUrl)
        )

    /**
     * A bare intent with no target; valid_cart_button_type set to false tells the caller that the
     * item cannot be added from here.
     */
    private fun createInvalidCartIntent() = Intent().apply {
        putExtra("valid_cart_button_type", false)
    }

    /**
     * Null data or null item data yields null. SKU items open the purchase overlay so a variant
     * can be chosen. Other items are posted straight to the cart-add web view with the default
     * variant.
     */
    private fun createDirectAddToCartIntent(
        context: Context,
        data: ItemScreenResponse?,
        memberInfoResponse: MemberInfoResponse?,
        navigatorFactory: NavigatorFactory,
        ref: String,
        variantId: String?
    ): Intent? = data?.item?.data?.let {
        if (it.isSku()) {
            // SKU
            val bundle = data.toPurchaseOverlayBundle()
            // The full response and member info travel in the extra Bundle so the overlay can
            // build its view without fetching them again. The page-view param labels the overlay
            // with ref.
            navigatorFactory.get(PurchaseItemNavigator::class.java)?.createActivityIntentForPurchaseOverlay(
                context = context,
                param = PurchaseOverlayNavigatorParam(
                    CartSourceType.DirectAddToCart,
                    buildPageViewTransitionParam(bundle, ref),
                    Bundle().apply {
                        putParcelable("item_screen_response", data)
                        putParcelable("member_info_response", memberInfoResponse)
                    },
                    variantId
                )
            )
        } else {
            val bundle = data.toPurchaseOverlayBundle()
            val item = data.item?.data
            val shop = data.shop?.data
            // Ids pass through toLong().toString(), so a value such as "00123" becomes "123". The
            // remaining arguments are fixed literals plus the default variant id.
            val basketItem = BasketWrapperActionAddToCartItem(
                shop?.shopId?.toLong()?.toString(),
                item?.itemId?.toLong()?.toString(),
                0,
                BasketWrapperConst.DEFAULT_VARIANT_ID,
                1,
                emptyList()
            )
            // A click event is sent on this path only. The SKU path tracks the click later, from
            // getResult.
            scope.launch {
                trackingRepository.sendTrackingCatching(buildClickTrackingParam(bundle, ref))
            }
            createCartAddWebIntent(
                context = context,
                cartItem = basketItem,
                bundle = bundle,
                navigatorFactory = navigatorFactory
            )
        }
    }

    /**
     * A null response yields null. Otherwise the cart type picks one of three routes: the item
     * screen, a web view, or a direct add to cart.
     */
    private fun createPurchaseHistoryIntent(
        context: Context,
        response: ItemScreenResponse?,
        memberInfoResponse: MemberInfoResponse?,
        navigatorFactory: NavigatorFactory,
        variantId: String?
    ): Intent? = response?.let {
        val cartType = response.cartTypeFromResponse()
        // Subscription items are rejected for every cart type except ItemWebPage, which can still
        // show the item's page.
        if (cartType != CartType.ItemWebPage && response.isSubscriptionSellType) {
            return createInvalidCartIntent()
        }
        when (cartType) {
            is CartType.BeforeSalePeriod,
            is CartType.AfterSalePeriod,
            is CartType.OutOfStock -> {
                // Items that cannot be bought right now open the item screen with the
                // PurchaseHistory entry point, carrying codes and the title from the response.
                val item = response.item?.data
                val shop = response.shop?.data
                val historyParam = ItemNavigatorParam(
                    shopId = shop?.shopId?.toLong(),
                    itemId = item?.itemId?.toLong(),
                    itemCode = item?.itemCode,
                    itemUrl = item?.itemUrl,
                    entryPoint = ItemNavigator.EntryPoint.PurchaseHistory,
                    shopCode = shop?.shopCode,
                    itemName = item?.itemTitle,
                    managementNumber = item?.manageNumber
                )
                return navigatorFactory
                    .get(ItemNavigator::class.java)
                    ?.createIntent(context, historyParam)
            }
            is CartType.Reservation,
            is CartType.RequestDocument,
            is CartType.ItemWebPage -> {
                // These types open the item URL in a web view with no post data. A null param from
                // buildWebViewParam gives a null intent.
                cartType.buildWebViewParam(context, it.item?.data?.itemUrl, null)?.let { webViewParam ->
                    navigatorFactory.get(WebViewNavigator::class.java)
                        ?.createIntent(
                            context = context,
                            param = webViewParam
                        )
                }
            }
            is CartType.AddToCart -> {
                // Reuses the bookmark flow but labels tracking with the purchase_history:top
                // referrer and keeps the caller's variant id.
                createDirectAddToCartIntent(context, response, memberInfoResponse, navigatorFactory, "purchase_history:top", variantId)
            }
        }
    }

    private fun createCartAddWebIntent(
        context: Context,
        cartItem: BasketWrapperActionAddToCartItem,
        bundle: PurchaseOverlayNavigatorBundle,
        navigatorFactory: NavigatorFactory
    ): Intent? {
        // A null cartDomain yields null. The path is concatenated to the domain without a
        // separator, so the domain must end in a slash; encode=utf8 is then added as a query
        // parameter.
        val url = Uri.parse((bundle.cartDomain ?: return null) + "rms/mall/bss/cartadd/set").buildUpon()
            .appendQueryParameter("encode", "utf8").build().toString()
        val webViewParam = buildAddToCartWebViewParam(
            context,
            url,
            buildAddToCartBody(cartItem, bundle.inventoryType?.type ?: -1)
        )
        return webViewParam?.let {
            navigatorFactory.get(WebViewNavigator::class.java)?.createWebViewIntent(context, it)
        }
    }

    /**
     * Delegates to AddToCart's builder so the POST body is attached to the web view request.
     */
    private fun buildAddToCartWebViewParam(
        context: Context,
        targetUrl: String,
        postData: ByteArray?
    ): WebViewNavigatorParam? = CartType.AddToCart.buildWebViewParam(context, targetUrl, postData)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildBookmarkTrackingParam(
        transParam: TrackingParam?,
        ref: String?,
        bundle: PurchaseOverlayNavigatorBundle
    ) =
        trackingParam {
            // Starts from the overlay's transition param, then sets the click fields. The
            // bundle-derived values are copied last, so they are applied after everything set
            // above.
            copyFrom(transParam)
            eventType = EventType.Click
            referrer = ref
            // For example, ref "bookmark:top_item" gives "bookmark:top_item." followed by Go's
            // value, a dot, and Cart's value.
            targetElement = "$ref.${ActionType.Go.value}.${TargetType.Cart.value}"
            copyFrom(buildTransitionTrackingParam(bundle))
        }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildClickTrackingParam(
        bundle: PurchaseOverlayNavigatorBundle,
        ref: String
    ) =
        trackingParam {
            // Same shape as the bookmark event but with no inherited param, and it sets actionType
            // to Click explicitly.
            eventType = EventType.Click
            actionType = ActionType.Click
            referrer = ref
            targetElement = "$ref.${ActionType.Go.value}.${TargetType.Cart.value}"
            copyFrom(buildTransitionTrackingParam(bundle))
        }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildPageViewTransitionParam(
        bundle: PurchaseOverlayNavigatorBundle,
        ref: String
    ) =
        transitionTrackingParam {
            eventType = EventType.PageView
            actionType = ActionType.Click
            // Targets CartAddPopup rather than Cart, because this param describes opening the
            // overlay.
            targetElement = "$ref.${ActionType.Go.value}.${TargetType.CartAddPopup.value}"
            referrer = ref
            copyFrom(buildTransitionTrackingParam(bundle))
            conversionParameter {
                // Written after copying the bundle params, which carry a checkout value of 1; this
                // block supplies 0.
                putIfExists("checkout", 0)
            }
        }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildTransitionTrackingParam(bundle: PurchaseOverlayNavigatorBundle) =
        transitionTrackingParam {
            putIfExists("rancode", "")
            conversionParameter {
                putIfExists("checkout", 1)
            }
            // Each value is wrapped in a one-element JSON array. Shop 12 and item 345 give
            // ["12/345"].
            putIfExists("itemid", JsonArray().apply { add("${bundle.shopId}/${bundle.itemId}") })
            putIfExists("price", JsonArray().apply { add(bundle.cheapestPrice) })
            putIfExists("igenre", JsonArray().apply { add(bundle.genreId) })
            // Tags are joined into one element, so [10, 20] gives ["10/20"]. Null tags pass null.
            putIfExists("itag", bundle.itemTags?.let {
                JsonArray().apply {
                    add(it.joinToString("/"))
                }
            })
            putIfExists("shopurl", bundle.shopCode)
            putIfExists("ni", JsonArray().apply { add(1) })
            // sgenre carries the shop id as a string, not a genre.
            putIfExists("sgenre", bundle.shopId?.toString())
        }

    /**
     * Checks the item screen state of the response.
     *
     * @return whether navigation ends here, paired with the intent to route to in that case.
     */
    private fun ItemScreenResponse?.checkItemScreenState(
        context: Context,
        param: PurchaseItemNavigatorParam
    ) = this?.let {
        // ShopDisabled and ShopInMaintenance end navigation with a web view, of the item URL or
        // the maintenance URL. Error states invoke the callback and end with no intent. Every
        // other state returns false so the caller applies its cart logic.
        when (ItemScreenState.check(it)) {
            is ItemScreenState.ShopDisabled -> {
                true to createWebViewIntent(context, param.itemUrl)
            }

            is ItemScreenState.Error,
            is ItemScreenState.DataMigrationIssue -> {
                param.navigationErrorCallback?.invoke()
                true to null
            }

            is ItemScreenState.ShopInMaintenance -> {
                true to createWebViewIntent(context, it.shop?.maintenanceUrl)
            }

            else -> {
                false to null
            }
        }
    } ?: run {
        // A null response is handled like an error state.
        param.navigationErrorCallback?.invoke()
        true to null
    }

    /**
     * Flattens the response into the fields the overlay, cart-add and tracking builders read. Any
     * missing part leaves its field null.
     */
    private fun ItemScreenResponse.toPurchaseOverlayBundle() = PurchaseOverlayNavigatorBundle(
        inventoryType = item?.data?.inventoryType(),
        cartDomain = cart?.data?.cartDomain,
        itemId = item?.data?.itemId,
        cheapestPrice = item?.data?.displayPrice?.standard?.minimumPrice
            ?: item?.data?.variants?.firstOrNull()?.taxIncludedStandardPrice,
        shopId = shop?.data?.shopId?.toLong(),
        shopCode = shop?.data?.shopCode,
        genreId = item?.data?.rCategoryId,
        itemTags = item?.data?.tags
    )

    /**
     * Checks whether {@link ItemScreenResponse} is either a subscription hanpukai
     * or a subscription eligible single item.
     */
    private val ItemScreenResponse?.isSubscriptionSellType: Boolean
        get() {
            val isSubscriptionEligibleSingleItem = this?.item?.data?.isSubscriptionEligible == true
            val detailSellType = this?.item?.data?.detailSellType()
            // Normal sell type counts only when the item is subscription eligible, while Hanpukai
            // always counts. A null response or null item data gives false.
            return (detailSellType == DetailSellType.Normal && isSubscriptionEligibleSingleItem) ||
                detailSellType == DetailSellType.Hanpukai
        }

    companion object
}
