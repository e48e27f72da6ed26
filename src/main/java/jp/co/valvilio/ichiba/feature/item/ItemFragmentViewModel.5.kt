/*
 * Backs an item screen by reading the current item, shop and review state from the injected store
 * to build page-view and click tracking parameters, sending image selection to the event
 * dispatcher, and routing an affiliated-link response to one of four caller-supplied callbacks.
 * handleSetItem resolves a navigation target from the application, navigatorParam and keywords. It
 * then either posts a URL at once or fetches one in viewModelScope, and publishes the result, or
 * null on failure, through messageLiveData. navigatorParam should be set before handleSetItem
 * runs, because it feeds both target resolution and the request keys. pendingTracking lets a
 * caller stash tracking data that the next full page view takes exactly once.
 */
package jp.co.valvilio.ichiba.feature.item

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemViewType
import jp.co.valvilio.ichiba.feature.item.store.state.ImagesState
import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedItemLinkResponse
import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedResponseStatus
import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedTermsAndConditions
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenParam
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.home.HomeRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferences
import jp.co.valvilio.ichiba.framework.firebase.analytics.FirebaseTracker
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.launch
import unnamed.EventDispatcher
import unnamed.ImageAction
import unnamed.ItemNavigationTarget
import unnamed.ItemStore
import unnamed.getPriceAsInt
import unnamed.itemScreenKey
import unnamed.smartCouponKey

/**
 * Every collaborator comes in through the constructor; app and stateStore stay public, and the
 * view model itself is handed to ItemDetailCustomTracking when page views are built.
 */
