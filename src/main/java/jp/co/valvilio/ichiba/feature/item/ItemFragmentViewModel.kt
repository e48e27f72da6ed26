/*
 * Drives the item page: it reads the launch param, loads the app info config and then the item
 * screen response, and feeds each result into the item store through the dispatcher. The visible
 * section list is then derived from the store's state. Control runs from initialize to prepare,
 * then loadAppInfoConfig, loadItem and ItemScreenLoader.load. ItemScreenState.check picks the
 * branch that sets the status, the redirect or the store data. Navigation, bookmark,
 * affiliate-link and tracking methods all read the store's current state rather than keeping
 * copies. initialize must run before prepare, because loadItem without a navigator param only
 * reports Unknown. The companion's page name is shared by every instance.
 */
package jp.co.valvilio.ichiba.feature.item

import android.app.Activity
import android.content.res.Resources
import jp.co.valvilio.ichiba.feature.item.cart.type.CartType
import jp.co.valvilio.ichiba.feature.item.store.state.BookmarkState
import jp.co.valvilio.ichiba.feature.item.store.state.MinifiedItemResponse
import jp.co.valvilio.ichiba.framework.adjust.AdjustTracker
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingEvent
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingParam
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingProduct
import jp.co.valvilio.ichiba.framework.adjust.sendTrackingCatching
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.HomeScreenFeatures
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.HomeScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.repository.home.HomeRepository
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.braze.BrazeTracking
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add.BrowsingHistoryAddParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.ItemInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.ShopInfo
import jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepository
import jp.co.valvilio.lib.coroutine.inIO
import unnamed.ImageAction
import unnamed.MembershipType
import unnamed.PurchaseSelection
import unnamed.SkuAction
import unnamed.BookmarkAction
import unnamed.BookmarkTarget
import unnamed.R
import unnamed.cartTypeFromState
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemViewType
import jp.co.valvilio.ichiba.feature.item.recyclerview.SectionState
import jp.co.valvilio.ichiba.feature.item.store.state.ImagesState
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.ShopState
import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedItemLinkParam
import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedResponseStatus
import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedTermsAndConditions
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add.BookmarkShopAddParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.api.repository.affiliateditemlink.AffiliatedItemLinkRepository
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.item.ItemRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.item.ContentPageHelper
import jp.co.valvilio.ichiba.framework.item.ItemLinkHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.FallbackType
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.PrefectureSelectionNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.lib.extensions.getParcelableCompat
import jp.co.valvilio.lib.extensions.swap
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.google.gson.Gson
import jp.co.valvilio.lib.network.retrofit.busythreshold.BusyThreshold
import jp.co.valvilio.lib.network.retrofit.busythreshold.BusyThresholdException
import jp.co.valvilio.lib.network.retrofit.getErrorBodyString
import unnamed.BannerAction
import unnamed.CartOverlayPresenter
import unnamed.ConfigUpdate
import unnamed.EventDispatcher
import unnamed.ItemListFactory
import unnamed.ItemScreenEvent
import unnamed.ItemScreenAction
import unnamed.ItemStore
import unnamed.LinkHandlingMode
import unnamed.MemberInfoEvent
import unnamed.ShippingEvent
import unnamed.resolvePrefectureId

/**
 * The item page's view model (ItemFragment): it loads the item screen into the item store, turns
 * the store's state into the list of sections, and carries out what the sections and the page's
 * buttons ask for (navigation, bookmarks, the affiliate link, tracking).
 */
class ItemFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    val stateStore: ItemStore,
    private val itemRepository: ItemRepository,
    private val memberRepository: MemberRepository,
    private val bookmarkRepository: BookmarkRepository,
    private val browsingHistoryRepository: BrowsingHistoryRepository,
    private val configRepository: ConfigRepository,
    private val affiliatedItemLinkRepository: AffiliatedItemLinkRepository,
    private val trackingRepository: TrackingRepository,
    private val sessionManager: SessionManager,
    private val cookieHelper: CookieHelper,
    val brazeManager: BrazeManager,
    private val homeRepository: HomeRepository,
    private val adjustTracker: AdjustTracker,
    val adapterDependencies: PopupMenu,
    val cartHandler: CartOverlayPresenter,
) : CoreViewModel(app) {

    /**
     * Events the page shows as dialogs; bookmark limits are the only one.
     */
    sealed class ItemEvent {
        /**
         * Sent on the item channel by BookmarkAddTask and on the shop channel by addShopBookmark,
         * in both cases when the add response carries the NoCreateExecuted status code.
         */
        data object LimitReached : ItemEvent()
    }

    /**
     * The sections' dispatcher: actions go to the item store.
     */
    val dispatcher: EventDispatcher = EventDispatcher { action -> stateStore.dispatch(action) }

    /**
     * Written only by initialize. While it is null, loadItem reports Unknown and ItemScreenLoader
     * cannot build a request.
     */
    var navigatorParam: ItemNavigatorParam? = null
        private set
    /**
     * Replaced on every initialize call with the uri given, including null, whether or not a
     * navigator param was found.
     */
    var dataUri: Uri? = null
        private set

    /**
     * Written by updateVisibleItemViews with the filtered, ordered sections and by
     * removeItemViewType when a section is dropped.
     */
    private val itemsInput = MutableLiveData<List<ItemViewType>>()
    val items: LiveData<List<ItemViewType>> = itemsInput.toLiveData()

    /**
     * Set only when the config request returns a value. ItemScreenLoader reads its current value
     * for the movie, shop description and tax message flags, and each flag is false while it is
     * unset.
     */
    private val appInfoConfigInput = MutableLiveData<AppInfoConfigResponse>()
    val appInfoConfig: LiveData<AppInfoConfigResponse> = appInfoConfigInput.toLiveData()

    /**
     * True while loadItem runs and from the tap in addBookmark until BookmarkAddTask finishes.
     * addShopBookmark does not touch it.
     */
    private val isLoadingInput = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = isLoadingInput.toLiveData()

    /**
     * Holds Retry, Complete, BusyThreshold or Unknown as loadItem decides. computePageName reads
     * it, so BusyThreshold changes the tracked page name.
     */
    private val itemDetailStatusInput = MutableLiveData<ItemDetailStatus>()
    val itemDetailStatus: LiveData<ItemDetailStatus> = itemDetailStatusInput.toLiveData()

    /**
     * Holds either the shop's maintenance URL or the disabled shop's item URL (falling back to the
     * navigator's item URL). It can carry null when the response has no maintenance URL.
     */
    private val redirectUrlInput = MutableLiveData<String?>()
    val redirectUrl: LiveData<String?> = redirectUrlInput.toLiveData()

    /**
     * Starts false. The only write in this class is HomeScreenRefresh setting it to true after
     * invalidating the home screen data.
     */
    private val refreshRequestedInput = MutableLiveData(false)
    val refreshRequested: LiveData<Boolean>? = refreshRequestedInput.toLiveData()

    /**
     * The app's cart badge; the page has none of its own.
     */
    val cartCount: LiveData<Int>? = null

    /**
     * Text the state tooltip fills in (the item's name); null until the item has loaded.
     */
    var tooltipParam: String? = null
        private set

    /**
     * With an UNLIMITED buffer, send never suspends, so BookmarkAddTask never waits on the UI.
     * Events queue until collected, and receiveAsFlow hands each one to a single collector.
     */
    private val itemBookmarkChannel = Channel<ItemEvent>(Channel.UNLIMITED)
    val itemBookmarkEvents: Flow<ItemEvent> = itemBookmarkChannel.receiveAsFlow()

    private val shopBookmarkChannel = Channel<ItemEvent>(Channel.UNLIMITED)
    val shopBookmarkEvents: Flow<ItemEvent> = shopBookmarkChannel.receiveAsFlow()

    /**
     * False while loadItem runs and true once it ends, including the early return without a
     * navigator param. It starts false, so awaiting before the first load suspends until that load
     * finishes.
     */
    private val loadingComplete = MutableStateFlow(false)
    /**
     * Only refresh checks it; retry and onPrefectureSelected reload regardless.
     */
    private val refreshSuppressed = AtomicBoolean(false)
    /**
     * onResume clears it each time the page returns to the foreground.
     */
    private val hasSentPageView = AtomicBoolean(false)
    /**
     * Set on the first prepare call and never cleared, so later prepare calls return even after
     * the job has finished.
     */
    private var loadJob: Job? = null

    /**
     * Reads the navigator param the activity was started with: the one stored under the bundle
     * UUID, else the parcelable EXTRA_PARAM. A recreated page keeps the state it had.
     */
    fun initialize(extras: Bundle?, data: Uri?, isRestored: Boolean) {
        // The UUID lookup is tried first; the parcelable EXTRA_PARAM is read only when that lookup
        // yields null.
        val param = ItemNavigator.getBundleData<ItemNavigatorParam>(extras?.getString("EXTRA_BUNDLE_UUID"))
            ?: extras?.getParcelableCompat("EXTRA_PARAM", ItemNavigatorParam::class.java)
        // With no param the method logs and leaves navigatorParam as it was (null on a first
        // call), so the later load ends with ItemDetailStatus.Unknown.
        if (param == null) {
            Logger.e("Launching ItemFragment with no UUID in extras or no data in bundle!")
        } else {
            navigatorParam = param
            // The launch prefecture is dispatched with the flag false and only on a fresh start,
            // so a restored page's store is not overwritten with the navigator's prefecture.
            if (!isRestored) {
                param.prefecture?.let { dispatcher.dispatch(ShippingEvent.PrefectureSelected(it, false)) }
            }
        }
        // Assigned whether or not a param was found.
        dataUri = data
    }

    /**
     * Loads the app info config, then the item screen, once per view model.
     */
    fun prepare() {
        // A second call is a no-op; reloading goes through retry, refresh or onPrefectureSelected
        // instead.
        if (loadJob != null) return
        loadJob = viewModelScope.launch {
            // The config is awaited before the item load so ItemScreenLoader can read the config
            // flags. If the config fails, the item still loads with every flag false.
            loadAppInfoConfig()
            loadItem(false)
        }
    }

    /**
     * The navigator's purchase type selects the membership (regular or subscription), and its
     * variant id the variant.
     */
    @VisibleForTesting
    suspend fun handlePurchaseType() {
        // A missing navigator param is treated the same as an Unknown purchase type, so no
        // membership is selected.
        val purchaseType = navigatorParam?.extractPurchaseType() ?: ItemNavigator.NavigatorPurchaseType.Unknown
        val requestedVariantId = navigatorParam?.variantIdWithFallback

        if (purchaseType == ItemNavigator.NavigatorPurchaseType.Normal) {
            // join() waits until the store has applied the membership before the variant is
            // dispatched, so the SKU selection happens after the membership change.
            dispatcher.dispatch(PurchaseSelection.Selected(MembershipType.Regular, false))
                .join()
        } else if (purchaseType == ItemNavigator.NavigatorPurchaseType.Subscription) {
            dispatcher.dispatch(PurchaseSelection.Selected(MembershipType.Subscription, false))
                .join()
        } else if (purchaseType == ItemNavigator.NavigatorPurchaseType.Unknown) {
            // We do not know what the user wants. Do nothing.
        }

        // The variant is applied on its own, whatever the purchase type was, including Unknown.
        if (requestedVariantId != null) {
            dispatcher.dispatch(SkuAction.SkuSelected(requestedVariantId, false))
                .join()
        }
    }

    /**
     * Adds the item to the logged-in member's browsing history.
     * Marks the state as loaded when the request succeeds.
     */
    @VisibleForTesting
    suspend fun addBrowsingHistory(itemInfo: ItemInfo?, shopInfo: ShopInfo?) {
        // Each early return leaves the block without a request, and isLoaded stays false.
        inIO {
            // Only logged-in members get browsing history recorded.
            if (!sessionManager.isLoggedIn()) return@inIO
            val itemData = itemInfo?.data ?: return@inIO
            val shopData = shopInfo?.data ?: return@inIO
            // The ids are converted for the request. rCategoryId is parsed with toIntOrNull, so a
            // non-numeric category such as "abc" sends a null genre rather than failing.
            val param = BrowsingHistoryAddParam.Builder()
                .shopId(shopData.shopId?.toLong())
                .itemId(itemData.itemId?.toLong())
                .genreId(itemData.rCategoryId?.toIntOrNull())
                .build()
            // A failed request gives null here instead of throwing, so the page load that launched
            // this is not affected.
            val response = runCatching {
                browsingHistoryRepository.addBrowsingHistory(param)
            }.getOrNull()
            // Only a non-null response marks the item as recorded; a failure leaves isLoaded
            // unchanged.
            if (response != null) {
                setLoaded(true)
            }
        }
    }

    /**
     * Whether the item was recorded in the member's browsing history.
     */
    var isLoaded: Boolean = false
        private set

    /**
     * Sets the loaded state for showing data.
     *
     * @param value Indicates whether it is loaded.
     */
    fun setLoaded(value: Boolean) {
        // A plain field write. addBrowsingHistory calls it from its own coroutine after the page
        // has already been marked Complete.
        isLoaded = value
    }

    /**
     * Always reloads with isReload true and ignores refreshSuppressed, unlike refresh.
     */
    fun retry() {
        viewModelScope.launch { loadItem(true) }
    }

    /**
     * While suppression is on, the call is dropped entirely rather than deferred.
     */
    fun refresh() {
        if (refreshSuppressed.get()) return
        viewModelScope.launch { loadItem(true) }
    }

    /**
     * The flag is atomic, so it can be flipped from any thread.
     */
    fun setRefreshSuppressed(isSuppressed: Boolean) {
        refreshSuppressed.set(isSuppressed)
    }

    /**
     * Returns at once if no load is running; otherwise it suspends until loadItem's finally sets
     * the flag back to true.
     */
    suspend fun awaitLoadingComplete() {
        loadingComplete.first { it }
    }

    /**
     * The endpoint comes from the app environment preferences. Both a thrown error and a null
     * result leave appInfoConfig unset.
     */
    private suspend fun loadAppInfoConfig() {
        val config = runCatching {
            configRepository.getAppInfoConfig(
                AppInfoConfigParam(AppEnvironmentPreferences(getApplication()).appEnvironment.appInfoConfigEndpoint),
                false
            )
        }.getOrNull() ?: return
        // Written from viewModelScope, so observers see the config before loadItem starts.
        appInfoConfigInput.value = config
    }

    /**
     * Every flag the config leaves null becomes false, and BNPL is always false. The same-day
     * shipping flag comes from the DCP label's next-day field, so a config without that label
     * turns it off.
     */
    fun onAppInfoConfigLoaded(config: AppInfoConfigResponse) {
        dispatcher.dispatch(
            ConfigUpdate.DataUpdated(
                jp.co.valvilio.ichiba.feature.item.store.state.ConfigState(
                    isDoublePrice = config.isDoublePrice() ?: false,
                    isBnplEnabled = false,
                    isSkuShippingDisclaimerEnabled = config.isSkuShippingDisclaimerEnabled() ?: false,
                    isSameDayShippingEnabled = config.getDCPLabel()?.isSaikyoNextDayEnabled ?: false
                )
            )
        )
    }

    /**
     * Fetches the item screen for the navigator param and routes the response by its state: an
     * error or a data migration issue shows the retry view, a shop in maintenance or a disabled
     * shop redirects to the web page, a busy server shows the busy view, and any other response
     * goes to the store and shows the sections. A first load hands the cached member info to the
     * store first; a reload keeps the prefecture the store holds.
     */
    private suspend fun loadItem(isReload: Boolean) {
        // Without a param no request is built. loadingComplete is still set so awaiters resume,
        // and isLoading is never raised.
        if (navigatorParam == null) {
            itemDetailStatusInput.value = ItemDetailStatus.Unknown
            loadingComplete.value = true
            return
        }
        // Both flags are set before the try, so the finally block restores them even on an
        // exception or cancellation.
        isLoadingInput.value = true
        loadingComplete.value = false
        try {
            val itemResponse =
                try {
                    // isReload decides whether member info is refreshed and which prefecture and
                    // item URL the request uses.
                    ItemScreenLoader(isReload).load()
                } catch (exception: Exception) {
                    // Every failure is logged. Only the busy case is turned into a response; any
                    // other exception yields null, which goes through ItemScreenState.check like
                    // any other response.
                    Logger.e("Item screen request failed: " + exception.localizedMessage)
                    // The server's busy information is read from the error body. If the body is
                    // missing or Gson cannot parse it, runCatching yields null instead of a busy
                    // response.
                    if (exception is BusyThresholdException) {
                        // the busy threshold info is read from the error body
                        runCatching {
                            val body = exception.response()?.getErrorBodyString()
                            val busyThresholdInfo = Gson().fromJson(body, BusyThreshold::class.java)
                            // A response with only the status and busy info lets
                            // ItemScreenState.check route it like a normal response.
                            return@runCatching ItemScreenResponse(
                                status = busyThresholdInfo.status,
                                busyThresholdInfo = busyThresholdInfo.busyThresholdInfo
                            )
                        }.getOrNull()
                    } else {
                        null
                    }
                }

            // Only UnhandledState puts data into the store. Redirect branches leave
            // itemDetailStatus as it was.
            when (ItemScreenState.check(itemResponse)) {
                is ItemScreenState.Error,
                is ItemScreenState.DataMigrationIssue -> {
                    itemDetailStatusInput.value = ItemDetailStatus.Retry
                }

                is ItemScreenState.UnhandledState -> {
                    // join() ensures the store holds the new response before handlePurchaseType
                    // and updateVisibleItemViews read it.
                    dispatcher.dispatch(ItemScreenAction.ResponseReceived(itemResponse)).join()
                    if (!isReload) {
                        // The navigator's purchase type and variant are applied once, on the first
                        // load, and the member's browsing history gets the item.
                        handlePurchaseType()
                        // Launched apart so the history request does not delay the Complete
                        // status.
                        viewModelScope.launch { addBrowsingHistory(itemResponse?.item, itemResponse?.shop) }
                    }
                    // The sections are recomputed from the updated store state on every successful
                    // load, first or reload.
                    updateVisibleItemViews(stateStore.state)
                    itemDetailStatusInput.value = ItemDetailStatus.Complete
                }

                is ItemScreenState.ShopInMaintenance -> {
                    // If the shop has no maintenance URL, null is posted and observers receive
                    // null.
                    val maintenanceUrl = itemResponse?.shop?.maintenanceUrl
                    redirectUrlInput.value = maintenanceUrl
                }

                is ItemScreenState.ShopDisabled -> {
                    // redirect to item url
                    redirectUrlInput.value = itemResponse?.disabledShopInfo?.getItemUrl() ?: navigatorParam?.itemUrl
                }

                is ItemScreenState.BusyThreshold -> {
                    // This status also makes computePageName return "item_busy_error".
                    itemDetailStatusInput.value = ItemDetailStatus.BusyThreshold
                }

                else -> {
                    /* do not process */
                }
            }
        } finally {
            // The loading flags reset on every path, including the early-return branches above.
            isLoadingInput.value = false
            loadingComplete.value = true
        }
    }

    /**
     * The page's section order. For a non-medicine item, reorderViewTypes returns this list object
     * itself rather than a copy.
     */
    private val viewItems = arrayListOf<ItemViewType>(
        ItemViewType.MNOBannerSection,
        ItemViewType.SpuPlaceholderSection,
        ItemViewType.ShopSummarySection,
        ItemViewType.BigBannerSection,
        ItemViewType.TopGallerySection,
        ItemViewType.TopSection,
        ItemViewType.MedicineItemDescriptionSection,
        ItemViewType.NormalPriceAndPointsSection,
        ItemViewType.HanpukaiPriceAndPointsSection,
        ItemViewType.SubscriptionPriceAndPointsSection,
        ItemViewType.MNOPromotionSelectionSection,
        ItemViewType.InventorySection,
        ItemViewType.UnitCountSection,
        ItemViewType.CouponListSection,
        ItemViewType.ShippingSection,
        ItemViewType.CardCampaignSection,
        ItemViewType.BTOSection,
        ItemViewType.BundleRecommendSection,
        ItemViewType.MailInquirySection,
        ItemViewType.ShareSection,
        ItemViewType.NormalItemDescriptionSection,
        ItemViewType.MakerCreativeSection,
        ItemViewType.SpecTableSection,
        ItemViewType.ReviewSection,
        ItemViewType.InShopRecommendationsSection,
        ItemViewType.ItemCategorySection,
        ItemViewType.ShopInfoSection,
        ItemViewType.ShopAnnouncementSection,
        ItemViewType.ShopCalendarSection,
        ItemViewType.ShopMedamaSection,
        ItemViewType.ShopRankingSection,
        ItemViewType.ShopMedamaCategorySection,
        ItemViewType.PickupTopicSection,
        ItemViewType.ShopBannerSmallFlickSection,
        ItemViewType.ShopBannerSmallListSection,
        ItemViewType.RecommendationsSection,
        ItemViewType.AllShopRecommendationsAdsSection,
        ItemViewType.PcViewAndReportItem
    )

    // Medicine items show their description section in place of the normal one.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun reorderViewTypes(state: ItemState): ArrayList<ItemViewType> {
        // Non-medicine items keep the default order unchanged.
        if (!state.itemResponse.isMedicineGenre) return viewItems
        // A copy is swapped so the shared default order is never changed.
        val mutableItems = viewItems.toMutableList()
        return with(mutableItems) {
            // Medicine sits at index 6 and Normal at index 20 in the default list, so the swap
            // moves the medicine description to 20 and the normal one to 6.
            val currentIndex = indexOf(ItemViewType.MedicineItemDescriptionSection)
            val targetIndex = indexOf(ItemViewType.NormalItemDescriptionSection)
            ArrayList(mutableItems.swap(currentIndex, targetIndex))
        }
    }

    /**
     * The order comes from the state passed in, but each section's visibility is taken from the
     * store's current state. Only sections whose state is ShownState stay; for example, a hidden
     * CouponListSection drops out and the rest keep their relative order.
     */
    fun updateVisibleItemViews(state: ItemState) {
        itemsInput.value =
            reorderViewTypes(state).filter { itemView ->
                itemView.toSectionState(stateStore.state) is SectionState.ShownState
            }
    }

    /**
     * Does nothing when no list has been posted yet. The LiveData re-emits only if the section was
     * actually present, and only its first occurrence is removed.
     */
    fun removeItemViewType(itemViewType: ItemViewType) {
        val list = itemsInput.value?.toMutableList() ?: return
        if (list.remove(itemViewType)) itemsInput.value = list
    }

    /**
     * The tooltip takes the loaded item's name, which may be null, and the banner's appear-sent
     * flag in the store is reset.
     */
    fun onItemLoaded(state: ItemState) {
        tooltipParam = state.itemResponse.itemName
        dispatcher.dispatch(BannerAction.ResetIsAppearTrackerSent)
    }

    fun onResume() {
        // The page view is sent again each time the page comes back.
        hasSentPageView.set(false)
    }

    fun onPause() {
        // Dismisses the cart overlay whenever the page pauses.
        cartHandler.dismiss()
    }

    fun onChatButtonBound(state: ItemState) {
        Logger.d("chat button bound for shop ${state.shop.shopId}")
    }

    /**
     * The image that the images page showed last becomes the gallery's current image.
     */
    fun onImageSelected(selectedImage: ImagesState.ItemImage) {
        // The store updates the gallery's selection; nothing else changes here.
        dispatcher.dispatch(ImageAction.SelectedImageUpdated(selectedImage))
    }

    fun handleActivityResult(result: ActivityResult) {
        // The prefecture selection returns here.
        onPrefectureResult(result)
    }

    /**
     * A canceled or failed result is ignored, as is an OK result without EXTRA_RESULT. Otherwise
     * the navigator's prefecture becomes a PrefectureInfo with its id and Japanese name.
     */
    private fun onPrefectureResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        result.data?.getParcelableCompat(
            "EXTRA_RESULT",
            PrefectureSelectionNavigator.PrefectureNavigatorResult::class.java
        )?.let { onPrefectureSelected(PrefectureInfo(it.prefecture.prefectureId, it.prefecture.prefectureNameJp)) }
    }

    /**
     * The selection is dispatched with the flag true and joined before the reload. The reload
     * prefers the store's prefecture, so the new choice drives the request. A null selection makes
     * the reload fall back to the navigator's prefecture.
     */
    fun onPrefectureSelected(prefecture: PrefectureInfo?) {
        viewModelScope.launch {
            dispatcher.dispatch(ShippingEvent.PrefectureSelected(prefecture, true)).join()
            loadItem(true)
        }
    }

    /**
     * True only when the store marks the item as bookmarked and both ids match the page's current
     * item and shop; a check for any other item returns false.
     */
    fun isItemBookmarked(itemId: Int, shopId: Int): Boolean =
        stateStore.state.bookmark.itemBookmarkStatus == BookmarkState.BookmarkStatus.Bookmarked && stateStore.state.itemResponse.itemId == itemId &&
            stateStore.state.shop.shopId == shopId

    /**
     * The itemId argument plays no part; only the shop status and shop id are compared.
     */
    fun isShopBookmarked(itemId: Int, shopId: Int): Boolean =
        stateStore.state.bookmark.shopBookmarkStatus == BookmarkState.BookmarkStatus.Bookmarked && stateStore.state.shop.shopId == shopId

    /**
     * The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required to start
     * the shop screen from it.
     */
    fun onShopButtonClicked(shopState: ShopState) {
        val context: Context = getApplication<Application>()
        navigatorFactory.get(ShopNavigator::class.java)?.createIntent(
            context,
            ShopNavigatorParam(Node.ShopTop, shopState.shopId?.toLong(), shopState.shopCode)
        )?.let { context.startActivity(it.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }

    /**
     * Asks for the item's affiliate link. A guest is sent to login first; the response shows the
     * link, the terms to accept, the blacklist message or the general error.
     */
    fun fetchAffiliatedLink(
        agreementAccepted: Int?,
        loginCallback: LoginCallback?,
        showTermsAndConditions: (AffiliatedTermsAndConditions) -> Unit,
        copyLink: (String) -> Unit,
        showBlacklistError: () -> Unit,
        showApiError: () -> Unit
    ) {
        // A guest triggers the login navigator and no request is sent; the LoginCallback decides
        // what happens after login.
        viewModelScope.launch {
            if (!sessionManager.isLoggedIn()) {
                requestLogin(loginCallback)
                return@launch
            }
            val state = stateStore.state
            try {
                // A shop without an id sends 0 as the shop id.
                val data = affiliatedItemLinkRepository.getAffiliatedItemLink(
                    AffiliatedItemLinkParam(state.itemResponse.itemUrl, state.shop.shopId ?: 0, agreementAccepted)
                ).affiliatedInfoData
                // A Success without a link, a terms status without terms, and any status not
                // listed all end in showApiError.
                when (AffiliatedResponseStatus.parseResponseType(data)) {
                    is AffiliatedResponseStatus.Success -> data?.link?.let(copyLink) ?: showApiError()
                    is AffiliatedResponseStatus.TermsAndConditionsNotAccepted ->
                        data?.termsAndConditions?.let(showTermsAndConditions) ?: showApiError()
                    is AffiliatedResponseStatus.UserBlacklisted -> showBlacklistError()
                    else -> showApiError()
                }
            } catch (e: Exception) {
                // Any thrown error from the request reports the general error.
                showApiError()
            }
        }
    }

    /**
     * Nothing happens if the factory has no login navigator.
     */
    private fun requestLogin(loginCallback: LoginCallback?) {
        navigatorFactory.get(LoginNavigator::class.java)?.login(loginCallback)
    }

    /**
     * The restock notice needs a login; after it the restock page opens in the web view.
     */
    fun onRestockConfirmed(activity: FragmentActivity, loginCallback: LoginCallback, variantId: String?) {
        // A guest is sent to login and the web view is not opened in this call.
        viewModelScope.launch {
            if (!sessionManager.isLoggedIn()) {
                requestLogin(loginCallback)
                return@launch
            }
            openWebView(activity, variantId)
        }
    }

    /**
     * Without an item URL nothing opens. A variant "v1" adds variantId=v1 to the URL's query and
     * keeps any existing parameters; a null variant opens the URL as is.
     */
    fun openWebView(context: Context, variantId: String?) {
        val url = stateStore.state.itemResponse.itemUrl ?: return
        val target = variantId?.let { Uri.parse(url).buildUpon().appendQueryParameter("variantId", it).toString() } ?: url
        navigatorFactory.get(WebViewNavigator::class.java)
            ?.createWebViewIntent(context, WebViewNavigatorParam(target))
            ?.let { context.startActivity(it) }
    }

    /**
     * A null activity, or a factory without an item navigator, opens nothing.
     */
    fun openItem(activity: Activity?, navParam: ItemNavigatorParam) {
        activity ?: return
        navigatorFactory.get(ItemNavigator::class.java)?.createIntent(activity, navParam)
            ?.let { activity.startActivity(it) }
    }

    /**
     * A null activity, or a factory without a shop navigator, opens nothing.
     */
    fun openShop(activity: Activity?, navParam: ShopNavigatorParam, contentsPos: Int?) {
        activity ?: return
        navigatorFactory.get(ShopNavigator::class.java)?.createIntent(activity, navParam)
            ?.let { activity.startActivity(it) }
    }

    /**
     * Opens a section's link as its mode says: Item routes item, shop and content-page links to
     * their native screens and the rest to the web view, Shop opens shop links natively, and
     * WebView opens the web view.
     */
    fun routeUrlEvent(
        urlEvent: ItemScreenEvent.OpenWebView,
        webViewNavigationHandler: (WebViewNavigatorParam) -> Unit,
        shopNavigationHandler: (ShopNavigatorParam) -> Unit,
        itemNavigationHandler: (String, PrefectureInfo?, TrackingParam?) -> Unit,
        openContentPageHandler: (String) -> Unit
    ) {
        // The URL is read once and shared by every check below.
        val url = urlEvent.navParam.url
        when (urlEvent.linkHandlingMode) {
            is LinkHandlingMode.WebView -> webViewNavigationHandler(urlEvent.navParam)
            is LinkHandlingMode.Item, is LinkHandlingMode.Shop -> when {
                // A link without a URL can only go to the web view.
                url == null -> webViewNavigationHandler(urlEvent.navParam)
                // The shop check runs before the item check, so a URL that parses as a shop link
                // opens the shop screen even in Item mode. The shop code comes from the store's
                // shop, not from the URL.
                jp.co.valvilio.ichiba.framework.item.ShopLinkHelper.parseShopUri(Uri.parse(url)) != null ->
                    shopNavigationHandler(
                        ShopNavigatorParam(
                            shopCode = stateStore.state.shop.shopCode,
                            shopUrl = url,
                            transitionTrackingParam = urlEvent.nativeTrackingParams
                        )
                    )
                // Item URLs go native only in Item mode. In Shop mode an item URL falls through to
                // the content-page check or the web view. The store's selected prefecture travels
                // with the link.
                urlEvent.linkHandlingMode is LinkHandlingMode.Item && ItemLinkHelper.isItemUrl(url) ->
                    itemNavigationHandler(url, stateStore.state.shipping.selectedPrefecture, urlEvent.nativeTrackingParams)
                // Content pages use their own handler in both modes.
                ContentPageHelper.isContentPageUrl(url) -> openContentPageHandler(url)
                else -> webViewNavigationHandler(urlEvent.navParam)
            }
        }
    }

    /**
     * The content page is always tied to the shop held in the store.
     */
    fun openContentPage(context: Context, url: String?, layoutId: String?, transitionParams: TrackingParam?) {
        val param = ContentPageNavigatorParam(
            layoutId, stateStore.state.shop.shopId, contentUrl = url, transitionParams = transitionParams
        )
        navigatorFactory.get(ContentPageNavigator::class.java)?.createIntent(context, param)
            ?.let { context.startActivity(it) }
    }

    /**
     * If the native topics screen cannot be used, the fallback type asks for the topics list in a
     * web view.
     */
    fun openTopics(context: Context, topicsTransitionParams: TrackingParam?) {
        val shop = stateStore.state.shop
        navigatorFactory.get(ShopNavigator::class.java)?.createIntent(
            context, ShopNavigatorParam(
                Node.ShopTopics,
                shop.shopId?.toLong(),
                shop.shopCode,
                topicsTransitionParams = topicsTransitionParams,
                fallbackType = FallbackType.TopicsListWebView,
            )
        )?.let { context.startActivity(it) }
    }

    /**
     * The banner's transition param rides along on the web view param.
     */
    fun openBannerAndTrack(context: Context, actionPath: String, bannerTransitionParam: TrackingParam) {
        navigatorFactory.get(WebViewNavigator::class.java)
            ?.createIntent(context, WebViewNavigatorParam(actionPath, transitionTrackingParam = bannerTransitionParam))
            ?.let { context.startActivity(it) }
    }

    /**
     * A null param sends nothing. The send runs in viewModelScope, so it is cancelled if the view
     * model is cleared first.
     */
    fun sendTracking(trackingParam: TrackingParam?) {
        trackingParam ?: return
        viewModelScope.launch { trackingRepository.sendTrackingCatching(trackingParam) }
    }

    /**
     * Builds and sends the item screen request. On a first load it first hands member info to the
     * store, then sets the prefecture, then assembles ItemScreenParam from the navigator param,
     * the store and the config.
     */
    inner class ItemScreenLoader(private val forceReload: Boolean) {
        suspend fun load(): ItemScreenResponse {
            if (!forceReload) {
                // Logged-in members get the cached member info; guests get null, which is still
                // dispatched so the store records that there is no member.
                val member: MemberInfoResponse? = when {
                    checkLoggedIn() -> memberRepository.getMemberInformationFromCache(MemberInfoParam())
                    else -> null
                }
                // Joined so the store holds the member info before the request is built.
                dispatcher.dispatch(MemberInfoEvent.MemberInfoRetrieved(member)).join()
            }
            // A reload prefers the store's prefecture and falls back to the navigator's. A first
            // load prefers the navigator's and falls back to the store's.
            val prefecture =
                if (forceReload) {
                    stateStore.state.shipping.selectedPrefecture ?: fetchPrefectureInfo()
                } else {
                    fetchPrefectureInfo()
                }
            // The prefecture is joined into the store so resolvePrefectureId below reads the
            // updated state.
            dispatcher.dispatch(ShippingEvent.PrefectureSelected(prefecture, false)).join()

            // On reload the prefecture already held in the state wins over the navigation one.
            val prefectureCode: Int? =
                if (forceReload) {
                    // For example, a reload after choosing a prefecture with code 13 sends 13 even
                    // if the navigator carried another code.
                    stateStore.state.shipping.selectedPrefecture?.code ?: navigatorParam?.prefecture?.code
                } else {
                    navigatorParam?.prefecture?.code
                }
            val item = navigatorParam?.itemUrl
            // If navigatorParam is null, the request is null.
            val request = navigatorParam?.copy(itemUrl = if (forceReload) stateStore.state.itemResponse.itemUrl else item)
                ?.let { ItemListFactory.createItemList(it) }
            // The entry point only matters for the inflow flag below.
            val entryPoint = navigatorParam?.entryPoint
            // isInflow is true only for an AppLink entry on the first load; a reload of that same
            // page sends false.
            val itemScreenParam = ItemScreenParam(
                request,
                isMovieEnabled = appInfoConfig.value?.isShowMovie() ?: false,
                isShopDescriptionEnabled = appInfoConfig.value?.isShopCommonDescription() ?: false,
                isInflow = entryPoint == ItemNavigator.EntryPoint.AppLink && !forceReload,
                isTaxMessageFeatureEnabled = appInfoConfig.value?.getTaxInfo()?.getShowTaxMessage() ?: false,
                prefectureId = stateStore.state.resolvePrefectureId(prefectureCode),
                rzCookie = cookieHelper.getCookie(CookieKey.RZ)?.value
            )
            // Errors from the repository propagate to loadItem, where the busy case is handled.
            return itemRepository.getItemScreen(itemScreenParam)
        }
    }

    /**
     * Rebuilds home screen data for the current device class.
     */
    inner class HomeScreenRefresh(private val resources: Resources) {
        suspend fun refresh() {
            // The isTablet bool resource picks the device type, so the same code asks for tablet
            // or mobile data depending on the configuration.
            val params = HomeScreenParam.Builder().deviceType(
				if (resources.getBoolean(R.bool.isTablet)) HomeScreenParam.Device.Tablet else HomeScreenParam.Device.Mobile
			).build()
            val features = arrayOf<BaseFeature>(HomeScreenFeatures.GenreWidgetInfo)
            // Only the genre widget feature is invalidated. Afterwards refreshRequested turns true
            // for observers.
            homeRepository.invalidate(params, features)
            setRefreshing(true)
        }
    }

    /**
     * Adds the item bookmark once and maps the status code to success, limit or error. The state
     * passed in is the one captured at the tap, so tracking describes the page as it was then.
     */
    inner class BookmarkAddTask(
        private val itemId: Int,
        private val shopId: Int,
        private val itemState: ItemState,
        private val response: MinifiedItemResponse,
        private val onSuccess: (Int?, BookmarkTarget) -> Unit,
        private val onError: (Throwable?, BookmarkAction) -> Unit,
        private val itemCode: String?
    ) {
        suspend fun run() {
            val param = BookmarkItemAddParam.Builder()
                .itemId(itemId.toLong())
                .shopId(shopId.toLong())
                .build()
            try {
                try {
                    val rsp: BookmarkItemAddResponse? = bookmarkRepository.addBookmarkItem(param)

                    // If the response or any nested part is missing, the code is null and matches
                    // none of the three statuses, so the error branch runs.
                    val statusCode: Int? = rsp?.body?.bookmarkItemAddInfo?.data?.status?.code
                    val isNewCreated =
                        statusCode == BookmarkStatusCode.Success.NewRecordCreated.apiValue
                    val isRecordExists =
                        statusCode == BookmarkStatusCode.Success.RecordExists.apiValue
                    val isCreateNotExecuted =
                        statusCode == BookmarkStatusCode.Success.NoCreateExecuted.apiValue

                    // The bookmark position is read from the captured state before any callback
                    // can change the store.
                    val previousState = itemState.bookmark.itemBookmarkPosition
                    when {
                        // Both a new record and an existing one count as success, but tracking
                        // marks the bookmark as added only for a new record.
                        isNewCreated || isRecordExists -> {
                            onSuccess(statusCode, BookmarkTarget.Item)
                            val trackingPrm = buildBookmarkTrackingParam(
                                itemState,
                                isNewCreated,
                                previousState
                            )
                            sendTracking(trackingPrm)
                            brazeManager.logCustomEvent(BrazeTracking.CustomEvent.AddToBookmark)
                            // The product id joins item code and item id, so item code "abc" with
                            // item id 12 gives "abc:12". A missing genre is sent as 0.
                            adjustTracker.sendTrackingCatching(
                                AdjustTrackingParam(
                                    AdjustTrackingEvent.AddToBookmark,
                                    AdjustTrackingProduct.create(
                                        itemCode + ":" + itemId,
                                        shopId = shopId,
                                        genreId = response.genreId?.toInt() ?: 0
                                    ),
                                    shopId = shopId.toLong()
                                )
                            )
                        }
                        isCreateNotExecuted -> {
                            // The return still passes through the finally block, so isLoading is
                            // cleared on the limit path too.
                            itemBookmarkChannel.send(ItemEvent.LimitReached)
                            return
                        }
                        else -> {
                            // An unknown status reports the error and still tracks the tap with
                            // the added flag false.
                            onError(null, BookmarkAction.Error)
                            sendTracking(
                                buildBookmarkTrackingParam(
                                    itemState,
                                    false,
                                    previousState
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    // A thrown error reports the error without a throwable, and no tracking is
                    // sent.
                    onError(null, BookmarkAction.Error)
                }
            } finally {
                // postValue is used, so isLoading is cleared even if this runs off the main
                // thread.
                isLoadingInput.postValue(false)
            }
        }
    }

    /**
     * The item's bookmark button (the listener's bookmark job): adds the item with
     * BookmarkAddTask. Without the item id, shop id or shop code nothing is sent and neither
     * callback runs.
     */
    fun addBookmark(
        activity: Activity?,
        onBookmarkSuccess: (Int?, BookmarkTarget) -> Unit,
        onBookmarkError: (Throwable?, BookmarkAction) -> Unit
    ) {
        // The state is read once at the tap and handed to the task, so later store changes do not
        // alter what is bookmarked or tracked.
        val state = stateStore.state
        val response = state.itemResponse
        val itemId = response.itemId ?: return
        val shopId = state.shop.shopId ?: return
        // The shop code must be present even though the request does not use it.
        state.shop.shopCode ?: return
        // isLoading goes true before the launch and is cleared in the task's finally block.
        isLoadingInput.value = true
        viewModelScope.launch {
            BookmarkAddTask(itemId, shopId, state, response, onBookmarkSuccess, onBookmarkError, response.itemCode).run()
        }
    }

    /**
     * The shop's bookmark button: adds the shop. A new or existing record is a success, the
     * bookmark limit sends LimitReached to the shop events, anything else reports an error.
     */
    fun addShopBookmark(
        onBookmarkSuccess: (Int?, BookmarkTarget) -> Unit,
        onBookmarkError: (Throwable?, BookmarkAction) -> Unit
    ) {
        // Without a shop id nothing is sent, and neither callback runs.
        val shopId = stateStore.state.shop.shopId ?: return
        viewModelScope.launch {
            try {
                val statusCode = bookmarkRepository.addBookmarkShop(
                    BookmarkShopAddParam.Builder().shopId(shopId.toLong()).build()
                ).body?.bookmarkShopAddInfo?.data?.status?.code
                // A null code from a missing body part falls to the error callback.
                when (statusCode) {
                    BookmarkStatusCode.Success.NewRecordCreated.apiValue,
                    BookmarkStatusCode.Success.RecordExists.apiValue -> onBookmarkSuccess(statusCode, BookmarkTarget.Shop)
                    BookmarkStatusCode.Success.NoCreateExecuted.apiValue -> shopBookmarkChannel.send(ItemEvent.LimitReached)
                    else -> onBookmarkError(null, BookmarkAction.Error)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cleared view model does not report a bookmark
                // error.
                throw e
            } catch (e: Exception) {
                // Other failures report the error without a throwable.
                onBookmarkError(null, BookmarkAction.Error)
            }
        }
    }

    /**
     * For a normal item the target becomes "shop:normal_item_review.Tap". Computing the page name
     * also updates the companion pageName.
     */
    fun trackReviewTap(contentPosition: Int) = sendTracking(
        trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            targetElement = "shop:${computePageName()}_review.Tap"
            this.contentPosition = contentPosition
        }
    )

    /**
     * A tap on a section element named by the helpers ("line_share.Tap", "affiliate_link.Tap").
     */
    fun trackElementClick(elementName: String, contentPosition: Int?) = sendTracking(
        trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            targetElement = "shop:${computePageName()}.$elementName"
            contentPosition?.let { this.contentPosition = it }
        }
    )

    /**
     * The page's appear tracking for the item shown now.
     */
    fun trackCurrentItem() = sendTracking(
        trackingParam {
            eventType = EventType.Appear
            section = "shop"
            page = computePageName()
        }
    )

    /**
     * The login check is suspending, so callers must be in a coroutine.
     */
    private suspend fun checkLoggedIn(): Boolean = sessionManager.isLoggedIn()

    /**
     * The prefecture the page starts with: the navigator's, else the one the store holds.
     */
    private fun fetchPrefectureInfo(): PrefectureInfo? =
        navigatorParam?.prefecture ?: stateStore.state.shipping.selectedPrefecture

    /**
     * HomeScreenRefresh is the only caller here, always with true.
     */
    private fun setRefreshing(isRefreshing: Boolean) {
        refreshRequestedInput.value = isRefreshing
    }

    /**
     * ShopAddClickTracking receives the bookmark position, shop, this view model, item and added
     * flag, and the result is wrapped into a TrackingParam.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildBookmarkTrackingParam(
        state: ItemState,
        isBookmarkAdded: Boolean,
        bookmarkedPosition: BookmarkState.ItemBookmarkPosition
    ): TrackingParam {
        val item = state.itemResponse
        val shop = state.shop
        return trackingParam(ShopAddClickTracking(bookmarkedPosition, shop, this, item, isBookmarkAdded))
    }

    /**
     * The first matching case wins, in order: busy status, missing sell type, Hanpukai, preorder
     * or reservation cart, web-page or document cart, then normal. A Hanpukai item therefore
     * reports "hanpu_item" even with a reservation cart, and a busy status overrides everything.
     */
    @VisibleForTesting
    fun computePageName(): String {
        val storeState = stateStore.state
        val cartType = storeState.cartTypeFromState()
        val sellType = storeState.itemResponse.detailSellType

        val detailState = itemDetailStatus.value

        return when {
            detailState == ItemDetailStatus.BusyThreshold  -> "item_busy_error"
            sellType == null             -> "item_error"
            sellType == DetailSellType.Hanpukai     -> "hanpu_item"
            sellType == DetailSellType.Preorder
                    || cartType == CartType.Reservation -> "reserve_item"
            cartType in listOf(CartType.ItemWebPage, CartType.RequestDocument) -> "seedetails_item"
            else                         -> "normal_item"
        }.also {
            // Every call overwrites the shared companion value as a side effect.
            pageName = it
        }
    }

    /**
     * The companion's page name is shared by every instance, so two pages alive at once report
     * whichever name was computed last.
     */
    companion object {
        /**
         * The page name computePageName gave last, shared by every instance.
         */
        var pageName: String = "normal_item"

        /**
         * Returns the last computed name, or "normal_item" before any computation.
         */
        fun screenName(): String = pageName
    }
}
