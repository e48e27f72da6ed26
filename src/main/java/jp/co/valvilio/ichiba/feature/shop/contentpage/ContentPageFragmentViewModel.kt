/*
 * Runs the shop content page screen. It reads the navigation parameter from extras, loads cached
 * member info and then the content page (or its preview), and sends each response through
 * storeDispatcher into contentPageStore. It then derives a ShopPageState from the shop status that
 * the store holds. loadContentPage and the tracking builders read navigatorParam, so
 * loadFromExtras has to run first; otherwise every request field taken from it is null.
 * refreshItems turns the store state into the RecyclerView list. The open and handle methods build
 * navigator intents from store data and send click tracking. Maps keyed by adapter position record
 * which widgets, sections and lists have already sent appear tracking.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.EntryPointAccessors
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.feature.shop.contentpage.preview.ContentPagePreviewPreferences
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewType
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login.CouponLoginNavigator
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add.BookmarkShopAddParam
import jp.co.valvilio.ichiba.framework.api.bff.contentPage.ContentPageParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.shopinfo.ShopInfoData
import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.shopstatusinfo.ShopStatus
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSectionDeserializer
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.shop.contentpage.ContentPageRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.item.ContentPageHelper
import jp.co.valvilio.ichiba.framework.item.ItemLinkHelper
import jp.co.valvilio.ichiba.framework.item.ShopLinkHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorResult
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.FallbackType
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.shop.ShopIdentifier
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.ActionDispatcher
import unnamed.ContentInfoState
import unnamed.ContentPageEvent
import unnamed.ContentPageViewModel
import unnamed.LayoutsInfoMapper
import unnamed.MemberInfoAction
import unnamed.ShopInfoState
import unnamed.TrackingEvent
import unnamed.WidgetClickTrackingBundle
import unnamed.WidgetTracking
import unnamed.WidgetTrackingBundle

/**
 * A function object that only sets a fixed target element on the builder it receives. It fits
 * anywhere a (TrackingParamBuilder) -> Unit block is accepted.
 */
object ShopTopOpenTracker : (TrackingParamBuilder) -> Unit {
        override fun invoke(transitionTrackingParam: TrackingParamBuilder) {
            transitionTrackingParam.targetElement = "shop:contents.Open.ShopTopOpen"
        }
    }

/**
 * Adds a bookmark for shopId through the view model's repository, reports the outcome to the
 * callbacks, sends add tracking, and finally clears bookmarkInProgress. A null shopId returns at
 * once, before any request, and does not touch bookmarkInProgress.
 */
private suspend fun addBookmarkShopCoroutine(
        shopId: Int?,
        viewModel: ContentPageFragmentViewModel,
        onSuccess: (Int?) -> Unit,
        onFailure: (Throwable?) -> Unit
    ) {
        if (shopId == null) {
            return
        }

        val addBookmarkParams = BookmarkShopAddParam.Builder()
            .shopId(shopId.toLong())
            .build()

        try {

            // Both response and body are read through safe calls, so a null response gives a null
            // statusCode and ends in onFailure.
            val response = viewModel.bookmarkRepository.addBookmarkShop(addBookmarkParams)

            val statusCode = response?.body?.bookmarkShopAddInfo?.data?.status?.code

            // NewRecordCreated and RecordExists both count as success for the callbacks, but only
            // NewRecordCreated is tracked as bookmark=1; an already bookmarked shop is tracked as
            // 0.
            val success = statusCode == BookmarkStatusCode.Success.NewRecordCreated.apiValue
            val bookmarked = statusCode == BookmarkStatusCode.Success.RecordExists.apiValue

            if (success || bookmarked) {
                onSuccess(statusCode)
            } else {
                // Failures pass null rather than a throwable, so callers get no cause from this
                // path.
                onFailure(null)
            }

            viewModel.sendTracking(
                viewModel.buildAddTrackingParam(
                    bookmarkStatus = success
                )
            )

        } catch (throwable: Exception) {
            // This also runs when onSuccess itself throws, because the callback is inside the try,
            // so both callbacks can fire for one request.
            onFailure(null)
            viewModel.sendTracking(viewModel.buildAddTrackingParam(bookmarkStatus = false))
        }

        // Reached after both the normal and the caught path, so a later bookmark attempt is no
        // longer blocked.
        viewModel.bookmarkInProgress.set(false)
    }


/**
 * contentPageStore is the shared state (shop info, layouts, content, topics, member info) that
 * almost every method reads. storeDispatcher is the only way this class writes to it.
 * bookmarkRepository is internal so the top-level bookmark helper can reach it.
 */
