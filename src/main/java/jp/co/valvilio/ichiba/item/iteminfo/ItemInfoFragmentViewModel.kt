/*
 * Backs the item information screen: it decides which sections appear and in what order, routes
 * link taps, submits item and shop bookmarks, and builds the analytics parameters sent through
 * ratTracker. Section order starts from the fixed itemViewTypes list, is adjusted for medicine
 * items by getItemInfoSections, then filtered by each section's visibility and published through
 * getAdapterItems. Cart work is delegated to cartHelper, which receives the current store when a
 * button is tapped; updateStore replaces that store with each new state. A bookmark request of
 * each kind starts only while its stored disposable reports disposed, and both disposables are
 * disposed in onCleared.
 */
package jp.co.valvilio.ichiba.item.iteminfo

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.databinding.FragmentItemDetailMainBinding
import jp.co.valvilio.android.databinding.FragmentItemInfoBinding
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.api.common.kotlin.swap
import jp.co.valvilio.ichiba.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.bff.bookmark.item.add.BookmarkItemAddParam
import jp.co.valvilio.ichiba.bff.bookmark.shop.add.BookmarkShopAddParam
import jp.co.valvilio.ichiba.bff.itemx.features.coupon.Coupons
import jp.co.valvilio.ichiba.bff.itemx.features.shop.ShopInfoData
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.CartHelperContract
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.BulkItemType
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.CartSourceType
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemViewType
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.SectionVisibility
import jp.co.valvilio.ichiba.item.shopinfo.BookmarkItem
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel
import jp.co.valvilio.ichiba.item.store.ItemDetailState
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.item.store.applyState
import jp.co.valvilio.ichiba.shop.deeplink.ShopDeeplinkHelper
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListener
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListenerFactory
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListener

class ItemInfoFragmentViewModel @Inject constructor(
    application: Application,
    val ratTracker: RatTracker,
    val itemScreenLauncher: ItemScreenLauncher,
    private val prefectureProvider: DefaultPrefectureProvider,
    val ichibaInAppLoginManager: IchibaInAppLoginManager,
    private val bookmarkRepository: BookmarkRepository,
    @get:JvmName("cartHelperValue") // its JVM getter would clash with getCartHelper() below
    val cartHelper: CartHelperContract
    ) : CoreViewModel(application) {

    companion object

    /**
     * Only sets the target element; unlike createShopTopClickParam it adds no ids, position or
     * URL.
     */
    fun createShopTopTransitionParam(): TransitionTrackerParam {
        return TransitionTrackerParam().apply {
            targetElement = "${RatConstants.value}.Open.ShopTop"
        }
    }

    /**
     * Set together with popupMenuListenerFactory by showPopupMenu and reset by clearPopupMenu;
     * null before any menu is built and after clearing.
     */
    var popupMenu: CommonPopupMenu? = null
    var popupMenuListenerFactory: CommonPopupMenuListenerFactory? = null
    var coupons: List<Coupons> = listOf()
    var bookmarkItem: BookmarkItem? = null
    /**
     * Replaced, never mutated here, by updateStore; the click listeners read it when a button is
     * pressed, so they see the latest state rather than the one present at setup.
     */
    var store: ItemDetailStore = ItemDetailStore()
        private set

    /**
     * Master display order of every section. Both description sections are listed; for medicine
     * items getItemInfoSections swaps their positions, and loadItemInfoSections drops sections
     * whose visibility is not Show.
     */
    private val itemViewTypes = arrayListOf<ItemViewType>(
        ItemViewType.TopBarSection,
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
        ItemViewType.RecommendationsSection,
        ItemViewType.PcViewAndReportItem)

    /**
     * Holds only the visible sections; written by loadItemInfoSections and exposed read-only
     * through getAdapterItems.
     */
    private val _adapterItems = MutableLiveData<List<ItemViewType>>()

    /**
     * Each holds the latest bookmark subscription; addBookmarkItem and addBookmarkShop start a
     * request only while the matching one reports disposed.
     */
    var bookmarkItemDisposable: Disposable = EmptyDisposable()
    var bookmarkShopDisposable: Disposable = EmptyDisposable()

    fun getAdapterItems(): LiveData<List<ItemViewType>> {
        return _adapterItems
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        cartHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Single.just evaluates getItemInfoSections immediately at call time, but the LiveData changes
     * only once the caller subscribes. The emitted list is the full ordered list; only the copy
     * pushed to _adapterItems is filtered.
     */
    fun loadItemInfoSections(itemDetailInfoHolder: ItemDetailInfoHolder): Single<ArrayList<ItemViewType>> {

        return Single.just(getItemInfoSections(itemDetailInfoHolder))
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess {
                // LiveData allows setting value only on the main thread, so the transformer must
                // deliver success there. Filtering keeps order: hidden sections drop out without
                // moving the others.
                with(it.filter { itemInfoSection -> itemInfoSection.getVisibility(itemDetailInfoHolder) is SectionVisibility.Show }) {
                    _adapterItems.value = this
                }
            }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getItemInfoSections(itemDetailInfoHolder: ItemDetailInfoHolder): ArrayList<ItemViewType> {
        // Swap normal/medicine description sections for medicine items
        val viewList = if (itemDetailInfoHolder.itemInfoData?.isMedicine() == true) {
            // Example: the medicine description sits at index 3 and the normal one at 14; after
            // the swap the medicine description is at 14 and the normal one at 3, so medicine text
            // appears where normal items show their description.
            val medicineDesc = itemViewTypes.indexOf(ItemViewType.MedicineItemDescriptionSection)
            val normalDesc = itemViewTypes.indexOf(ItemViewType.NormalItemDescriptionSection)

            // Working on a mutable copy leaves itemViewTypes in its original order for later
            // calls.
            ArrayList(itemViewTypes.toMutableList().swap(medicineDesc, normalDesc))
        } else {
            // Returns the shared master list itself, not a copy, so callers must not modify the
            // result.
            itemViewTypes
        }

        return viewList
    }

    fun addToCart(bulkItemType: BulkItemType,
                  selectedItems: List<Int>,
                  position: Int, isExpanded: Boolean) {
        // Passes the current store so the helper works from the latest item state.
        cartHelper.addBulkItemsToCart(bulkItemType, selectedItems, store, position, isExpanded)
    }

    fun navigateWithLink(context: Context, event: ItemInfoEvent.NavigateWithLink) {
        // forceWebview skips link matching entirely. Otherwise the URL is tried first as a shop
        // top link, then as an item link, and only then opened in a web view.
        if (event.forceWebview) {
            openFallbackLink(context, event)
        } else {
            val uri = Uri.parse(event.linkUrl)
            // A null builder or null intent falls through to run, which tries the item screen
            // next.
            ShopDeeplinkHelper.buildShopTopBuilder(uri)
                ?.build(context)
                ?.let {
                    context.startActivity(it)
                }
                ?: run {
                    if (ShopDeeplinkHelper.isItemUrl(event.linkUrl)) {
                        val itemIntent = ItemDetailBuilder().setItemUrl(event.linkUrl).buildIntent(context)
                        itemScreenLauncher.launch(context, itemIntent)
                    } else {
                        openFallbackLink(context, event)
                    }
                }
        }
    }

    fun setupClickListeners(rootBinding: FragmentItemDetailMainBinding?,
                            binding: FragmentItemInfoBinding,
                            data: ItemDetailInfoHolder?,
                            cartPoint: Point?,
                            launchPurchaseOverlayActivity: (TransitionTrackerParam?, CartSourceType) -> Unit,
                            mergeAndSendPageView: ((TransitionTrackerParam?) -> Unit),
                            ratExtras: RatTrackerParam?,
                            onFloatingShopButtonPressed: () -> Unit) {
        // The overlay is set up before the button listeners are attached.
        cartHelper.showPurchaseOverlay(rootBinding,
            binding,
            data,
            cartPoint,
            launchPurchaseOverlayActivity,
            mergeAndSendPageView,
            ratExtras)
        // Both lambdas read store when tapped, so states applied by updateStore after setup are
        // picked up.
        binding.addToCartButton.setOnClickListener { cartHelper.initItemDetailStore(store) }
        binding.openCartButton.setOnClickListener { cartHelper.attachItemDetailStore(store) }
        binding.shopButton.setOnClickListener { onFloatingShopButtonPressed.invoke() }
    }

    fun showPopupMenu(context: Context, popupMenuListener: CommonPopupMenuListener) {
        val ssc = RatFormatter.joinSscAndPgn("shop_top", "shop")
        val menuItemListener = MenuItemListener(ratTracker, ssc)
        // Each call builds a new factory and menu, replacing any previous ones.
        popupMenuListenerFactory = CommonPopupMenuListenerFactory(
            context,
            prefectureProvider,
            bookmarkRepository,
            menuItemListener
        )

        // The let always runs because the factory was just assigned; the listener is set on the
        // new menu before it is stored.
        popupMenuListenerFactory?.let {
            popupMenu = CommonPopupMenu(context, ratTracker, it, "actionmenu", ichibaInAppLoginManager).apply {
                listener = popupMenuListener
            }
        }
    }

    private fun openFallbackLink(context: Context, event: ItemInfoEvent.NavigateWithLink) {
        // A null or blank link opens nothing.
        if (event.linkUrl.isNullOrBlank()) return

        // The scid is appended only when present; a null or blank scid opens linkUrl unchanged.
        val url = if (event.scid.isNullOrBlank())
            event.linkUrl
        else
            WebViewHelper.addScid(event.linkUrl, event.scid, true)

        WebViewHelper.openInWebView(context, url)
    }

    fun trackEvent(event: ItemInfoEvent) {
        // Other event kinds are ignored here.
        if (event is ItemInfoEvent.RatTrack) {
            ratTracker.track(event.param)
        }
    }

    fun clearPopupMenu() {
        // The listener is detached before the menu reference is dropped, so the menu no longer
        // holds the caller's listener.
        popupMenuListenerFactory = null
        popupMenu?.listener = null
        popupMenu = null
    }

    fun addBookmarkItem(itemId: Int?, shopId: Int?,
                        onSuccess: (BookmarkStatusCode?) -> Unit,
                        onError: (Throwable?) -> Unit) {
        // A missing item or shop id skips the request without calling either callback; no new
        // request starts while the previous subscription is not disposed.
        if (bookmarkItemDisposable.isDisposed && itemId != null && shopId != null) {
            val param = BookmarkItemAddParam.Builder()
                .itemId(itemId.toLong())
                .shopId(shopId.toLong())
                .build()

            // Callbacks run from doOnSuccess and doOnError; subscribe gets empty handlers, and its
            // error handler keeps RxJava from routing the failure to its global error handler.
            bookmarkItemDisposable = bookmarkRepository.addItemBookmark(param)
                .compose(Transformers.defaultAndroidSingle())
                .doOnSuccess {
                    val statusCode = it?.body
                        ?.bookmarkItemAddInfo
                        ?.data
                        ?.status
                        ?.code

                    // Only NewRecordCreated and RecordExists count as success; any other or
                    // missing code, including one from a null body, reports onError(null).
                    val bookmarkStatusCode = BookmarkStatusCode.parse(statusCode)
                    when (bookmarkStatusCode) {
                        BookmarkStatusCode.Success.NewRecordCreated, BookmarkStatusCode.Success.RecordExists ->
                            onSuccess(bookmarkStatusCode)
                        else -> onError(null)
                    }

                }
                .doOnError { onError(it) }
                .subscribe({ }, { })

        }
    }

    fun addBookmarkShop(shopInfo: ShopInfoData, itemId: Int?,
                        onSuccess: (Int?) -> Unit,
                        onError: (Throwable?) -> Unit) {
        if (bookmarkShopDisposable.isDisposed) {
            // Without a shop id no request is sent; a failed bookmark event is still tracked, and
            // neither callback is called.
            val params = shopInfo.shopId?.let {
                BookmarkShopAddParam.Builder()
                    .shopId(it.toLong())
                    .shopName(shopInfo.shopName)
                    .shopCode(shopInfo.shopCode)
                    .build()
            } ?: run {
                sendBookmarkTracking(shopInfo, itemId, false)
                return
            }

            bookmarkShopDisposable = bookmarkRepository.addShopBookmark(params)
                .compose(Transformers.defaultAndroidSingle())
                .doOnSuccess {
                    val statusCode = it.body
                        ?.bookmarkShopAddInfo?.data?.status?.code
                    // Success compares the raw code with the two success apiValues; onSuccess
                    // receives that raw Int.
                    if ((statusCode == BookmarkStatusCode.Success.NewRecordCreated.apiValue) ||
                        (statusCode == BookmarkStatusCode.Success.RecordExists.apiValue)) {
                        onSuccess(statusCode)
                        val bookmarkStatusCode = BookmarkStatusCode.parse(statusCode)
                        // RecordExists still calls onSuccess but is tracked as a failed
                        // conversion, since only a newly created record counts as 1.
                        val isSuccess = (bookmarkStatusCode == BookmarkStatusCode.Success.NewRecordCreated)
                        sendBookmarkTracking(shopInfo, itemId, isSuccess)
                    } else {
                        onError(null)
                        sendBookmarkTracking(shopInfo, itemId, false)
                    }

                }
                .doOnError {
                    // Request errors also track a failed conversion after the callback.
                    onError(it)
                    sendBookmarkTracking(shopInfo, itemId, false)
                }
                .subscribe({ }, { })
        }
    }

    @VisibleForTesting
    fun createBookmarkShopTrackerParam(shopInfo: ShopInfoData,
                                       itemId: Int?, success: Boolean): ClickTrackerParam {
        // Example: shopId 12 and itemId 34 give an itemid array holding "12/34", and a
        // bookmark_add_shop conversion of 1 on success, 0 otherwise. A null id is rendered as the
        // text null inside the pair.
        return ClickTrackerParam().apply {
            actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
            referrer = RatConstants.value
            targetElement = "${RatConstants.value}.Add"
            putParam("shopid", shopInfo.shopId)
            putParam("shopurl", shopInfo.shopCode)
            setConversionNumber("bookmark_add_shop", if (success) 1 else 0)

            val itemIdArray = JsonArray()
            itemIdArray.add("${shopInfo.shopId}/${itemId}")
            putParam("itemid", itemIdArray)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createMerchantChatTrackerParam( data: ItemDetailInfoHolder): RatTrackerParam {
        // RatTrackerParam is instantiated through an anonymous subclass.
        return object : RatTrackerParam() {}.apply {
            eventType = "appear"
            setSsc("shop")
            pageName = ItemDetailMainFragmentViewModel.itemPageType
            putParam("target_ele", "chat_button.Appear")
            putParam("contents_pos", 100100)

            // itemid is sent as a one-element string array only when the item id is known; shopurl
            // is likewise added only when present.
            data.itemInfoData?.itemId?.let {
                putParam("itemid", arrayOf(it.toString()))
            }

            data.shopInfoData?.shopUrl?.let {
                putParam("shopurl", it)
            }
        }
    }

    @VisibleForTesting
    fun createShopTopClickParam(shopId: Int?, itemId: Int?, itemUrl: String?, pos: Int): ClickTrackerParam {
        return ClickTrackerParam().apply {
            putParam("acc", 101)
            version = 2
            // itemid is passed as a preformatted JSON array string; shopId 12 and itemId 34 give
            // ["12/34"].
            putNonEmptyParam("itemid", "[\"${shopId}/${itemId}\"]")
            referrer = RatConstants.value
            targetElement = "${RatConstants.value}.Open.ShopTop"
            setContentsPos(pos)
            setUrl(itemUrl)
        }
    }

    private fun sendBookmarkTracking(shopInfo: ShopInfoData,
                                     itemId: Int?, success: Boolean) =
        ratTracker.track(createBookmarkShopTrackerParam(shopInfo, itemId, success))

    fun trackMerchantChatAppear(data: ItemDetailInfoHolder) =
        ratTracker.track(createMerchantChatTrackerParam(data))

    fun trackShopTopClick(shopId: Int?, itemId: Int?, itemUrl: String?, pos: Int) =
        ratTracker.track(createShopTopClickParam(shopId, itemId, itemUrl, pos))

    fun getCartHelper(): CartHelperContract {
        // Returns the same instance as the cartHelper property.
        return cartHelper
    }

    fun updateStore(state: ItemDetailState) {
        // applyState yields the store that replaces the current one; later button taps pass this
        // new store to cartHelper.
        store = store.applyState(state)
    }

    override fun onCleared() {
        // Disposing both subscriptions stops pending bookmark callbacks from reaching the screen
        // after the view model is cleared.
        super.onCleared()
        bookmarkItemDisposable.dispose()
        bookmarkShopDisposable.dispose()
    }
}
