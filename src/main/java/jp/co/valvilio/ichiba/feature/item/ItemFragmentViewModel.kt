package jp.co.valvilio.ichiba.feature.item

import android.content.res.Resources
import androidx.lifecycle.LiveData
import jp.co.valvilio.ichiba.feature.item.store.state.MinifiedItemResponse
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.adjust.AdjustTracker
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingEvent
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingParam
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingProduct
import jp.co.valvilio.ichiba.framework.adjust.sendTrackingCatching
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.HomeScreenFeatures
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.HomeScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.home.HomeRepository
import jp.co.valvilio.ichiba.framework.api.repository.item.ItemRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.braze.BrazeTracking
import unnamed.BookmarkActions
import unnamed.BookmarkType
import unnamed.BoolResourceIds
import unnamed.MemberInfoEvent
import unnamed.ShippingEvent
import unnamed.buildItemList
import unnamed.buildParameterMap
import unnamed.resolvePrefectureId
import unnamed.resolvePrefectureLabel

class ItemFragmentViewModel(
    val dispatcher: DispatchQueue,
    val stateStore: AppStateStore,
    private val itemRepository: ItemRepository,
    val navigatorParam: ItemNavigatorParam?,
    private val memberRepository: MemberRepository,
    private val cookieHelper: CookieHelper,
    val appInfoConfig: LiveData<AppInfoConfigResponse>,
    val brazeManager: BrazeManager,
    private val bookmarkRepository: BookmarkRepository,
    private val homeRepository: HomeRepository,
    private val adjustTracker: AdjustTracker
) {

    /**
     * Builds and sends the item screen request. A first load (forceReload false) also publishes
     * cached member info and uses the navigation values. A reload takes the item URL, location
     * token and prefecture from the current state instead.
     */
    inner class ItemScreenLoader(private val forceReload: Boolean) {
        suspend fun load(): ItemScreenResponse {
            if (!forceReload) {
                val member: MemberInfoResponse? = when {
                    checkLoggedIn() -> memberRepository.getMemberInformationFromCache(MemberInfoParam())
                    else -> null
                }
                // join() waits until the member event is handled before the request is built.
                // Logged-out users get null member info.
                dispatcher.dispatch(MemberInfoEvent.MemberInfoRetrieved(member)).join()
            }
            val prefecture = fetchPrefectureInfo()
            // Joined before the request is built, because resolvePrefectureId and
            // resolvePrefectureLabel read the state this event updates.
            dispatcher.dispatch(ShippingEvent.PrefectureSelected(prefecture, false)).join()

            // The location token is sent only on reload; a first load always sends null.
            val locationToken = if (forceReload) {
                stateStore.state.location.token
            } else {
                null
            }
            // On reload the prefecture already held in the state wins over the navigation one.
            val prefectureCode: Int? =
                if (forceReload) {
                    stateStore.state.shipping.prefecture?.code ?: navigatorParam?.prefecture?.code
                } else {
                    navigatorParam?.prefecture?.code
                }
            val item = navigatorParam?.itemUrl
            // If navigatorParam is null, the request and useragent are both null.
            val request = navigatorParam?.copy(itemUrl = if (forceReload) stateStore.state.item.itemUrl else item)
                ?.let { buildItemList(it, locationToken) }
            val useragent = navigatorParam?.let { buildParameterMap(it) }
            val entryPoint = navigatorParam?.entryPoint
            val itemScreenParam = ItemScreenParam(
                request,
                useragent,
                isShowMovie = appInfoConfig.value?.isShowMovie ?: false,
                isShopCommonDescription = appInfoConfig.value?.isShopCommonDescription ?: false,
                isAppLink = entryPoint == ItemNavigator.EntryPoint.AppLink && !forceReload,
                showTaxMessage = appInfoConfig.value?.taxInfo?.showTaxMessage ?: false,
                prefectureId = stateStore.state.resolvePrefectureId(prefectureCode),
                prefectureName = stateStore.state.resolvePrefectureLabel(prefectureCode),
                rz = cookieHelper.getCookie(CookieKey.RZ)?.value,
                tag = resolveTag(),
                searchEngine = true
            )
            return itemRepository.getItemScreen(itemScreenParam)
        }
    }

    inner class HomeScreenRefresh(private val resources: Resources) {
        suspend fun refresh() {
            // Tablet or mobile is chosen by a bool resource, so it follows the resource qualifiers
            // of the current configuration.
            val params = HomeScreenParam.Builder().deviceType(
				if (resources.getBoolean(BoolResourceIds.isTablet)) HomeScreenParam.Device.Tablet else HomeScreenParam.Device.Mobile
			).build()
            val features = arrayOf<BaseFeature>(HomeScreenFeatures.GenreWidgetInfo)
            // Only the genre widget cache entry for this device type is invalidated; other cached
            // home features stay.
            homeRepository.invalidate(params, *features)
            setRefreshing(true)
        }
    }

    /**
     * Adds the item to bookmarks and reports the outcome through onSuccess, onError or
     * ItemEvent.LimitReached. The loading flag is always cleared at the end.
     */
    inner class BookmarkAddTask(
        private val itemId: Int,
        private val shopId: Int,
        private val itemState: ItemState,
        private val response: MinifiedItemResponse,
        private val onSuccess: (Int?, BookmarkType) -> Unit,
        private val onError: (Throwable?, BookmarkActions) -> Unit,
        private val itemCode: String?
    ) {
        suspend fun run() {
            val param = BookmarkItemAddParam.Builder()
                .itemId(itemId)
                .shopId(shopId)
                .build()
            try {
                try {
                    val rsp: BookmarkItemAddResponse? = bookmarkRepository.addBookmarkItem(param)

                    // If any part of the response is missing, the code is null and the else branch
                    // reports an error.
                    val statusCode: Int? = rsp?.body?.bookmarkItemAddInfo?.data?.status?.code
                    val isNewCreated =
                        statusCode == BookmarkStatusCode.Success.NewRecordCreated.apiValue
                    val isRecordExists =
                        statusCode == BookmarkStatusCode.Success.RecordExists.apiValue
                    val isCreateNotExecuted =
                        statusCode == BookmarkStatusCode.Success.NoCreateExecuted.apiValue

                    // Captured before the callbacks run, so the tracking param compares against
                    // the status at the time of the request.
                    val previousState = itemState.bookmark.status
                    when {
                        // A bookmark that already exists counts as success too. isNewCreated tells
                        // the tracking param which case it was.
                        isNewCreated || isRecordExists -> {
                            onSuccess(statusCode, BookmarkType.Default.ITEM)
                            val trackingPrm = buildBookmarkTrackingParam(
                                itemState,
                                isNewCreated,
                                previousState
                            )
                            applyBookmarkState(trackingPrm)
                            brazeManager.logCustomEvent(BrazeTracking.CustomEvent.AddToBookmark)
                            adjustTracker.sendTrackingCatching(
                                AdjustTrackingParam(
                                    AdjustTrackingEvent.AddToBookmark,
                                    AdjustTrackingProduct.create(
                                        itemCode + ":" + itemId,
                                        code = itemCode ?: "",
                                        shopId = shopId,
                                        genreId = response.genreId?.toInt() ?: 0
                                    ),
                                    shopId = shopId.toLong()
                                )
                            )
                        }
                        // At the limit, neither callback fires and the bookmark state is not
                        // touched. The finally block still clears isLoading.
                        isCreateNotExecuted -> {
                            eventChannel.send(ItemEvent.LimitReached)
                            return
                        }
                        else -> {
                            // A failed add still applies state with isNewCreated false, built from
                            // the previous status.
                            onError(null, BookmarkActions.Error)
                            applyBookmarkState(
                                buildBookmarkTrackingParam(
                                    itemState,
                                    false,
                                    previousState
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    // A thrown failure only reports the error; no bookmark state is applied here.
                    onError(null, BookmarkActions.Error)
                }
            } finally {
                isLoading.set(false)
            }
        }
    }
}