class ContentPageFragmentViewModel(
    app: Application,
    private val contentPageRepository: ContentPageRepository,
    val storeDispatcher: ActionDispatcher,
    val contentPageStore: ContentPageViewModel,
    internal val bookmarkRepository: BookmarkRepository,
    val navigatorFactory: NavigatorFactory,
    val popupMenu: PopupMenu,
    private val memberRepository: MemberRepository,
    private val trackingRepository: TrackingRepository,
    private val sessionManager: SessionManager,
) : CoreViewModel(app) {
    private val application = app

    private val mutableItems = MutableLiveData<List<ContentPageViewWidget>>()
    /**
     * items is the read-only view of mutableItems, which only refreshItems writes.
     */
    val items: LiveData<List<ContentPageViewWidget>> = mutableItems.toLiveData()
    /**
     * A re-entry guard for bookmarking. bookmarkShop returns early while it is true and sets it
     * only after confirming a logged-in session. bookmarkShopRequest resets it in its finally
     * block.
     */
    val bookmarkInProgress = AtomicBoolean(false)

    /**
     * Starts as Loading and changes only when loadContentPage assigns a result. trackStateReferrer
     * sends nothing while the state is still Loading.
     */
    private val mutableState = MutableStateFlow<ShopPageState>(ShopPageState.Loading)
    val state: StateFlow<ShopPageState> = mutableState

    /**
     * Each map is keyed by adapter position, and a missing key reads as false. Entries are only
     * ever set here, so a flag stays true across refreshItems calls for the life of the view
     * model.
     */
    private val widgetAppearFlags = mutableMapOf<Int, Boolean>()
    private val sectionAppearFlags = mutableMapOf<Int, Boolean>()
    private val previewPreferences = ContentPagePreviewPreferences(app)
    private val listAppearFlags = mutableMapOf<Int, Boolean>()

    private var navigatorParam: ContentPageNavigatorParam? = null

    var couponEvent: TrackingEvent.CouponsEvent? = null

    /**
     * The getters return toMap copies, so callers cannot change the internal maps and later writes
     * do not show up in a copy already handed out.
     */
    private fun getWidgetAppearFlags() = widgetAppearFlags.toMap()

    fun getSectionAppearFlags() = sectionAppearFlags.toMap()

    fun getListAppearFlags() = listAppearFlags.toMap()

    /**
     * A position that has never been set reports false, so its appear tracking is treated as not
     * yet sent.
     */
    private fun isWidgetAppeared(position: Int) = getWidgetAppearFlags()[position] ?: false

    fun isSectionAppeared(position: Int) = getSectionAppearFlags()[position] ?: false

    fun isListAppeared(position: Int) = getListAppearFlags()[position] ?: false

    fun setListAppearFlag(position: Int, appearFlag: Boolean) {
        listAppearFlags[position] = appearFlag
    }

    fun setWidgetAppearFlag(position: Int, appearFlag: Boolean) {
        widgetAppearFlags[position] = appearFlag
    }

    fun setSectionAppearFlag(position: Int, appearFlag: Boolean) {
        sectionAppearFlags[position] = appearFlag
    }

    /**
     * Looks up ConnectivityState through the Hilt entry point. Any failure in that lookup is
     * swallowed by runCatching and returns null, so callers must handle a null LiveData.
     */
    fun getConnectivityLiveData(): LiveData<Boolean>? {
        val connectivityState = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(ConnectivityState::class.java)
        }.getOrNull()
        return connectivityState?.isNetworkConnected
    }

    /**
     * Preview mode means the navigation parameter carried previewMetaData. It switches
     * loadContentPage to getContentPagePreview.
     */
    fun isPreview() = navigatorParam?.previewMetaData != null

    fun getPreviewJwt(): String? = navigatorParam?.previewMetaData?.jwt

    /**
     * The flag is persisted through ContentPagePreviewPreferences, so it outlives this view model;
     * it reads false until it is set.
     */
    fun isPreviewEnabled(): Boolean = previewPreferences.skipClosePreviewDialog

    fun setPreviewEnabled(value: Boolean) {
        previewPreferences.skipClosePreviewDialog = value
    }

    /**
     * Returns null for logged-out sessions without touching the repository. Callers then fall back
     * to MemberRank.All and Prefecture.DEFAULT.
     */
    private suspend fun loadMemberInfo(): MemberInfoResponse? {
        if (!sessionManager.isLoggedIn()) {
            return null
        }

        val memberInfoParams = MemberInfoParam()
        return memberRepository.getMemberInformationFromCache(memberInfoParams)
    }

    /**
     * Loads member info, builds the page request from navigatorParam, and fetches the page or its
     * preview. It hands the response to the store and then sets state from the store's shop status
     * and the response's error code.
     */
    fun loadContentPage() {
        viewModelScope.launch {
            try {
                val memberInfoResponse = loadMemberInfo()

                val layoutId = navigatorParam?.layoutId
                val shopId = navigatorParam?.shopId
                val contentUrl = navigatorParam?.contentUrl
                // Example: a logged-out user has a null memberInfoResponse, so the request uses
                // MemberRank.All's apiValue, the default prefecture id and a null postal code.
                val memberRank = memberInfoResponse?.pointInfo?.getRank() ?: MemberRank.All
                val prefectureId =
                    memberInfoResponse?.prefectureCode ?: Prefecture.DEFAULT.prefectureId
                val postalCode = memberInfoResponse?.postalCode
                val previewMetaData = navigatorParam?.previewMetaData

                val contentPageParam = ContentPageParam(
                    layoutId = layoutId,
                    shopId = shopId,
                    userRank = memberRank.apiValue,
                    userPostalCode = postalCode,
                    userPrefecture = prefectureId,
                    contentUrl = contentUrl,
                    previewMetaData = previewMetaData
                )

                val contentPageResponse = if (isPreview()) {
                    contentPageRepository.getContentPagePreview(contentPageParam)
                } else {
                    contentPageRepository.getContentPage(contentPageParam)
                }

                // join waits for the store to finish handling the response, so the
                // contentPageStore.state read just below reflects this response rather than an
                // earlier one.
                storeDispatcher.launch(
                    ContentPageEvent.ResponseReceived(contentPageResponse),
                ).join()

                val contentPageInfoData = contentPageResponse?.body?.contentPageInfo
                val viewModelState = contentPageStore.state
                val shopStatusResponse = viewModelState.shopStatusState.shopStatusInfo
                val shopStatus = shopStatusResponse?.data?.shopStatus

                // The branches are checked in order. Maintenance wins over everything, then error
                // code 422 gives Unavailable, and only then does a non-Open, non-PreOpen status
                // give Closed. Example: a null shopStatus with no 422 error ends as Closed, while
                // an Open shop whose response carries 422 ends as Unavailable.
                mutableState.value = when {
                    shopStatus is ShopStatus.Maintenance -> {
                        ShopPageState.ShopUnderMaintenance(
                            viewModelState.shopStatusState.shopStatusInfo?.data?.shopMaintenanceURL,
                        )
                    }

                    contentPageInfoData?.error?.code == 422 -> {
                        ShopPageState.Unavailable
                    }

                    shopStatus !is ShopStatus.Open && shopStatus !is ShopStatus.PreOpen -> {
                        ShopPageState.Closed
                    }

                    else -> {
                        ShopPageState.Initial
                    }
                }
            } catch (e: Throwable) {
                // Any failure, including the request or the store dispatch throwing, leaves the
                // screen Closed instead of stuck on Loading.
                mutableState.value = ShopPageState.Closed
            }
        }
    }

    /**
     * Keeps the previous navigatorParam when extras are null or lack EXTRA_PARAM, so a second call
     * without extras does not wipe it. It then pushes member info (null when logged out) into the
     * store.
     */
    fun loadFromExtras(extras: Bundle?) {
        navigatorParam = extras?.getParcelableCompat(
            "EXTRA_PARAM",
            ContentPageNavigatorParam::class.java,
        ) ?: navigatorParam

        viewModelScope.launch {
            val memberInfoResponse = loadMemberInfo()
            storeDispatcher.launch(
                MemberInfoAction.Retrieved(memberInfoResponse),
            ).join()
        }
    }

    /**
     * The shopId comes from the store, so it is null until shop info has loaded. If no
     * ContentPageNavigator is registered, createIntent is never reached and nothing starts.
     */
    fun navigateToContentPage(
        context: Context,
        contentUrl: String?,
        layoutId: String?,
        transitionParams: TrackingParam?,
    ) {
        val shopInfo = contentPageStore.state.shopInfoState.shopInfo
        val shopId = shopInfo?.data?.shopId
        val contentPageParam = ContentPageNavigatorParam(
            layoutId = layoutId,
            shopId = shopId,
            contentUrl = contentUrl,
            transitionParams = transitionParams,
        )
        navigatorFactory.get(ContentPageNavigator::class.java)
            ?.createIntent(context, contentPageParam)
            ?.also(context::startActivity)
    }

    /**
     * Routes a tapped link. The first matching rule wins: forceWebview, then a shop URI, an item
     * URL, a content page URL, and finally a plain web view. Click tracking is sent only for the
     * three in-app destinations, and only when the event has a clickTrackingBundle.
     */
    fun handleLinkClick(context: Context, event: TrackingEvent.LinkClickEvent) {
        if (event.forceWebview) {
            openWebView(context, event)
            return
        }
        val transitionParams = buildEventTrackingParam(event)
        // parseShopUri yields a shop navigator parameter or null. The copy adds this page's
        // transition tracking to it.
        val shopNavigatorParam = ShopLinkHelper.parseShopUri(Uri.parse(event.linkUrl))
            ?.copy(transitionTrackingParam = transitionParams)
        if (shopNavigatorParam != null) {
            navigatorFactory.get(ShopNavigator::class.java)
                ?.createIntent(context, shopNavigatorParam)
                ?.also(context::startActivity)
            event.clickTrackingBundle?.let {
                trackWidgetClick(it, linkUrl = event.linkUrl)
            }
        } else if (ItemLinkHelper.isItemUrl(event.linkUrl)) {
            navigatorFactory.get(ItemNavigator::class.java)
                ?.createIntent(
                    context,
                    ItemNavigatorParam(
                        itemUrl = event.linkUrl,
                        entryPoint = ItemNavigator.EntryPoint.ShopTop,
                        transitionTrackingParam = buildBundleTrackingParam(event.widgetTrackingBundle),
                    ),
                )
                ?.also(context::startActivity)
            event.clickTrackingBundle?.let {
                // Item links pick their target through getTargetElementName. The shop and content
                // page branches fall back to the bundle's pageViewTracking inside
                // trackWidgetClick.
                trackWidgetClick(it, getTargetElementName(it.targetElement), event.linkUrl)
            }
        } else if (ContentPageHelper.isContentPageUrl(event.linkUrl)) {
            navigatorFactory.get(ContentPageNavigator::class.java)
                ?.createIntent(
                    context,
                    ContentPageNavigatorParam(
                        contentUrl = event.linkUrl,
                        transitionParams = transitionTrackingParam {
                            // Transition tracking for a content page opened from this page always
                            // names shop/contents and adds the target URL.
                            section = "shop"
                            page = "contents"
                            putIfExists("contentsurl", event.linkUrl)
                        },
                    ),
                )
                ?.also(context::startActivity)
            event.clickTrackingBundle?.let {
                trackWidgetClick(it, linkUrl = event.linkUrl)
            }
        } else {
            openWebView(context, event)
        }
    }

    /**
     * Opens the coupon list for a widget's coupons and remembers the event in couponEvent.
     * Logged-in users see only coupons available for their rank and go to BookmarkCouponNavigator.
     * Logged-out users see every coupon and go to CouponLoginNavigator.
     */
    fun openCouponScreen(
        context: Context,
        event: TrackingEvent.CouponsEvent,
        couponLauncherCallback: ActivityResultLauncher<Intent>,
        widgetTrackingBundle: WidgetTrackingBundle,
        clickTrackingBundle: WidgetClickTrackingBundle?,
    ) {
        viewModelScope.launch {
            val isSessionActive = sessionManager.isLoggedIn()
            couponEvent = event

            val viewModelState = contentPageStore.state
            // If member info has no rank yet, MemberRank.All is used for the availability filter.
            val memberRank = viewModelState.memberInfo.memberRank ?: MemberRank.All
            val shopInfoData = viewModelState.shopInfoState.shopInfo?.data

            // If the event has no coupon list, the coroutine ends here before any tracking or
            // navigation. An empty filtered list still opens the screen.
            val coupons = if (isSessionActive) {
                couponEvent?.coupons?.filter { it.isCouponAvailableForRank(memberRank) }
            } else {
                couponEvent?.coupons
            } ?: return@launch

            clickTrackingBundle?.let { bundle ->
                val targetElement = bundle.targetElement?.pageViewTracking
                // Coupon clicks use the bundle's pageViewTracking target, not tapTracking.
                sendTracking(buildClickTrackingParam(bundle, targetElement))
            }

            // Despite its name, this value is the Intent returned by the chosen navigator, or null
            // when that navigator is not registered.
            val intent = BookmarkCouponNavigatorParam(
                shopId = shopInfoData?.shopId,
                shopCode = shopInfoData?.shopCode,
                coupons = coupons,
                acquireTrackingParam = buildCouponTrackingParam(
                    widgetTrackingBundle.targetPos,
                    clickTrackingBundle?.contentPos,
                ),
                pvTrackingParam = buildDefaultTrackingParam(),
            ).let { param ->
                if (isSessionActive) {
                    navigatorFactory.get(BookmarkCouponNavigator::class.java)?.createIntent(context, param)
                } else {
                    navigatorFactory.get(CouponLoginNavigator::class.java)?.createIntent(context, param)
                }
            }
            // Launched for a result, so the caller's launcher receives whatever the coupon screen
            // returns.
            intent?.let(couponLauncherCallback::launch)
        }
    }

    /**
     * The click is tracked before the search result screen is opened, and the search is scoped to
     * the current shop by buildSearchParam.
     */
    fun openSearchResult(context: Context, event: TrackingEvent.SearchClickEvent) {
        event.clickTrackingBundle?.let {
            trackWidgetClick(it)
        }
        navigatorFactory.get(SearchNavigator::class.java)
            ?.createResultIntent(
                context,
                buildSearchParam(event.searchText, event.getTrackingParam()),
            )
            ?.also(context::startActivity)
    }

    /**
     * Opens an item detail screen from a widget. Click tracking uses the bundle's tapTracking
     * target, and the shop id comes from the store, as a Long when present.
     */
    fun openItemFromWidget(
        context: Context,
        itemId: Long?,
        itemUrl: String?,
        widgetTrackingBundle: WidgetTrackingBundle,
        clickTrackingBundle: WidgetClickTrackingBundle?,
    ) {
        clickTrackingBundle?.let { bundle ->
            val targetElement = bundle.targetElement?.tapTracking
            trackWidgetClick(bundle, targetElement)
        }

        val shopInfo = contentPageStore.state.shopInfoState.shopInfo
        val shopInfoData = shopInfo?.data
        navigatorFactory.get(ItemNavigator::class.java)
            ?.createIntent(
                context,
                ItemNavigatorParam(
                    shopId = shopInfoData?.shopId?.toLong(),
                    itemId = itemId,
                    itemUrl = itemUrl,
                    entryPoint = ItemNavigator.EntryPoint.ShopTop,
                    transitionTrackingParam = buildBundleTrackingParam(widgetTrackingBundle),
                ),
            )
            ?.also(context::startActivity)
    }

    /**
     * Null until the store has received shop info. getShopId and getShopCode feed most of the
     * tracking builders through it.
     */
    fun getShopInfoData(): ShopInfoData? = contentPageStore.state.shopInfoState.shopInfo?.data

    private fun getShopId() = getShopInfoData()?.shopId

    private fun getShopCode() = getShopInfoData()?.shopCode

    @VisibleForTesting
    fun openLogin(loginCallback: LoginCallback?) {
        navigatorFactory.get(LoginNavigator::class.java)?.login(loginCallback)
    }

    /**
     * Opens shop topics, with TopicsListWebView as the fallback type passed to the shop navigator.
     */
    fun openShopTopics(context: Context, topicsTransitionParams: TrackingParam?) {
        val shopInfo = contentPageStore.state.shopInfoState.shopInfo
        val shopInfoData = shopInfo?.data
        navigatorFactory.get(ShopNavigator::class.java)
            ?.createIntent(
                context,
                ShopNavigatorParam(
                    entryPoint = Node.ShopTopics,
                    shopId = shopInfoData?.shopId?.toLong(),
                    shopCode = shopInfoData?.shopCode,
                    topicsTransitionParams = topicsTransitionParams,
                    fallbackType = FallbackType.TopicsListWebView,
                ),
            )
            ?.also(context::startActivity)
    }

    fun openShopCategory(context: Context, event: TrackingEvent.CategoryClickEvent) {
        val shopInfo = contentPageStore.state.shopInfoState.shopInfo
        val shopInfoData = shopInfo?.data
        navigatorFactory.get(ShopNavigator::class.java)
            ?.createIntent(
                context,
                ShopNavigatorParam(
                    entryPoint = Node.ShopCategoryItem,
                    shopId = shopInfoData?.shopId?.toLong(),
                    shopCode = shopInfoData?.shopCode,
                    categoryId = event.categoryId,
                    transitionTrackingParam = event.getTrackingParam(),
                ),
            )
            ?.also(context::startActivity)
        event.clickTrackingBundle?.let {
            trackWidgetClick(it)
        }
    }

    /**
     * Null or blank URLs are ignored, so a link with no target does nothing.
     */
    private fun openWebView(context: Context, event: TrackingEvent.LinkClickEvent) {
        if (event.linkUrl?.isNotBlank() == true) {
            navigatorFactory.get(WebViewNavigator::class.java)
                ?.createWebViewIntent(
                    context,
                    WebViewNavigatorParam(
                        url = event.linkUrl,
                        transitionTrackingParam = event.getTrackingParam(),
                    ),
                )
                ?.also(context::startActivity)
        }
    }

    fun openShopRanking(context: Context, event: TrackingEvent.ClickElementEvent) {
        val shopInfo = contentPageStore.state.shopInfoState.shopInfo
        val shopInfoData = shopInfo?.data
        navigatorFactory.get(ShopNavigator::class.java)
            ?.createIntent(
                context,
                ShopNavigatorParam(
                    entryPoint = Node.ShopRanking,
                    shopId = shopInfoData?.shopId?.toLong(),
                    shopCode = shopInfoData?.shopCode,
                    transitionTrackingParam = event.getTrackingParam(),
                ),
            )
            ?.also(context::startActivity)
    }

    /**
     * Opens the shop top with fixed shop/contents transition tracking and no click tracking.
     */
    fun openShopTop(context: Context) {
        val shopInfo = contentPageStore.state.shopInfoState.shopInfo
        val shopInfoData = shopInfo?.data
        navigatorFactory.get(ShopNavigator::class.java)
            ?.createIntent(
                context,
                ShopNavigatorParam(
                    entryPoint = Node.ShopTop,
                    shopId = shopInfoData?.shopId?.toLong(),
                    shopCode = shopInfoData?.shopCode,
                    transitionTrackingParam = transitionTrackingParam {
                        section = "shop"
                        page = "contents"
                    },
                ),
            )
            ?.also(context::startActivity)
    }

    /**
     * Any non-null coupon result reloads the page so that the coupon and member state are fetched
     * again. A null result, such as an unfinished flow, changes nothing. loadContentPage starts
     * its own coroutine, so this outer launch only wraps the call.
     */
    fun handleBookmarkCouponResult(couponResult: BookmarkCouponNavigatorResult?) {
        viewModelScope.launch {
            if (couponResult != null) {
                loadContentPage()
            }
        }
    }

    /**
     * Rebuilds the whole list from the current store state in a fixed order: header, content
     * widgets, share section, pickup topic, then footer. Every EmptyWidget is dropped. Example:
     * with no layouts data and a topic state that resolves to EmptyWidget, the list is Header,
     * Share, Footer. Acquired coupons are always passed as null here.
     */
    fun refreshItems() {
        val viewModelState = contentPageStore.state
        val widget = ContentPageViewType.createPickup()
        mutableItems.value = mutableListOf<ContentPageViewWidget>()
            .apply {
                add(ContentPageViewWidget.HeaderSection)
                addAll(
                    buildContentItems(
                        viewModelState.layoutsState,
                        viewModelState.content,
                        viewModelState.shopInfoState,
                        viewModelState.memberInfo.memberRank ?: MemberRank.All,
                        null,
                    ),
                )
                add(ContentPageViewWidget.ShareSection)
                add(
                    widget.resolveTopicState(
                        viewModelState.topics,
                        viewModelState.shopInfoState,
                        viewModelState.content,
                    ),
                )
                add(ContentPageViewWidget.FooterSection)
            }
            .filter { it !is ContentPageViewWidget.EmptyWidget }
    }

    /**
     * A call made while a request is in flight returns immediately. Logged-out users are sent to
     * login and the in-progress flag is not set for them.
     */
    fun bookmarkShop(
        loginCallback: LoginCallback?,
        onBookmarkSuccess: (Int?) -> Unit,
        onBookmarkError: (Throwable) -> Unit,
    ) {
        if (bookmarkInProgress.get()) return
        viewModelScope.launch {
            val isSessionActive = sessionManager.isLoggedIn()
            if (isSessionActive) {
                bookmarkInProgress.set(true)
                bookmarkShopRequest(onBookmarkSuccess, onBookmarkError)
            } else {
                openLogin(loginCallback)
            }
        }
    }

    /**
     * Adds the current shop to bookmarks. Any status other than the two success codes is reported
     * as an IllegalStateException carrying the code. Example: with no shop info, shopID is null,
     * no request is made, statusCode is null, and the error message ends in null.
     */
    @VisibleForTesting
    fun bookmarkShopRequest(
        onBookmarkSuccess: (Int?) -> Unit,
        onBookmarkError: (Throwable) -> Unit,
    ) {
        val viewModelState = contentPageStore.state
        val shopID = viewModelState.shopInfoState.shopInfo?.data?.shopId
        viewModelScope.launch {
            try {
                val response = shopID?.let { id ->
                    bookmarkRepository.addBookmarkShop(BookmarkShopAddParam.Builder().shopId(id.toLong()).build())
                }
                val statusCode = response?.body?.bookmarkShopAddInfo?.data?.status?.code
                // NewRecordCreated and RecordExists both count as success here, and both send
                // bookmark=1 tracking.
                if (statusCode != BookmarkStatusCode.Success.NewRecordCreated.apiValue &&
                    statusCode != BookmarkStatusCode.Success.RecordExists.apiValue
                ) {
                    onBookmarkError(IllegalStateException("Bookmark add failed: $statusCode"))
                    return@launch
                }
                sendTracking(buildAddTrackingParam(true))
                // The success callback gets the status code from the response.
                onBookmarkSuccess(statusCode)
            } catch (e: Throwable) {
                onBookmarkError(e)
            } finally {
                // finally also runs on the early return@launch above, so the guard is cleared on
                // every outcome.
                bookmarkInProgress.set(false)
            }
        }
    }

    fun trackShareButton() {
        val trackingParam = buildShareTrackingParam()
        sendTracking(trackingParam)
    }

    /**
     * Sends the page view that matches the current state, with a contents or contents_error
     * referrer. It then drops the transition params, so repeated calls do not resend them.
     */
    fun trackStateReferrer() {
        // Nothing is sent while the page is still Loading, and navigatorParam keeps its transition
        // params for a later call.
        when (state.value) {
            is ShopPageState.Loading -> Unit

            is ShopPageState.Initial -> {
                sendTracking(
                    buildContentsTrackingParam(),
                    TrackingUtil.createReferrer("shop", "contents"),
                )
                // Transition params apply to the first page view only
                navigatorParam = navigatorParam?.copy(transitionParams = null)
            }

            is ShopPageState.ShopUnderMaintenance,
            is ShopPageState.Unavailable,
            is ShopPageState.Closed,
            -> {
                sendTracking(
                    buildContentsErrorTrackingParam(),
                    TrackingUtil.createReferrer("shop", "contents_error"),
                )
                // Error states also clear the transition params, for the same reason as the
                // Initial branch.
                navigatorParam = navigatorParam?.copy(transitionParams = null)
            }
        }
    }

    /**
     * A null param is ignored, and in that case the referrer is not stored either. The referrer is
     * written to TrackingState only after the send call returns inside the coroutine.
     */
    fun sendTracking(param: TrackingParam?, referrer: String? = null) {
        if (param != null) {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(param)

                referrer?.let {
                    TrackingState.latestReferrer = referrer
                }
            }
        }
    }

    /**
     * When no target is given, the bundle's pageViewTracking element is used.
     */
    fun trackWidgetClick(
        widgetClickTrackingBundle: WidgetClickTrackingBundle,
        target: String? = null,
        linkUrl: String? = null,
    ) {
        val targetElement = target ?: widgetClickTrackingBundle.targetElement?.pageViewTracking
        sendTracking(buildClickTrackingParam(widgetClickTrackingBundle, targetElement, linkUrl))
    }

    /**
     * Snapshots the current store state for one widget: the shop identifiers, the layout id, the
     * content revision id and the order, together with the appear flag for its position.
     */
    fun buildWidgetTrackingBundle(widgetPosition: Int, widgetOrder: Int?): WidgetTrackingBundle {
        val shopCode = getShopCode()
        val shopId = getShopId()?.toLong()
        val layoutId = contentPageStore.state.layoutsState.data?.layoutId
        // This value comes from the widget flags keyed by position, not from sectionAppearFlags:
        // a widget whose appear event was sent is not sent again.
        val isWidgetAppeared = isWidgetAppeared(widgetPosition)
        val revisionId = contentPageStore.state.content.revisionId
        return WidgetTrackingBundle(
            shopCode = shopCode,
            shopId = shopId,
            layoutId = layoutId,
            order = widgetOrder,
            isAppearTrackingSent = isWidgetAppeared,
            revisionId = revisionId,
        )
    }

    /**
     * Hyperlink and ShopNotice targets use their page-view name. Every other target uses its tap
     * name, and a null target yields null.
     */
    @VisibleForTesting
    fun getTargetElementName(targetElement: WidgetTracking.TrackingTargets?): String? {
        return when (targetElement) {
            WidgetTracking.TrackingTargets.Hyperlink, WidgetTracking.TrackingTargets.ShopNotice -> {
                targetElement?.pageViewTracking
            }

            else -> {
                targetElement?.tapTracking
            }
        }
    }

    @VisibleForTesting
    fun buildTransitionTrackingParam(): TrackingParam {
        return transitionTrackingParam {
            section = "shop"
            page = "contents"
        }
    }

    /**
     * Used as the page-view tracking for the coupon screen opened by openCouponScreen.
     */
    @VisibleForTesting
    fun buildDefaultTrackingParam(): TrackingParam {
        return trackingParam {
            aid = 2
            section = "shop"
            page = "contents"
        }
    }

    /**
     * Scopes the search to the current shop using the store's shop id, code and name, each of
     * which is null before shop info loads.
     */
    @VisibleForTesting
    fun buildSearchParam(searchText: String, transitionParam: TrackingParam): SearchNavigatorParam {
        val shopInfo = contentPageStore.state.shopInfoState.shopInfo
        val shopInfoData = shopInfo?.data
        return SearchNavigatorParam.DataParam(
            keyword = searchText,
            shopIdentifier = ShopIdentifier(
                shopId = shopInfoData?.shopId,
                shopCode = shopInfoData?.shopCode,
            ),
            shopName = shopInfoData?.shopName,
            entryPoint = SearchNavigator.EntryPoint.InShopSearch,
            transitionTrackingParam = transitionParam,
        )
    }

    /**
     * Acquire tracking for the coupon screen. It combines the current shop identifiers with the
     * widget's target positions and the clicked content position.
     */
    @VisibleForTesting
    fun buildCouponTrackingParam(
        targetPos: List<Int>?,
        contentsPos: Int?,
    ): TrackingParam {
        return trackingParam {
            aid = 2
            section = "shop"
            page = "contents"
            putIfExists("shopurl", getShopCode())
            putIfExists("shopid", getShopId())
            putIfExists("target_pos", targetPos)
            putIfExists("contents_pos", contentsPos)
        }
    }

    /**
     * Reports that a video is present. A mediaId that does not parse as an Int is sent as a null
     * name, and the ref entry is removed.
     */
    @VisibleForTesting
    fun trackVideoExist(
        mediaId: String?,
    ) {
        val trackingParam = trackingParam {
            eventType = EventType.Video
            aid = 2
            section = "shop"
            page = "contents"
            remove("ref")
            putIfExists("shopurl", getShopCode())
            putIfExists(
                "media",
                JsonObject().apply {
                    addProperty("name", mediaId?.toIntOrNull())
                    addProperty("event", "exist")
                    addProperty("autoplay", 0)
                },
            )
        }
        sendTracking(trackingParam)
    }

    /**
     * Start and repeat send the same play event payload. This method and trackVideoPlayRepeat
     * differ only in name.
     */
    @VisibleForTesting
    fun trackVideoPlayStart(
        mediaId: String?,
    ) {
        val trackingParam = trackingParam {
            eventType = EventType.Video
            aid = 2
            section = "shop"
            page = "contents"
            remove("ref")
            putIfExists("shopurl", getShopCode())
            putIfExists(
                "media",
                JsonObject().apply {
                    addProperty("name", mediaId?.toIntOrNull())
                    addProperty("event", "play")
                },
            )
        }
        sendTracking(trackingParam)
    }

    @VisibleForTesting
    fun trackVideoPlayRepeat(
        mediaId: String?,
    ) {
        val trackingParam = trackingParam {
            eventType = EventType.Video
            aid = 2
            section = "shop"
            page = "contents"
            remove("ref")
            putIfExists("shopurl", getShopCode())
            putIfExists(
                "media",
                JsonObject().apply {
                    addProperty("name", mediaId?.toIntOrNull())
                    addProperty("event", "play")
                },
            )
        }
        sendTracking(trackingParam)
    }

    /**
     * Starts from the transition params passed in navigation, then overwrites the event type, page
     * and ids. Here contentsurl goes into the custom parameter block, unlike the error variant,
     * which puts it at top level.
     */
    @VisibleForTesting
    fun buildContentsTrackingParam(): TrackingParam {
        return trackingParam {
            copyFrom(navigatorParam?.transitionParams)
            eventType = EventType.PageView
            section = "shop"
            page = "contents"
            aid = 2
            putIfExists("shopurl", getShopCode())
            putIfExists("shopid", getShopId())

            // Deep links carry no referrer; keep target_ele only when it was passed in
            if (navigatorParam?.isDeepLink == true) {
                remove("ref")
                if (navigatorParam?.transitionParams?.parameter?.get("target_ele") == null) {
                    remove("target_ele")
                }
            }

            customParameter {
                putIfExists("contentsurl", navigatorParam?.contentUrl)
            }
        }
    }

    @VisibleForTesting
    fun buildContentsErrorTrackingParam(): TrackingParam {
        return trackingParam {
            copyFrom(navigatorParam?.transitionParams)
            eventType = EventType.PageView
            section = "shop"
            page = "contents_error"
            aid = 2

            // Deep links carry no referrer; keep target_ele only when it was passed in
            if (navigatorParam?.isDeepLink == true) {
                remove("ref")
                if (navigatorParam?.transitionParams?.parameter?.get("target_ele") == null) {
                    remove("target_ele")
                }
            }

            putIfExists("shopurl", getShopCode())
            putIfExists("shopid", getShopId())
            putIfExists("contentsurl", navigatorParam?.contentUrl)
        }
    }

    /**
     * Transition tracking built from a widget bundle's shop identifiers instead of live store
     * data.
     */
    @VisibleForTesting
    fun buildBundleTrackingParam(trackingBundle: WidgetTrackingBundle): TrackingParam {
        return transitionTrackingParam {
            section = "shop"
            page = "contents"
            putIfExists("shopurl", trackingBundle.shopCode)
            putIfExists("shopid", trackingBundle.shopId)
        }
    }

    /**
     * Click event whose target is decided by the caller. contents_pos and url are included when
     * they exist.
     */
    @VisibleForTesting
    fun buildClickTrackingParam(
        clickTrackingBundle: WidgetClickTrackingBundle,
        target: String?,
        linkUrl: String? = null,
    ): TrackingParam {
        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            aid = 2
            targetElement = target
            putIfExists("contents_pos", clickTrackingBundle.contentPos)
            putIfExists("url", linkUrl)
        }
    }

    /**
     * Bookmark click tracking. The conversion parameter records 1 for a successful add and 0
     * otherwise.
     */
    @VisibleForTesting
    fun buildAddTrackingParam(
        bookmarkStatus: Boolean,
    ): TrackingParam {
        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            aid = 2
            targetElement = "shop:contents.Add"
            putIfExists("shopurl", getShopCode())
            putIfExists("shopid", getShopId())
            conversionParameter {
                putIfExists("bookmark", if (bookmarkStatus) 1 else 0)
            }
        }
    }

    @VisibleForTesting
    fun buildShareTrackingParam(): TrackingParam {
        return trackingParam {
            aid = 2
            eventType = EventType.Click
            actionType = ActionType.Click
            targetElement = TrackingUtil.createTargetElement(
                "shop",
                "contents",
                target = "share_button.Tap",
            )
            putIfExists("shopurl", getShopCode())
            putIfExists("shopid", getShopId())
        }
    }

    /**
     * Copies the link event's own tracking first, so the section and page set afterwards override
     * whatever it carried.
     */
    @VisibleForTesting
    fun buildEventTrackingParam(event: TrackingEvent.LinkClickEvent): TrackingParam {
        return transitionTrackingParam {
            copyFrom(event.getTrackingParam())
            section = "shop"
            page = "contents"
        }
    }

    /**
     * Builds only the layout-driven widgets; a null layouts data gives an empty list. An
     * UpdateReminder is placed first when the layout has any section of the Unknown type. Null
     * widgets are skipped. A spanned section resolves through resolveCoupons with the member rank
     * and coupons, and any other section through resolveContent.
     */
    @VisibleForTesting
    fun buildContentItems(
        layoutsInfoState: LayoutsInfoMapper,
        contentInfoState: ContentInfoState,
        shopInfoState: ShopInfoState,
        memberRank: MemberRank,
        acquiredCoupons: List<CouponsItem>?,
    ): ArrayList<ContentPageViewWidget> {
        val items = arrayListOf<ContentPageViewWidget>()

        val layoutsInfoData = layoutsInfoState.data
        val shopInfoData = shopInfoState.shopInfo

        layoutsInfoData?.apply {
            // Add reminder banner before content
            if (this.hasWidgets(TopSectionDeserializer.SectionType.Unknown.type)) {
                items.add(ContentPageViewWidget.UpdateReminder)
            }
            // Add page content
            this.widgets?.filterNotNull()
                ?.forEach { section ->
                    val widget = ContentPageViewType.fromTopSection(section)
                    if (widget.isSpanned()) {
                        items.add(
                            widget.resolveCoupons(
                                this,
                                shopInfoData,
                                contentInfoState,
                                section,
                                memberRank,
                                acquiredCoupons,
                            ),
                        )
                    } else {
                        items.add(widget.resolveContent(this, shopInfoData, contentInfoState, section))
                    }
                }
        }

        return items
    }

    companion object
}
