/*
 * Backs the shop top screen. Shop identifiers come from launch extras and are refined by the
 * server response. A single merged request, shaped by the entry point, fetches the page. Its
 * outcome is exposed as LiveData: view state, tabs, shop availability, navigation metadata and
 * cart badge count. Call loadFromExtras before loadShopTopData so the request carries the shop and
 * entry point. Tabs arrive asynchronously after a usable response, and until then tab-position
 * lookups fall back to position 0. Bookmarking, popup menu building, page/click tracking and
 * point-up text formatting reuse the same shop fields.
 */
package jp.co.valvilio.ichiba.shop.main

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import jp.co.valvilio.android.R
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils
import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.bff.bookmark.shop.add.BookmarkShopAddParam
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.bff.review.type.ReviewMediaFlag
import jp.co.valvilio.ichiba.bff.shop.ShopTopResponse
import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.param.CategoryItemParam
import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.param.CategoryItemSortType
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.param.CategoryTreeParam
import jp.co.valvilio.ichiba.bff.shop.features.shopinfo.ShopData
import jp.co.valvilio.ichiba.bff.shop.features.shopinfo.ShopPoint
import jp.co.valvilio.ichiba.bff.shop.features.shopinfo.param.ShopInfoParam
import jp.co.valvilio.ichiba.bff.shop.features.shopinfo.type.PointUpType
import jp.co.valvilio.ichiba.bff.shop.requests.CategoryItemRequest
import jp.co.valvilio.ichiba.bff.shop.requests.CategoryTopRequest
import jp.co.valvilio.ichiba.bff.shop.requests.CategoryTreeRequest
import jp.co.valvilio.ichiba.bff.shop.requests.LayoutsInfoRequest
import jp.co.valvilio.ichiba.bff.shop.requests.ShopReviewsRequest
import jp.co.valvilio.ichiba.bff.shop.requests.ShopTopParam
import jp.co.valvilio.ichiba.bff.shop.requests.ShopTopRequest
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.member.repository.MemberRepository
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.navigation.Payload
import jp.co.valvilio.ichiba.navigation.ShopTop
import jp.co.valvilio.ichiba.search.filter.sections.searchsource.SearchSourceType
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.search.filter.store.StoreUUIDBuilder
import jp.co.valvilio.ichiba.shop.launcher.FallbackType
import jp.co.valvilio.ichiba.shop.popupmenu.MenuItemCompanyInfo
import jp.co.valvilio.ichiba.shop.popupmenu.MenuItemShopInquiry
import jp.co.valvilio.ichiba.shop.popupmenu.MenuItemShopShare
import jp.co.valvilio.ichiba.shop.popupmenu.MenuItemShopSubscription
import jp.co.valvilio.ichiba.shop.popupmenu.ShopTopMenuItemListener
import jp.co.valvilio.ichiba.shop.popupmenu.ShopTopPopupMenuListenerFactory
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository
import jp.co.valvilio.ichiba.shop.top.ShopTopFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.main.CategoryMainFragment
import jp.co.valvilio.ichiba.shop.top.carea.coupon.CouponFragment
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.ItemListFragment
import jp.co.valvilio.ichiba.shop.top.carea.ranking.RankingFragment
import jp.co.valvilio.ichiba.shop.top.carea.review.ReviewFragment
import jp.co.valvilio.ichiba.widget.TabInfoHolder
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Holds mutable shop state that several methods read, so field updates from loadFromExtras and
 * updateShopInfo change what later requests, tracking params and store UUIDs contain.
 */