class ItemFragmentViewModel(
    val app: Application,
    private val homeRepository: HomeRepository,
    private val browsingHistoryRepository: BrowsingHistoryRepository,
    private val memberRepository: MemberRepository,
    private val bookmarkRepository: BookmarkRepository,
    private val adsRepository: AdsRepository,
    private val firebaseTracker: FirebaseTracker,
    val stateStore: ItemStore,
    private val actionDispatcher: EventDispatcher,
    private val superSalePreferences: SuperSalePreferences
) : CoreViewModel() {

    /**
     * Read-only alias for the injected dispatcher; each read returns that same instance.
     */
    val dispatcher: EventDispatcher
        get() = actionDispatcher

    /**
     * Holds tracking data waiting for the next page view built with item parameters;
     * getAndSet(null) reads and clears it in one atomic step, so two concurrent builds cannot both
     * copy it.
     */
    var pendingTracking = AtomicReference<TrackingParam>(null)

    private val isLoading = MutableLiveData<Boolean>()

    private val detailStatus = MutableLiveData<ItemDetailStatus>()

    // URL to open in a web view instead of the native item screen
    private val messageLiveData = MutableLiveData<String>()

    private val featureFlag: Boolean? = null

    private val viewTypes = ArrayList<ItemViewType>()

    private val _viewTypeList = MutableLiveData<List<ItemViewType>>()

    /**
     * Public read-only view of _viewTypeList, so only this class can post a new list of row types.
     */
    val viewTypeList: LiveData<List<ItemViewType>> = _viewTypeList

    /**
     * Only wraps the image in a SelectedImageUpdated action; any state change happens wherever the
     * dispatcher delivers that action.
     */
    fun selectImage(selectedImage: ImagesState.ItemImage) {
        actionDispatcher.dispatch(ImageAction.SelectedImageUpdated(selectedImage))
    }

    /**
     * Sealed, so a when over UiEvent is exhaustive; LimitReached is its only case, declared as a
     * singleton data object.
     */
    sealed class UiEvent {
        data object LimitReached : UiEvent()
    }

    /**
     * Null until a caller assigns it; handleSetItem then passes null to target resolution and
     * builds its request keys as null.
     */
    var navigatorParam: ItemNavigatorParam? = null

    /**
     * Read from the store once on first access and cached, so the store must already hold the item
     * response by then, and later store updates do not change it.
     */
    val itemCode: String by lazy {
        stateStore.currentState().itemResponse.itemCode
    }

    /**
     * Click counterpart of buildItemViewTrackingParam; both copy a coupon-list payload into a
     * fresh param, and a null shopId is passed through unchanged.
     */
    fun buildItemTrackingParam(itemId: Int, shopId: Int?): TrackingParam {
        return trackingParam {
            copy(
                CouponListClickTracking(
                    itemId,
                    shopId
                )
            )
        }
    }

    fun buildItemViewTrackingParam(itemId: Int, shopId: Int?): TrackingParam {
        return trackingParam {
            copy(
                CouponListPageViewTracking(
                    itemId,
                    shopId
                )
            )
        }
    }

    @VisibleForTesting
    fun handleAffiliatedLinkResponse(
        response: AffiliatedItemLinkResponse?,
        onSuccessOfAffiliatedLinkAPI: (String?) -> Unit,
        showTermsAndConditionDialog: (AffiliatedTermsAndConditions?) -> Unit,
        showUserBlackListedDialog: () -> Unit,
        affiliatedLinkGeneralErrorDialog: () -> Unit
    ) {
        // A null response gives null responseData, which is still handed to parseResponseType to
        // choose a branch.
        val responseData = response?.getAffiliatedInfoData()
        // Only three statuses have their own callback; any other status goes to the general error
        // dialog. On Success with no link, the success callback receives null.
        when (AffiliatedResponseStatus.parseResponseType(responseData)) {
            is AffiliatedResponseStatus.Success -> {
                onSuccessOfAffiliatedLinkAPI(responseData?.getLink())
            }

            is AffiliatedResponseStatus.TermsAndConditionsNotAccepted -> {
                showTermsAndConditionDialog(responseData?.getTermsAndConditions())
            }

            is AffiliatedResponseStatus.UserBlacklisted -> {
                showUserBlackListedDialog()
            }

            else -> {
                affiliatedLinkGeneralErrorDialog()
            }
        }
    }

    /**
     * Event type, section, page, page type, aid and action type are always set; skipItemParameters
     * = true yields a page view with no item, shop or pending-tracking data.
     */
    @VisibleForTesting
    fun buildPageViewTracking(skipItemParameters: Boolean): TrackingParam = trackingParam {
        val value = stateStore.currentState()
        val data = value.itemResponse
        val shopState = value.shop
        val reviews = value.reviews.review

        setEventType(EventType.PageView)
        setSection("shop")
        setPage(computePageName())
        setPageType("shop_item")
        setAid(2)
        setActionType(ActionType.Click)

        if (!skipItemParameters) {
            // Consumed here, before the item fields are added, so a stashed param is merged into
            // only one page view.
            pendingTracking.getAndSet(null)?.let { copyFrom(it) }

            putIfExists("shopurl", shopState.shopCode)
            putIfExists("shopid", shopState.shopId)
            putIfExists(
                "itemid",
                JsonArray().apply { add("${shopState.shopId}/${data.itemId}") })
            putIfExists("rancode", "")
            putIfExists("sgenre", shopState.shopId?.toString())
            putIfExists("igenre", JsonArray().apply { add(data.genreId.toString()) })
            // Tags [10, 20] become a single element "10/20"; when there are no tags, null is
            // handed to putIfExists.
            putIfExists("itag", data.tagsAsIntArray?.let { JsonArray().apply { add(it.joinToString("/")) } })
            putIfExists(
                "price",
                JsonArray().apply { add(getPriceAsInt(value)) })
            // The conversion parameter and the custom detail parameter are also only added when
            // item parameters are included.
            conversionParameter(ItemViewConversionTracking.instance)
            customParameter(
                ItemDetailCustomTracking(
                    data,
                    value,
                    reviews,
                    this@ItemFragmentViewModel
                )
            )
        }
    }

    @VisibleForTesting
    fun buildShopTopTracking(position: Int): TrackingParam = trackingParam {
        val shopId = stateStore.currentState().shop.shopId
        val item = stateStore.currentState().itemResponse
        val itemId = item.itemId

        setEventType(EventType.Click)
        setActionType(ActionType.Click)
        setAid(2)
        putIfExists("itemid", JsonArray().apply { add("$shopId/$itemId") })
        setTargetElement("shop:${computePageName()}.Open.ShopTop")
        setContentPosition(position)
        setUrl(item.itemUrl)
    }

    // Resolves whether the item opens in a web view and posts that URL (or null)
    fun handleSetItem() {

        val targetAction = ItemNavigationTarget.resolve(
            app,
            navigatorParam,
            keywords
        )

        // The item-URL, ad and super-deal targets already carry a URL and post it directly; the
        // no-target and smart-coupon cases fetch one first; the unavailable case posts null.
        when (targetAction) {
            is ItemNavigationTarget.ItemUrlTarget -> {
                Logger.d("ForceWebView => ItemUrl")
                messageLiveData.postValue(targetAction.url)
            }

            is ItemNavigationTarget.NoTarget -> {
                // Launched in viewModelScope, so the request is cancelled if the view model is
                // cleared before it completes.
                viewModelScope.launch {

                    val items = navigatorParam?.let { itemScreenKey(it) }
                    val param = ItemScreenParam(
                        items
                    )
                    try {

                        val response = itemRepository.getMinifiedItemScreenResponse(param)

                        // Every step is a safe call, so a missing item, data block or URL posts
                        // null rather than throwing.
                        val result = response?.getItem()?.getData()?.getItemUrl()
                        Logger.d("ForceWebView => ItemUrl: $result")
                        messageLiveData.coSet(result)

                    } catch (e: Exception) {
                        Logger.d("ForceWebView => ItemCode Error: $e")
                        messageLiveData.coSet(null)
                    }
                }
            }

            is ItemNavigationTarget.AdItemTarget -> {
                Logger.d("ForceWebView => ItemUrl")
                messageLiveData.postValue(targetAction.url)
            }

            is ItemNavigationTarget.SuperDealTarget -> {
                Logger.d("ForceWebView => ItemUrl")
                messageLiveData.postValue(targetAction.url)
            }

            is ItemNavigationTarget.SmartCouponTarget -> {
                viewModelScope.launch {

                    val items = navigatorParam?.let { itemScreenKey(it) }

                    val smartCoupon = navigatorParam?.let {
                        smartCouponKey(
                            it
                        )
                    }

                    // Unlike the no-target request, this one also sends the smart-coupon key built
                    // from navigatorParam.
                    val param = ItemScreenParam(
                        items,
                        smartCoupon
                    )

                    try {
                        val response = itemRepository.getMinifiedItemScreenResponse(param)
                        // Takes the ad redirect URL from the smart-coupon acquisition part of the
                        // body, not the item URL.
                        val result = response?.getBody()?.getSmartCouponAcquisition()?.getData()
                            ?.getAdRedirectUrl()
                        Logger.d("SmartCoupon => ItemUrl: $result")
                        messageLiveData.coSet(result)

                    } catch (e: Exception) {
                        Logger.d("ForceWebView => SmartCoupon Error: $e")
                        messageLiveData.coSet(null)
                    }
                }
            }

            is ItemNavigationTarget.UnavailableTarget -> {
                Logger.d("ForceWebView => None")
                messageLiveData.postValue(null)
            }
        }
    }

    /**
     * Wraps the shop-open transition payload; it does not read the store, so it can be built
     * before item state is loaded.
     */
    fun buildTransitionTracking(): TrackingParam {
        return transitionTrackingParam(
            ShopOpenTransitionTracking.instance
        )
    }

    companion object {
        /**
         * Can be set only inside this class; reading either property before its first assignment
         * throws UninitializedPropertyAccessException.
         */
        lateinit var currentScid: String
            private set

        lateinit var currentPage: String
            private set
    }
}
