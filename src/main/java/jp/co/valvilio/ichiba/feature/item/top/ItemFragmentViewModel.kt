/*
 * Backs the item detail screen. It keeps the loaded item and shop data, works out which sections
 * are visible, routes taps to shop, item, web or login screens, and sends tracking to the tracking
 * repository, Adjust, Firebase and Braze. loadItemDetail stores the ItemDetailInfoHolder, and the
 * current* getters and every tracking builder read from it, so they yield nulls or "item_error"
 * before it runs. readArguments should run first, because the transition tracking param it stores
 * is used once, by the first shop page view. Cart work goes to cartHelper, which is handed the
 * reducer-maintained itemDetailStore. Bookmark requests share a single pending flag.
 */
package jp.co.valvilio.ichiba.feature.item.top

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.feature.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.feature.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.feature.item.top.cart.CartType
import jp.co.valvilio.ichiba.feature.item.top.recyclerview.ItemViewType
import jp.co.valvilio.ichiba.framework.adjust.AdjustTracker
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingEvent
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingParam
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingProduct
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add.BookmarkShopAddParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.coupon.Coupons
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.ItemInfoData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.ShopInfoData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shoptopstatusinfo.ShopTopMigration
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.ShopMigrationStatus
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.braze.BrazeEvent
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.firebase.analytics.FirebaseTracker
import jp.co.valvilio.ichiba.framework.item.ItemLinkHelper
import jp.co.valvilio.ichiba.framework.mission.MissionManager
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.launchOnIO
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.swap
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.sdtd.user.LoginManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import unnamed.BookmarkType
import unnamed.BulkItemType
import unnamed.CartButtonBinderFactory
import unnamed.CartController
import unnamed.EventTrigger
import unnamed.FirebaseItemTracking
import unnamed.ItemAction
import unnamed.ItemDetailBinding
import unnamed.ItemDetailReducer
import unnamed.ItemRootBinding
import unnamed.RestockMailUrlParam
import unnamed.SectionState
import unnamed.WebUrlBuilder

/**
 * The two bookmark flows share the bookmarkPending flag, so a pending item bookmark also blocks a
 * shop bookmark, and the reverse.
 */
class ItemFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val loginManager: LoginManager,
    private val bookmarkRepository: BookmarkRepository,
    private val trackingRepository: TrackingRepository,
    val popupMenu: PopupMenu,
    val cartHelper: CartController,
    private val adjustTracker: AdjustTracker,
    private val firebaseTracker: FirebaseTracker,
    private val missionManager: MissionManager,
    private val brazeManager: BrazeManager
) : CoreViewModel(app) {

    /**
     * Set by readArguments from the "EXTRA_PARAM" parcelable; it stays at its previous value when
     * the extras lack that entry.
     */
    var itemParam: ItemNavigatorParam? = null
    var coupons: List<Coupons>? = null
    /**
     * Taken from the launching intent's data; when non-null, sendItemTracking also sends the
     * deep-link Adjust event.
     */
    var itemUri: Uri? = null

    /**
     * Null until loadItemDetail runs; until then the current* getters return null and the shop
     * page view carries no item fields.
     */
    var itemDetailInfo: ItemDetailInfoHolder? = null

    /**
     * Master display order of sections. loadItemDetail filters it per item, and buildSectionList
     * swaps the two description sections for medicine items.
     */
    private val sectionTypes: ArrayList<ItemViewType> = arrayListOf(
        ItemViewType.ShopSummarySection,
        ItemViewType.BigBannerSection,
        ItemViewType.TopSection,
        ItemViewType.MedicineItemDescriptionSection,
        ItemViewType.PriceAndPointsSection,
        ItemViewType.CouponListSection,
        ItemViewType.ShippingSection,
        ItemViewType.InventorySection,
        ItemViewType.UnitCountSection,
        ItemViewType.CardCampaignSection,
        ItemViewType.BTOSection,
        ItemViewType.BundleRecommendSection,
        ItemViewType.MailInquirySection,

        ItemViewType.ShareSection,
        ItemViewType.NormalItemDescriptionSection,
        ItemViewType.MakerCreativeSection,
        ItemViewType.ReviewSection,
        ItemViewType.ItemCategorySection,
        ItemViewType.ShopInfoSection,
        ItemViewType.ShopAnnouncementSection,
        ItemViewType.ShopCalendarSection,
        ItemViewType.ShopMedamaSection,
        ItemViewType.ShopRankingSection,
        ItemViewType.ShopMedamaCategorySection,
        ItemViewType.ShopBannerSmallFlickSection,
        ItemViewType.ShopBannerSmallListSection,
        ItemViewType.RecommendationsSection,
        ItemViewType.PcViewAndReportItem
    )

    private val sectionItemsLiveData = MutableLiveData<List<ItemViewType>>()
    val sectionItems = sectionItemsLiveData.toLiveData()

    /**
     * Atomic so that buildShopPageViewParam can take it with getAndSet(null): only one page view
     * carries the transition data, and later page views send without it.
     */
    var transitionTrackingParam: AtomicReference<TrackingParam?> = AtomicReference(null)

    /**
     * Set to true by the click handlers before a bookmark request starts, and cleared when the
     * flow completes or when a required id is missing; while it is true, further bookmark taps are
     * ignored.
     */
    private val bookmarkPending: AtomicBoolean = AtomicBoolean(false)

    /**
     * Each getter reads through itemDetailInfo on every access, so it reflects whichever holder
     * was loaded last.
     */
    val currentItemId get() = itemDetailInfo?.getItemInfoData()?.itemId
    val currentShopId get() = itemDetailInfo?.getShopInfoData()?.shopId
    val currentShopCode get() = itemDetailInfo?.getShopInfoData()?.shopCode
    val currentShopTopMigration get() = itemDetailInfo?.getShopInfoData()?.shopTopMigration

    /**
     * Replaced as a whole on each updateDetailStore call; addBulkItemToCart passes the instance
     * current at call time.
     */
    var itemDetailStore = ItemDetailStore()

    /**
     * Returns sectionTypes itself for non-medicine items, so callers must not mutate the result;
     * loadItemDetail only filters it into a new list.
     */
    @VisibleForTesting
    fun buildSectionList(itemDetailInfoHolder: ItemDetailInfoHolder): ArrayList<ItemViewType> {
        val itemInfoData = itemDetailInfoHolder.getItemInfoData()
        // A missing item or a null flag counts as non-medicine.
        val isMedicine = itemInfoData?.isMedicine ?: false
        return if (isMedicine) {
            // With the current list, the medicine description is at index 3 and the normal
            // description at 14. After the swap the medicine text appears after ShareSection, and
            // the normal slot moves up to position 3.
            val medicineIndex = sectionTypes.indexOf(ItemViewType.MedicineItemDescriptionSection)
            val normalIndex = sectionTypes.indexOf(ItemViewType.NormalItemDescriptionSection)
            // The swap works on a copy, so the shared sectionTypes order is left unchanged for
            // later loads.
            ArrayList(sectionTypes.toMutableList().swap(medicineIndex, normalIndex))
        } else {
            sectionTypes
        }
    }

    /**
     * itemDetailInfo has to be assigned before sendShopPageView, because the page-view builder and
     * resolveItemType read it. Assigning LiveData.value this way requires the main thread.
     */
    fun loadItemDetail(itemDetailInfoHolder: ItemDetailInfoHolder) {
        this.itemDetailInfo = itemDetailInfoHolder

        // Only sections whose resolveState returns SectionState.Visible for this holder are
        // published; the relative order from buildSectionList is kept.
        sectionItemsLiveData.value =
            buildSectionList(itemDetailInfoHolder)
                .filter { it.resolveState(itemDetailInfoHolder) is SectionState.Visible }

        sendShopPageView(false)
    }

    /**
     * Passes everything straight to cartHelper; the two lambdas let it open the purchase overlay
     * and send page views without holding a reference to the fragment.
     */
    fun bindCartOverlay(
        rootBinding: ItemRootBinding?,
        binding: ItemDetailBinding,
        data: ItemDetailInfoHolder?,
        cartPoint: Point?,
        launchPurchaseOverlayActivity: (TrackingParam, CartSourceType) -> Unit,
        mergeAndSendPageView: (TrackingParam) -> Unit
    ) {
        cartHelper.bindCartButton(
            rootBinding,
            binding,
            data,
            cartPoint,
            launchPurchaseOverlayActivity,
            mergeAndSendPageView
        )
    }

    /**
     * Forwards the purchase overlay's activity result to cartHelper.
     */
    fun handleCartResult(resultCode: Int, data: Intent?) {
        cartHelper.onActivityResult(resultCode, data)
    }

    /**
     * Uses the itemDetailStore as it stands when called, so any pending updateDetailStore calls
     * must happen first.
     */
    fun addBulkItemToCart(
        bulkItemType: BulkItemType,
        selectedItems: List<Int>,
        position: Int,
        isExpanded: Boolean
    ) {
        cartHelper.addBulkItems(
            bulkItemType,
            selectedItems,
            itemDetailStore,
            position,
            isExpanded
        )
    }

    /**
     * Links marked for the web view open there directly. Other links try the native shop screen,
     * then the item screen for item URLs, then the web view.
     */
    fun handleLinkEvent(context: Context, event: EventTrigger.OpenUrl) {
        if (event.openInWebView) {
            openWebPage(context, event)
        } else {
            val shopParam = ShopNavigatorParam(
                shopCode = currentShopCode,
                transitionTrackingParam = event.trackingParam,
                isDeepLink = false,
                url = event.webViewParam.url
            )
            // A null navigator or a null intent skips the shop screen and goes to the fallbacks
            // below.
            val intent = navigatorFactory.get(ShopNavigator::class.java)?.createIntent(context, shopParam)
            // Shops that have not migrated cannot be shown natively, so fall back to item or web screens
            if (intent != null && resolveShopMigrationStatus(intent) != ShopMigrationStatus.NotMigrated) {
                context.startActivity(intent)
            } else if (ItemLinkHelper.isItemUrl(event.webViewParam.url)) {
                navigatorFactory.get(ItemNavigator::class.java)?.createIntent(
                    context,
                    ItemNavigatorParam(url = event.webViewParam.url)
                )?.let {
                    context.startActivity(it)
                }
            } else {
                openWebPage(context, event)
            }
        }
    }

    /**
     * Reads the param back out of the built intent under "EXTRA_PARAM". A status is known only
     * when that shop code matches the current shop; every other shop gets Unknown.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun resolveShopMigrationStatus(shopIntent: Intent): ShopMigrationStatus {
        val shopNavigatorParam =
            shopIntent.extras?.getParcelable<ShopNavigatorParam>(
                "EXTRA_PARAM"
            )
        // When both codes are null the equality still holds, so the current shop's migration
        // status, or Unknown, is returned.
        return if (shopNavigatorParam?.shopCode == currentShopCode) {
            currentShopTopMigration?.shopMigrationStatus ?: ShopMigrationStatus.Unknown
        } else {
            ShopMigrationStatus.Unknown
        }
    }

    /**
     * Only the intent data is always overwritten, even with null; without an "EXTRA_PARAM" entry,
     * itemParam and the transition param keep their earlier values.
     */
    fun readArguments(extras: Bundle?, data: Uri?) {
        extras?.getParcelable<ItemNavigatorParam>("EXTRA_PARAM")?.let {
            transitionTrackingParam.set(it.transitionTrackingParam)
            this.itemParam = it
        }
        this.itemUri = data
    }

    /**
     * A null param sends nothing and leaves latestReferrer untouched. Errors from the repository
     * flow are swallowed by the empty catch, so callers never see send failures.
     */
    fun sendTracking(param: TrackingParam?, latestReferrer: String? = null) {
        param ?: return

        viewModelScope.launchOnIO {
            trackingRepository.sendTracking(param)
                .catch { }
                .collect()
        }.invokeOnCompletion {
            // invokeOnCompletion runs whether the job finished, failed or was cancelled, so the
            // shared referrer is updated after the send attempt and not at call time.
            if (latestReferrer != null) {
                ItemFragmentViewModel.latestReferrer = latestReferrer
            }
        }
    }

    /**
     * A null context, a missing navigator or a null intent all make this a no-op.
     */
    fun openItemScreen(context: Context?, param: ItemNavigatorParam) {
        context ?: return
        navigatorFactory.get(ItemNavigator::class.java)?.createIntent(
            context,
            param
        )?.let {
            context.startActivity(it)
        }
    }

    /**
     * The login result comes back through the launcher; with a null launcher the intent is built
     * but never started.
     */
    fun launchLogin(context: Context, activityResultCallback: ActivityResultLauncher<Intent>?) {
        navigatorFactory.get(LoginNavigator::class.java)?.createIntent(context)
            ?.let {
                activityResultCallback?.launch(it)
            }
    }

    /**
     * Callers' isDeepLink and shopMigrationStatus values are overridden: the former is always
     * false, the latter always taken from the current shop.
     */
    fun openShopScreen(
        context: Context?,
        param: ShopNavigatorParam,
        contentsPos: Int?
    ) {
        context ?: return
        navigatorFactory.get(ShopNavigator::class.java)?.let { nav ->
            nav.createIntent(
                context,
                param.copy(
                    isDeepLink = false,
                    shopMigrationStatus =
                        currentShopTopMigration?.shopMigrationStatus
                            ?: ShopMigrationStatus.Unknown
                )
            )?.let {
                // Click tracking is sent only when a content position is given, and before the
                // screen starts; the inner it is that position, not the intent.
                contentsPos?.let {
                    sendTracking(buildShopTopClickParam(it))
                }
                context.startActivity(it)
            }
        }
    }

    /**
     * Null or blank URLs are ignored, so no empty web view opens.
     */
    fun openWebPage(context: Context, event: EventTrigger.OpenUrl) {
        if (event.webViewParam.url.isNullOrBlank()) {
            return
        }
        navigatorFactory.get(WebViewNavigator::class.java)?.createWebViewIntent(
            context,
            event.webViewParam
        )?.let {
            context.startActivity(it)
        }
    }

    /**
     * Returns null when no item data is loaded. Missing ids and inventory type are passed to the
     * builder as null strings, not as empty values.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildRestockMailUrl(context: Context): String? {
        val itemData = itemDetailInfo?.getItemInfoData() ?: return null

        val destinationUrl = WebUrlBuilder.build(
            context,
            RestockMailUrlParam(
                baseUrl = "wi_ich_androidapp_item_restock_mail",
                itemId = this.currentItemId?.toString(),
                shopId = this.currentShopId?.toString(),
                inventoryType = itemData.inventoryType?.toString(),
                manageNumber = itemData.manageNumber
            )
        )

        return destinationUrl
    }

    /**
     * The URL may be null here when no item is loaded; the navigator receives it as is.
     */
    fun openRestockMailPage(context: Context) {
        navigatorFactory.get(WebViewNavigator::class.java)?.createWebViewIntent(
            context,
            WebViewNavigatorParam(url = buildRestockMailUrl(context))
        )?.let {
            context.startActivity(it)
        }
    }

    /**
     * After login the caller's launcher gets the result; this method does not reopen the restock
     * page by itself.
     */
    fun openRestockMailOrLogin(
        context: Context,
        activityResultCallback: ActivityResultLauncher<Intent>?
    ) {
        if (loginManager.isLoggedIn) {
            openRestockMailPage(context)
        } else {
            launchLogin(context, activityResultCallback)
        }
    }

    /**
     * Nothing is sent without item data and an item code. Missing shop data becomes "" and 0, and
     * a non-numeric category such as "abc" becomes category 0.
     */
    fun sendItemTracking(itemData: ItemInfoData?, shopData: ShopInfoData?) {
        itemData ?: return
        val itemCode = itemData.itemCode ?: return

        val product = AdjustTrackingProduct.create(
            itemCode = itemCode,
            storeId = shopData?.shopCode ?: "",
            shopId = shopData?.shopId ?: 0,
            categoryId = itemData.rCategoryId?.toIntOrNull() ?: 0,
        )

        // The deep-link launch event is sent only when the screen was opened with intent data.
        itemUri?.let { uri ->
            viewModelScope.launchOnIO {
                val trackingParam = AdjustTrackingParam(
                    event = AdjustTrackingEvent.DeepLinkLaunchItemScreen,
                    product = product,
                    uri = uri,
                    linkClickSource = shopData?.shopId?.toLong() ?: 0L
                )
                adjustTracker.track(trackingParam = trackingParam)
            }
        }

        // The native item-view event is sent on every call, so calling this twice records two
        // views.
        viewModelScope.launchOnIO {
            val trackingParam = AdjustTrackingParam(
                event = AdjustTrackingEvent.ItemNative,
                product = product
            )
            adjustTracker.track(trackingParam = trackingParam)
        }

        // Unlike the Adjust events, the Firebase event is sent on the caller's thread; a null
        // price is passed through as null.
        firebaseTracker.track(
            FirebaseItemTracking.createViewItemParam(
                itemCode,
                itemData.rCategoryId,
                itemData.priceWithFallback?.toInt()
            )
        )
    }

    /**
     * Callers are expected to have set bookmarkPending; a missing item or shop id clears it,
     * because no flow will run whose completion would clear it.
     */
    fun addBookmarkItem(
        onBookmarkSuccess: (Int, BookmarkType) -> Unit,
        onBookmarkError: (Throwable) -> Unit
    ) {
        val itemId = currentItemId ?: run { bookmarkPending.set(false); return }
        val shopId = currentShopId ?: run { bookmarkPending.set(false); return }
        viewModelScope.launch {
            bookmarkRepository
                .addBookmarkItem(
                    BookmarkItemAddParam.Builder()
                        .itemId(itemId)
                        .shopId(shopId)
                        .build()
                )
                .flowOn(Dispatchers.IO)
                .catch {
                    onBookmarkError.invoke(it)
                    sendTracking(buildBookmarkResultParam(this@ItemFragmentViewModel.itemDetailInfo, false))
                }.onCompletion {
                    bookmarkPending.set(false)
                }
                .collect {
                    brazeManager.logEvent(BrazeEvent.ITEM_ADDED_TO_FAVORITES, it.itemId)
                    sendTracking(buildBookmarkResultParam(this@ItemFragmentViewModel.itemDetailInfo, true))
                    onBookmarkSuccess.invoke(it.favoriteId, BookmarkType.ITEM)
                }
        }
    }

    fun trackItemDetail(data: ItemDetailInfoHolder) {
        sendTracking(buildItemDetailParam(data))
    }

    /**
     * resolveItemType runs here and again inside the builder; each call also rewrites the shared
     * latestReferrer.
     */
    fun sendShopPageView(isError: Boolean) {
        sendTracking(
            buildShopPageViewParam(isError),
            latestReferrer = TrackingUtil.createReferrer("shop", resolveItemType())
        )
    }

    /**
     * Keeps page views from being sent before loadItemDetail, when they would carry only base
     * fields.
     */
    fun sendShopPageViewIfLoaded() {
        if (this.itemDetailInfo != null) {
            sendShopPageView(false)
        }
    }

    /**
     * Error page views carry only the base fields and do not consume the transition param, so it
     * remains for the next successful view.
     */
    @VisibleForTesting
    fun buildShopPageViewParam(isError: Boolean) = trackingParam {
        eventType = EventType.PageView
        section = "shop"
        page = resolveItemType()
        pageType = "shop_item"
        aid = 2
        actionType = ActionType.Click

        if (!isError) {
            // Consumed even when item data turns out to be null below; a second call finds null
            // and copies nothing.
            transitionTrackingParam.getAndSet(null)?.let {
                copyFrom(it)
            }
            // Inside run the receiver is the ItemInfoData, so genreId, tags and standardPrice come
            // from it. For example, shop 123 and item 456 give itemid ["123/456"].
            itemDetailInfo?.getItemInfoData()?.run {
                putIfExists("shopurl", currentShopCode)
                putIfExists("shopid", currentShopId)
                putIfExists(
                    "itemid",
                    JsonArray().also {
                        it.add("$currentShopId/$currentItemId")
                    }
                )
                putIfExists("rancode", "")
                putIfExists("sgenre", currentShopId?.toString())
                putIfExists(
                    "igenre",
                    JsonArray().also {
                        it.add(genreId().toString())
                    }
                )
                // Tags are joined into one slash-separated string inside a one-element array, e.g.
                // ["a/b"]; null tags give a null value.
                putIfExists(
                    "itag",
                    tags()?.let { JsonArray().apply { this.add(it.joinToString("/")) } }
                )
                putIfExists(
                    "price",
                    standardPrice?.toFloat()?.let { JsonArray().apply { add(it) } }
                )

                conversionParameter(ItemViewConversion)
                customParameter(ItemCustomParameters(this@ItemFragmentViewModel, this))
            }
        }
    }

    /**
     * For example, position 4 on a normal item gives targetElement "shop:normal_item.Open.ShopTop"
     * with contentPosition 4.
     */
    @VisibleForTesting
    fun buildShopTopClickParam(position: Int) = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        aid = 2
        putIfExists(
            "itemid",
            JsonArray().also { it.add("$currentShopId/$currentItemId") }
        )
        targetElement = "shop:${resolveItemType()}.Open.ShopTop"
        contentPosition = position
        url = itemDetailInfo?.getItemInfoData()?.itemUrl
    }

    fun buildTransitionParam() = transitionTrackingParam(ShopTopTransitionTracking)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildBookmarkResultParam(
        holder: ItemDetailInfoHolder?,
        isSuccess: Boolean
    ) = trackingParam(
        ShopBookmarkAddTracking(
            isSuccess = isSuccess,
            shopInfoData = holder?.getShopInfoData(),
            itemInfoData = holder?.getItemInfoData()
        )
    )

    /**
     * Unlike the item version, the id check runs inside the coroutine, so the early exit uses
     * return@launch and still clears the flag.
     */
    fun addBookmarkShop(
        onBookmarkSuccess: (Int, BookmarkType) -> Unit,
        onBookmarkError: (Throwable) -> Unit
    ) {
        viewModelScope.launch {
            val shopId = currentShopId ?: run { bookmarkPending.set(false); return@launch }

            bookmarkRepository.addBookmarkShop(
                BookmarkShopAddParam.Builder()
                    .shopId(shopId)
                    .build()
            ).flowOn(Dispatchers.IO)
                .catch { error ->
                    onBookmarkError.invoke(error)
                    sendTracking(buildBookmarkResultParam(itemDetailInfo, false))
                }.onCompletion {
                    bookmarkPending.set(false)
                }
                .collect { result ->
                    brazeManager.logEvent(BrazeEvent.SHOP_ADDED_TO_FAVORITES, result.shopId)
                    sendTracking(buildBookmarkResultParam(itemDetailInfo, true))
                    onBookmarkSuccess.invoke(result.favoriteId, BookmarkType.SHOP)
                }
        }
    }

    /**
     * Note that the argument order is reversed when passed on: the tracking object receives shopId
     * first, then itemId.
     */
    fun buildItemClickParam(itemId: Int, shopId: Int?): TrackingParam {
        return trackingParam(CouponListClickTracking(shopId, itemId))
    }

    fun buildShopClickParam(itemId: Int, shopId: Int?): TrackingParam {
        return trackingParam(CouponListPageViewTracking(shopId, itemId))
    }

    /**
     * The reducer returns a new store rather than changing the old one, so earlier references keep
     * the previous state.
     */
    fun updateDetailStore(state: ItemAction) {
        itemDetailStore = ItemDetailReducer.reduce(itemDetailStore, state)
    }

    /**
     * The flag is set before the request starts, so a second tap is ignored until the first
     * completes. Login does not touch the flag.
     */
    fun onBookmarkItemClicked(
        context: Context,
        activityResultCallback: ActivityResultLauncher<Intent>?,
        onBookmarkSuccess: (Int, BookmarkType) -> Unit,
        onBookmarkError: (Throwable) -> Unit
    ) {
        if (bookmarkPending.get()) return

        if (loginManager.isLoggedIn) {
            bookmarkPending.set(true)
            addBookmarkItem(
                onBookmarkSuccess = onBookmarkSuccess,
                onBookmarkError = onBookmarkError
            )
        } else {
            launchLogin(context, activityResultCallback)
        }
    }

    /**
     * Same guard as the item flow, and using the same flag, so a pending item bookmark also blocks
     * this.
     */
    fun onBookmarkShopClicked(
        context: Context,
        activityResultCallback: ActivityResultLauncher<Intent>?,
        onBookmarkSuccess: (Int, BookmarkType) -> Unit,
        onBookmarkError: (Throwable) -> Unit
    ) {
        if (bookmarkPending.get()) return

        if (loginManager.isLoggedIn) {
            bookmarkPending.set(true)
            addBookmarkShop(
                onBookmarkSuccess,
                onBookmarkError
            )
        } else {
            launchLogin(context, activityResultCallback)
        }
    }

    /**
     * The target reads TrackingState.latestReferrer, which is separate from this class's companion
     * field, e.g. "<referrer>.Add".
     */
    @VisibleForTesting
    fun buildCartAddParam(isSuccess: Boolean) = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        aid = 2
        targetElement = "${TrackingState.latestReferrer}.Add"
        putIfExists("shopurl", currentShopCode)
        putIfExists("shopid", currentShopId)
        putIfExists(
            "itemid",
            JsonArray().also {
                it.add("$currentShopId/$currentItemId")
            }
        )

        conversionParameter(ShopBookmarkConversion(isSuccess))
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildItemDetailParam(
        data: ItemDetailInfoHolder
    ) = trackingParam(ChatButtonAppearTracking(data))

    /**
     * The checks run in order: a missing sell type gives "item_error" (also before any load),
     * preorder or reservation gives "reserve_item", web-page or document-request carts give
     * "seedetails_item", and all other items give "normal_item". A preorder item with a web-page
     * cart is therefore "reserve_item".
     */
    @VisibleForTesting
    fun resolveItemType(): String {
        val cartType = itemDetailInfo?.let {
            CartButtonBinderFactory.resolveCartType(it)
        }
        val detailSellType = itemDetailInfo?.getItemInfoData()?.detailSellType()
        val item = if (detailSellType == null) {
            "item_error"
        } else if (detailSellType == DetailSellType.Preorder ||
            cartType == CartType.Reservation
        ) {
            "reserve_item"
        } else if (cartType in listOf(
                CartType.ItemWebPage,
                CartType.RequestDocument
            )
        ) {
            "seedetails_item"
        } else {
            "normal_item"
        }
        // Every call writes the companion field, so even building a tracking param changes the
        // referrer shared by all instances.
        latestReferrer = item
        return item
    }

    /**
     * For example, position 2 on a normal item gives targetElement "shop:normal_item_review.Tap".
     */
    fun trackReviewTap(position: Int) {
        sendTracking(trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            targetElement = "shop:${resolveItemType()}_review.Tap"
            contentPosition = position
        })
    }

    companion object {
        /**
         * A single value for the process, shared by every instance; it is written by
         * resolveItemType and when sendTracking completes.
         */
        var latestReferrer: String = ""
    }
}