class ShopTopMainFragmentViewModel @Inject constructor(
    val app: Application,
    val ratTracker: RatTracker,
    val prefectureProvider: DefaultPrefectureProvider,
    val memberRepository: MemberRepository,
    private val loginManager: IchibaInAppLoginManager,
    val bookmarkRepository: BookmarkRepository,
    private val shopTopRepository: ShopTopRepository
) : CoreViewModel(app), CartBadgeListener {
    /**
     * Set by loadFromExtras. updateShopInfo then overwrites it only with non-null response values,
     * so a null in the response keeps the extras value.
     */
    var shopId: Long? = null
    var shopCode: String? = null
    var shopName: String? = null
    var shopUrl: String? = null
    var topCategoryId: String? = null
    var entryPoint: Node? = null
    var topCategorySetId: String? = null
    var fallbackType: FallbackType? = null
    /**
     * Defaults to true, but loadFromExtras replaces it with Bundle.getBoolean, which yields false
     * when the key is absent. It is sent as requiresShopTopMigrationCheck and read by
     * isNotMigrationPending.
     */
    var migrationCheckRequired = true
    var migrated = false
    /**
     * Replaced with a new menu on each showActionMenu call that has a non-null context.
     */
    var popupMenu: CommonPopupMenu? = null
    var transitionTrackerParam: TransitionTrackerParam? = null

    /**
     * Moves to Loading when loadShopTopData starts, then to Error or LoadHeader depending on the
     * response.
     */
    private val viewStates = MutableLiveData<ShopTopViewStates>()

    /**
     * addBookmark starts a request only while this reports disposed, so a request still in flight
     * blocks another tap.
     */
    private var bookmarkDisposable: Disposable = EmptyDisposable()
    /**
     * Stays null until setupAdapterItems first collects. getTabPositionForPath treats null as "not
     * built yet" and returns 0.
     */
    private val tabs: MutableLiveData<ArrayList<TabInfoHolder>> = MutableLiveData()
    private val cartBadgeCount = MutableLiveData<Int>()
    private val navigationMetaData: MutableLiveData<ShopTopNavigationMetaData> = MutableLiveData()
    /**
     * Starts false and is only ever switched to true, by setShopUnavailable.
     */
    private val shopUnavailable = MutableLiveData(false)

    fun getNavigationMetaData(): LiveData<ShopTopNavigationMetaData> {
        return navigationMetaData
    }

    fun getViewStates(): LiveData<ShopTopViewStates> = viewStates

    fun getShopUnavailable(): LiveData<Boolean> = shopUnavailable

    /**
     * Header content is carried only by LoadHeader. Loading and Error are data-less singletons.
     */
    sealed class ShopTopViewStates {
        object Loading : ShopTopViewStates()
        /**
         * エラーを表す状態。
         */
        object Error : ShopTopViewStates()

        class LoadHeader(val data: ShopData) : ShopTopViewStates()
    }

    /**
     * Pairs a navigation path with the tab index that shows it. The optional payload is passed
     * through unchanged.
     */
    data class ShopTopNavigationMetaData(
        val path: List<Node>,
        val position: Int,
        val payload: Payload?
    )

    /**
     * Update navigationMetaData with the given path and the tab position for it
     */
    fun updateNavigation(path: List<Node>, payload: Payload?) {
        /**
         * Uses the tabs built so far, so this gives 0 when called before setupAdapterItems has
         * delivered.
         */
        val position = getTabPositionForPath(path)
        navigationMetaData.value = ShopTopNavigationMetaData(path, position, payload)
    }

    fun getTabsLiveData(): LiveData<ArrayList<TabInfoHolder>> {
        return tabs
    }

    fun getCartBadgeCount(): LiveData<Int> {
        return cartBadgeCount
    }

    /**
     * Unlike setErrorState, this also records an error page view, which rewrites
     * RatConstants.value.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun showError() {
        viewStates.value = ShopTopViewStates.Error
        trackErrorPageView()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleShopTopResponse(shopTopData: ShopTopResponse?) {
        val shopInfo = shopTopData?.shopInfo
        val shopData = shopInfo?.data
        if (shopTopData?.isShopAvailable() != true) {
            setShopUnavailable()
            return
        }

        if (shopData == null || shopInfo?.hasError() == true) {
            showError()
            return
        }

        // Launches its own tab fetch, so the header state below is usually published before the
        // tab list.
        setupAdapterItems(shopTopData)
        viewStates.value = ShopTopViewStates.LoadHeader(shopData)

        // Data is known non-null here after the checks above. updateShopInfo keeps existing ids
        // for any null field.
        shopTopData?.shopInfo?.data?.let {
            updateShopInfo(it)
        }
    }

    /**
     * Sets Loading synchronously, then collects in viewModelScope so the job is cancelled with the
     * ViewModel. A thrown flow error goes to showError and the log, and each emitted response goes
     * through handleShopTopResponse.
     */
    fun loadShopTopData() {
        viewStates.value = ShopTopViewStates.Loading
        viewModelScope.launch {
            shopTopRepository.fetchShopTop(buildShopTopRequest())
                .flowOn(Dispatchers.Main)
                .catch {
                    showError()
                    Logger.warn(it.toString())
                }.collect {
                    handleShopTopResponse(it)
                }
        }
    }

    @VisibleForTesting
    fun buildShopTopRequest(): BFFRequest {
        val contentRequest = when (entryPoint) {
            // Shop top
            is ShopTop.NodeTop -> {
                LayoutsInfoRequest().createRequest()
            }
            // Review list
            is ShopTop.NodeReview -> {
                ShopReviewsRequest(ReviewListParam(mediaFlag = ReviewMediaFlag.RequiredMedia)).createRequest()
            }
            // Topカテゴリ category/top
            is ShopTop.NodeCategory.NodeTop -> {
                CategoryTopRequest().createRequest()
            }
            // カテゴリーコンテンツ
            is ShopTop.NodeCategory.NodeSet -> {
                // Sends shopId and topCategorySetId as they stand, which may be null if extras
                // lacked them.
                CategoryTreeRequest(CategoryTreeParam(shopId, topCategorySetId)).createRequest()
            }
            // アイテムリスト category/item
            is ShopTop.NodeCategory.NodeItem -> {
                // The pair holds prefecture code first and postal code second. With no cached
                // member info it falls back to Tokyo's prefecture code and a null postal code.
                val regionInfo = memberRepository.getMemberInfoFromCache(MemberInfoParam()).let {
                    if(it == null) Pair(PrefectureProvider.tokyo.prefectureCode, null)
                    else Pair(it.prefectureCode, it.postalCode)
                }

                CategoryItemRequest(
                    CategoryItemParam().edit()
                        .userPostalCode(regionInfo.second)
                        .userPrefecture(regionInfo.first)
                        .sortType(CategoryItemSortType.Standard)
                        .categorySetEnabledCheck(true)
                        .returnCategoryTreeResponse(true)
                        .inStockOnly(false)
                        .categoryId(topCategoryId)
                        .build()
                ).createRequest()
            }
            else -> {
                defaultRequest()
            }
        }

        // Sends all three identifiers so the server can resolve the shop from whichever ones are
        // set.
        val shopTopParam = ShopTopParam(
            shopId = shopId,
            shopUrl = shopUrl,
            shopCode = shopCode,
            shopInfoParam = ShopInfoParam(),
            requiresShopTopMigrationCheck = migrationCheckRequired
        )

        return contentRequest.mergeWith {
            ShopTopRequest(shopTopParam).createRequest()
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun setupAdapterItems(response: ShopTopResponse?) {
        viewModelScope.launch {
            shopTopRepository.fetchTabs()
                .flowOn(Dispatchers.Default)
                .catch {
                    Logger.warn(it.toString())
                }
                .collect {
                    // Tabを生成する
                    val tabs = arrayListOf<TabInfoHolder>()
                    it?.tabs?.forEach { tabInfo ->
                        val tab = ShopTopCAreaTab.fromName(tabInfo.target)
                        // Unknown tab names default to Hide, so the null check and the visibility
                        // check together drop them.
                        val visibility = tab?.getSectionVisibility(response, loginManager.isLoggedIn()) ?: SectionVisibility.Hide
                        if (tab != null && visibility == SectionVisibility.Show) {
                            tabs.add(
                                TabInfoHolder(
                                    null,
                                    title = tabInfo.getTitle(app),
                                    fragmentClass = tab.fragmentClass,
                                    tabNormalTextColor = tabInfo.tabNormalTextColor,
                                    tabSelectedTextColor = tabInfo.tabSelectedTextColor,
                                    tabNormalRippleColor = tabInfo.tabNormalRippleColor,
                                    tabSelectedRippleColor = tabInfo.tabSelectedRippleColor,
                                    tabIndicatorColor = tabInfo.tabIndicatorColor,
                                    bundle = Bundle().apply {
                                        val shopData = response?.shopInfo?.data
                                        // shop_id is written only when present, while the string
                                        // keys are written even when null.
                                        shopData?.shopId?.let { putLong("shop_id", it) }
                                        putString("shop_url", shopData?.shopUrl)
                                        putString("shop_code", shopData?.shopCode)
                                        putString("shop_top_category_set_id", topCategorySetId)
                                        putString("shop_top_category_id", topCategoryId)
                                        val isCouponAvailable = response?.shopCoupon?.isCouponAvailable() ?: false
                                        putBoolean("coupon_available", isCouponAvailable)

                                        putSerializable("shop_top_entry_point", entryPoint)
                                        putParcelable("rat_transition_param", transitionTrackerParam)

                                        // Tab-specific arguments are added last, so Bundle.putAll
                                        // lets them overwrite any of the common keys above with
                                        // the same name.
                                        tab.getTabArguments(response)?.let {
                                            putAll(it)
                                        }
                                    }
                                )
                            )
                        }
                    }
                    // The explicit qualifier is needed because the local list named tabs shadows
                    // the LiveData property.
                    this@ShopTopMainFragmentViewModel.tabs.value = tabs
                }
        }
    }

    fun startLoginForResult(fragment: ShopTopMainFragment, requestCode: Int) {
        fragment.startActivityForResult(loginManager.createLoginIntent(), requestCode)
    }

    @VisibleForTesting
    fun createBookmarkTrackParams(isAdded: Boolean): ClickTrackerParam {
        return ClickTrackerParam().apply {
            trackingId = 101L
            version = 2L
            actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
            setReferrerBySectionAndPage("shop", "shoptop")
            targetElement = "shop:shoptop." + ClickTrackerParam.RatClickTrackerActionType.ADD.action
            putParam("shopurl", shopUrl)
            putParam("shopid", shopId.toString())
            setConversionNumber("bookmark_add_shop", if (isAdded) 1 else 0)
        }
    }

    @VisibleForTesting
    fun createReviewTapParams(): ClickTrackerParam {
        return ClickTrackerParam().apply {
            trackingId = 101L
            version = 2L
            referrer = RatConstants.value
            targetElement = "shop:shopreview.Tap"
        }
    }

    fun trackReviewTap() {
        ratTracker.track(createReviewTapParams())
    }

    /**
     * Uses setValue, so the listener must be invoked on the main thread.
     */
    override fun onCartBadgeCountChanged(count: Int) {
        cartBadgeCount.value = count
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun trackErrorPageView() {
        ratTracker.track(createPageViewParams(TrackerParamType.Error))
        RatConstants.value = RatFormatter.joinSscAndPgn(
                "shop",
                "shoptop_error"
            )
    }

    fun trackInShopSearchView() {
        // Same order as the error view: track first, then publish the in-shop search identifier
        // for later referrers.
        ratTracker.track(createPageViewParams(TrackerParamType.InShopSearch))
        RatConstants.value = RatFormatter.joinSscAndPgn(
                "shop",
                "inshop_searchmode"
            )
    }

    sealed class TrackerParamType {
        object InShopSearch : TrackerParamType()
        object Error : TrackerParamType()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createPageViewParams(trackerParamType: TrackerParamType): PageViewTrackerParam {
        return PageViewTrackerParam().apply {
            setSsc("shop")
            version = when (trackerParamType) {
                TrackerParamType.InShopSearch -> 4L
                else -> 2L
            }
            trackingId = 101L
            putParam("shopurl", shopCode)
            putParam("shopid", shopId)

            when(trackerParamType) {
                TrackerParamType.Error -> {
                    pageName = "shoptop_error"
                }
                TrackerParamType.InShopSearch -> {
                    pageName = "inshop_searchmode"
                }
            }
        }
    }

    /**
     * The filter is scoped to this shop using the current name, code and url fields, so
     * updateShopInfo should run first for complete values.
     */
    fun createInShopItemsStoreUuid(): StoreUUID {
        return StoreUUIDBuilder.FilterBuilder(prefectureProvider)
            .setShopName(shopName)
            .setShopCode(shopCode)
            .setShopUrl(shopUrl)
            .setSearchSource(SearchSourceType.InShopItems)
            .build()
    }

    /**
     * Like the in-shop items filter, but it carries the typed keyword and no shop url.
     */
    fun createInShopSearchStoreUuid(queryString: String): StoreUUID {
        return StoreUUIDBuilder.FilterBuilder(prefectureProvider)
            .setKeyword(queryString)
            .setShopCode(shopCode)
            .setShopName(shopName)
            .setSearchSource(SearchSourceType.InShopSearch)
            .build()
    }

    /**
     * Maps a tab index to its navigation path by the tab's fragment class. A missing tab list, an
     * index at or beyond the list size, or an unrecognised class all yield the top path. For
     * example, position 3 with two tabs returns ShopTop.top.path.
     */
    fun getNavigationPath(position: Int): List<Node> {
        val holders = getTabsLiveData().value
        val fragmentClass = (
            if (holders != null && holders.size > position) {
                holders[position]
            } else {
                null
            }
            )?.fragmentClass

        return when (fragmentClass) {
            ShopTopFragment::class.java -> ShopTop.top.path
            CategoryMainFragment::class.java -> ShopTop.category.top.path
            ReviewFragment::class.java -> ShopTop.review.path
            ItemListFragment::class.java -> ShopTop.item.path
            RankingFragment::class.java -> ShopTop.ranking.path
            CouponFragment::class.java -> ShopTop.coupon.path
            else -> ShopTop.top.path
        }
    }

    /**
     * Returns the index of the first tab whose fragment class accepts the last node of the path,
     * or 0 when nothing matches. The category tab accepts any of the three category node types.
     * For example, tabs [Top, CategoryMain, Review] with a path ending in NodeCategory.NodeSet
     * give 1. Once tabs exist the path must be non-empty, since last() throws otherwise.
     */
    fun getTabPositionForPath(path: List<Node>): Int {
        if (getTabsLiveData().value == null) {
            // タブリストが生成されるまでは最初の画面を返す
            return 0
        }
        val last = path.last()
        return getTabsLiveData().value?.withIndex()?.firstOrNull {
            when (it.value.fragmentClass) {
                ShopTopFragment::class.java -> last is ShopTop.NodeTop
                ItemListFragment::class.java -> last is ShopTop.NodeItem
                CategoryMainFragment::class.java -> {
                    last is ShopTop.NodeCategory.NodeTop || last is ShopTop.NodeCategory.NodeSet || last is ShopTop.NodeCategory.NodeItem
                }
                ReviewFragment::class.java -> last is ShopTop.NodeReview
                CouponFragment::class.java -> last is ShopTop.NodeCoupon
                RankingFragment::class.java -> last is ShopTop.NodeRanking
                else -> false
            }
        }?.index ?: 0
    }

    /**
     * Overwrites each field only when the response value is non-null. Absent response fields keep
     * the values from extras.
     */
    fun updateShopInfo(shopInfo: ShopData) {
        shopId = shopInfo.shopId ?: shopId
        shopUrl = shopInfo.shopUrl ?: shopUrl
        shopName = shopInfo.shopName ?: shopName
        shopCode = shopInfo.shopCode ?: shopCode
    }

    fun addBookmark(onSuccess: (code: Int?) -> Unit, onError: (e: Throwable?) -> Unit) {
        // This guard prevents overlapping requests and requests without a shop id.
        if (bookmarkDisposable.isDisposed && shopId != null) {
            bookmarkDisposable = bookmarkRepository.addShopBookmark(BookmarkShopAddParam.Builder().shopId(shopId?:0L).build())
                .compose(Transformers.defaultAndroidSingle())
                .doOnSuccess {
                    // Both "new record created" and "record exists" count as success and pass the
                    // code to onSuccess. Any other code, including null, calls onError(null).
                    // Tracking runs in every case.
                    val code = it.body?.bookmarkShopAddInfo?.data?.status?.code
                    if (BookmarkStatusCode.Success.NewRecordCreated.apiValue == code ||
                        BookmarkStatusCode.Success.RecordExists.apiValue == code) {
                        onSuccess(code)
                    } else {
                        onError(null)
                    }

                    ratTracker.track(createBookmarkTrackParams(BookmarkStatusCode.Success.NewRecordCreated.apiValue == code))
                }
                .doOnError {
                    // A transport or parsing failure reports the throwable and tracks a conversion
                    // of 0.
                    onError(it)
                    ratTracker.track(createBookmarkTrackParams(false))
                }
                .subscribe()
        }
    }

    /**
     * Does nothing for a null context. Otherwise it builds a fresh popup with company info,
     * inquiry, subscription and share items from the given shopData, not from this ViewModel's
     * fields, and stores it in popupMenu.
     */
    fun showActionMenu(context: Context?, shopData: ShopData) {
        context?.let {
            popupMenu = CommonPopupMenu(
                it,
                ratTracker,
                ShopTopPopupMenuListenerFactory(
                    it,
                    prefectureProvider,
                    bookmarkRepository,
                    ShopTopMenuItemListener(
                        ratTracker,
                        "shoptop:actionmenu"
                    )
                ),
                "actionmenu",
                loginManager
            ).apply {
                setMenuItems(
                    listOf(
                        MenuItemCompanyInfo(
                            shopData.shopCode,
                            shopData.shopUrl,
                            shopData.shopId
                        ),
                        MenuItemShopInquiry(
                            shopData.shopCode,
                            shopData.shopUrl,
                            shopData.shopId
                        ),
                        MenuItemShopSubscription(
                            shopCode = shopData.shopCode,
                            shopUrl = shopData.shopUrl,
                            shopId = shopData.shopId
                        ),
                        MenuItemShopShare(shopData.shopName, shopData.shopUrl)
                    )
                )
            }
        }
    }

    fun isLoggedIn(): Boolean {
        return loginManager.isLoggedIn()
    }

    fun isFirstPosition(position: Int): Boolean {
        return position == 0
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun filterValidPoints(shopPoint: List<ShopPoint>): List<ShopPoint> {
        val list = ArrayList<ShopPoint>()
        for (item in shopPoint) {
            val pointRate: Int = item.all ?: 0
            if (pointRate > 0 && PointUpType.parse(item.type) != null) {
                list.add(item)
            }
        }
        return list
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun formatPointUpText(type: PointUpType?, multiplier: Int?): String {
        return if (type != null) {
            app.getString(
                R.string.bookmark_item_point_rate,
                app.getString(type.stringId) + (multiplier ?: 0)
            )
        } else {
            ""
        }
    }

    /**
     * Joins the formatted valid entries with "、" and adds no separator after the last one. For
     * example, two valid entries give "A、B", and an empty or fully filtered list gives "".
     */
    fun buildPointUpText(shopPoint: List<ShopPoint>): String {
        val builder = StringBuilder()

        val list = filterValidPoints(shopPoint)
        list.forEachIndexed { index, item ->
            builder.append(formatPointUpText(item.pointUpType, item.all))

            if (index < list.size - 1) {
                builder.append("、")
            }
        }
        return builder.toString()
    }

    /**
     * Null entries and null rank values count as 0. An empty list returns false.
     */
    fun hasPointRank(shopPoint: List<ShopPoint?>): Boolean {
        // いずれかのランクのポイントが0より大きいかを確認する
        shopPoint.forEach {
            if ((it?.regular ?: 0) > 0 ||
                (it?.silver ?: 0) > 0 ||
                (it?.platinum ?: 0) > 0 ||
                (it?.gold ?: 0) > 0 ||
                (it?.diamond ?: 0) > 0
            ) {
                return true
            }
        }
        return false
    }

    /**
     * A null bundle leaves every field unchanged. For missing keys, getLong gives 0 and getBoolean
     * gives false, so shopId becomes 0 rather than null and both migration flags become false.
     */
    fun loadFromExtras(extras: Bundle?) {
        extras?.let {
            shopId = extras.getLong("shop_id")
            shopUrl = extras.getString("shop_url")
            shopName = extras.getString("shop_name")
            shopCode = extras.getString("shop_code")
            topCategoryId = extras.getString("shop_top_category_id")
            topCategorySetId = extras.getString("shop_top_category_set_id")
            entryPoint = extras.getSerializable("shop_top_entry_point") as Node?
            fallbackType = extras.getParcelable("shop_top_fallback_type")
            migrationCheckRequired = extras.getBoolean("requires_shop_top_migration_check")
            transitionTrackerParam = extras.getParcelable("rat_transition_param")
            migrated = extras.getBoolean("is_migrated")
        }
    }

    /**
     * Prefers shopUrl and falls back to a URL built from shopCode. Either way it appends
     * skipIntercept=true, and it returns null only when both are null.
     */
    fun getShopTopUrl(): String? {
        return (shopUrl ?: shopCode?.let { IchibaItemUtils.buildRakutenUrl(it) })?.let {
            Uri.parse(it).buildUpon().appendQueryParameter("skipIntercept", "true").build()
                .toString()
        }
    }

    fun setShopUnavailable() {
        shopUnavailable.value = true
    }

    /**
     * True only when no migration check is requested and the shop is not marked as migrated.
     */
    fun isNotMigrationPending(): Boolean {
        return !migrationCheckRequired && !migrated
    }

    /**
     * Sets the Error state without recording an error page view or changing RatConstants.value.
     */
    fun setErrorState() {
        viewStates.value = ShopTopViewStates.Error
    }

    /**
     * Returns false when there is no entry point. Otherwise it returns true when pageCount is 0,
     * when the current tab's last node has the same class as the entry's last node, or when the
     * entry was a category item or set and the current tab resolves to category top. For example,
     * an entry ending in NodeCategory.NodeItem while the current tab's path ends in
     * NodeCategory.NodeTop gives true.
     */
    fun isPageChanged(currentItem: Int, pageCount: Int): Boolean {
        val path = getNavigationPath(currentItem)
        val entryPath = entryPoint?.path
        val entryLastPath = entryPath?.last() ?: return false

        val isItemOrSetToTop = (entryLastPath is ShopTop.NodeCategory.NodeItem || entryLastPath is ShopTop.NodeCategory.NodeSet) &&
            (path.last() is ShopTop.NodeCategory.NodeTop)

        return (isFirstPosition(pageCount) || path.last()::class == entryLastPath::class || isItemOrSetToTop)
    }
}
