/*
 * Drives an item detail screen by reading the current item state from stateStore, deriving a page
 * name from that state and the detail status, and using it for tracking events, referrers and
 * shop-bookmark calls run in viewModelScope. Every tracking method here goes through sendTracking,
 * which launches its own coroutine and may update the latest referrer only after the send.
 * computePageName stores its result in a companion-level pageName that trackElementClick reads.
 * Element clicks therefore carry the page name last computed by any instance, or an empty string
 * before the first call. Bookmark actions report back through callbacks supplied by the caller.
 */
package jp.co.valvilio.ichiba.feature.item

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.item.cart.type.CartType
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemViewType
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.repository.eventsettings.EventSettingsRepository
import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsParam
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferences
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.extensions.swap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.BookmarkActions
import unnamed.BookmarkType
import unnamed.CartOverlayPresenter
import unnamed.ItemLinkRouter
import unnamed.ItemStore
import unnamed.MnoBannerManager
import unnamed.cartTypeFromState

class ItemFragmentViewModel(

    val stateStore: ItemStore,

    private val itemConfigRepository: ItemLinkRouter,

    private val cartRepository: MnoBannerManager,

    private val adsDependency: CartOverlayPresenter,



    private val adsRepository: AdsRepository,

    val popupMenu: PopupMenu,

    private val superSalePreferences: SuperSalePreferences,

    private val eventSettingsRepository: EventSettingsRepository,
    private val prefectureRepository: PrefectureRepository,
    private val sessionManager: SessionManager,
    val navigatorFactory: NavigatorFactory,
) : CoreViewModel() {

     val isLoading: MutableLiveData<Boolean>
     val busyState: LiveData<Boolean>
     val itemDetailStatus: LiveData<ItemDetailStatus?>
     val errorMessage: LiveData<String?>

    /**
     * Base ordering of the screen's sections; reorderViewTypes derives the medicine-item ordering
     * from it.
     */
    private val viewItems: ArrayList<ItemViewType>

     val eventFlow: Flow<UiEvent>
     val secondaryEventFlow: Flow<UiEvent>
     lateinit var navigatorParam: ItemNavigatorParam

    sealed class UiEvent {
        data object LimitReached : UiEvent()
    }

    /**
     * Companion fields are shared by every instance of this view model in the process, not held
     * per screen.
     */
    companion object {
        
        private var pageName: String = ""

        private var currentReferrer: String = ""
        
    }

    /**
     * A failed fetch becomes null through runCatching. The super sale preferences may then replace
     * the response, and if they return null, the fetched (possibly null) response is kept.
     */
    private suspend fun fetchEventSettings(): EventSettingsResponse? {
        val param = EventSettingsParam(getItemCode())
        return runCatching {
            eventSettingsRepository.getEventSettings(param, false)
        }.getOrNull().let { superSalePreferences.getUpdatedConfigResponseWithFakeTimeIfEnabled(it) ?: it }
    }

    fun trackItemView(state: ItemState) = sendTracking(buildItemTrackingParam(state))

    /**
     * A null URL yields null; otherwise the scid query parameter is appended or replaced with the
     * fixed item-copy value.
     */
    fun buildCopyUrl(itemUrl: String?): String? {
        return itemUrl?.let {
            Uri.parse(it)
                .buildUpon()
                .appendOrReplaceScid("af_ich_androidapp_item_copy")
                .build().toString()
        }
    }

    /**
     * The referrer is built from "shop" and the freshly computed page name, which also refreshes
     * the shared pageName. sendTracking only launches the send, so finishShopReferrerTracking runs
     * before that send is guaranteed to finish.
     */
    fun trackShopReferrer(fromFindMatch: Boolean) {
        viewModelScope.launch {
            sendTracking(
                buildPageViewTracking(fromFindMatch),
                TrackingUtil.createReferrer(
                    "shop",
                    computePageName()
                )
            )
            finishShopReferrerTracking()
        }
    }

    /**
     * Shop referrer tracking fires only once a detail status has been set; while it is still null
     * nothing is sent.
     */
    fun trackIfLoaded() {
        when {
            itemDetailStatus.value != null -> trackShopReferrer(false /*fromFindMatch*/)
        }
    }

    fun trackReviewTap(position: Int) = sendTracking(
        trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            targetElement = "shop:${computePageName()}_review.Tap"
            contentPosition = position
        }
    )

    /**
     * Uses the stored pageName instead of recomputing it, so call computePageName (directly or
     * through trackShopReferrer) first to get a current label.
     */
    fun trackElementClick(
        targetEle: String,
        contentsPos: Int?
    ) {
        sendTracking(
            buildElementTrackingParam(stateStore.currentState(), targetEle, contentsPos, pageName)
        )
    }

    @VisibleForTesting
    fun computePageName(): String {
        val storeState = stateStore.currentState()
        val cartType = cartTypeFromState(storeState)
        val sellType = storeState.itemResponse.detailSellType

        val detailState = itemDetailStatus.value

        // Branch order decides ties. With a Preorder sell type and an ItemWebPage cart type, the
        // Preorder branch matches first and gives "reserve_item", not "seedetails_item". A
        // busy-threshold status wins over everything, even a null sell type.
        return when {
            detailState == ItemDetailStatus.BusyThreshold  -> "item_busy_error"
            sellType == null             -> "item_error"
            sellType == DetailSellType.Hanpukai     -> "hanpu_item"
            sellType == DetailSellType.Preorder
                    || cartType == CartType.Reservation -> "reserve_item"
            cartType in listOf(CartType.ItemWebPage, CartType.RequestDocument) -> "seedetails_item"
            else                         -> "normal_item"
        }.also {
            // Side effect that later tracking calls depend on; see trackElementClick.
            pageName = it
        }
    }

    fun refreshBookmark(
        onBookmarkSuccess: ((anim: Int, itemBookmarkType: BookmarkType) -> Unit)?,
        onBookmarkError: ((throwable: Throwable, action: BookmarkActions) -> Unit)?
    ) {
        // The shop ID is read when this is called, so a state change before the coroutine starts
        // does not affect which shop is refreshed.
        val state = stateStore.currentState()
        val shopId = state.shop.shopId
        viewModelScope.launch {
            refreshBookmarkShop(
                shopId,
                onBookmarkSuccess,
                onBookmarkError
            )
        }
    }

    fun sendTracking(trackingParam: TrackingParam?, updateReferrer: String? = null) {
        // A null parameter sends nothing and also skips the referrer update.
        trackingParam?.let {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(it)
                // The referrer is set only after the send call returns within the same coroutine,
                // so it never precedes the event it belongs to.
                updateReferrer?.let { referrer ->
                    TrackingState.setLatestReferrer(referrer)
                }
            }
        }
    }

    // Medicine items show their description section in place of the normal one.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun reorderViewTypes(state: ItemState): ArrayList<ItemViewType> {
        // Non-medicine items get the same viewItems instance back, not a copy, so changes to the
        // result also change viewItems.
        if (!state.itemResponse.isMedicineGenre) return viewItems
        val mutableItems = viewItems.toMutableList()
        return with(mutableItems) {
            val currentIndex = indexOf(ItemViewType.MedicineItemDescriptionSection)
            val targetIndex = indexOf(ItemViewType.NormalItemDescriptionSection)
            // Swaps the two description sections in a copy. For example, [Header, NormalDesc,
            // Reviews, MedicineDesc] becomes [Header, MedicineDesc, Reviews, NormalDesc].
            ArrayList(mutableItems.swap(currentIndex, targetIndex))
        }
    }

    @VisibleForTesting
    fun addBookmark(
        activity: AppCompatActivity,
        onBookmarkSuccess: (anim: Int, itemBookmarkType: BookmarkType) -> Unit,
        onBookmarkError: (throwable: Throwable, action: BookmarkActions) -> Unit
    ) {
        val state = stateStore.currentState()
        val simpleResp = state.itemResponse
        val simpleShop = state.shop
        // If the item ID, shop ID or shop code is null, the method returns without launching
        // anything, and neither callback is invoked.
        val itemId = simpleResp.itemId ?: return
        val shopId = simpleShop.shopId ?: return
        val slug = simpleShop.shopCode ?: return
        viewModelScope.launch {
            addBookmarkShop(
                itemId,
                shopId,
                state,
                onBookmarkSuccess,
                slug,
                simpleResp,
                onBookmarkError
            )
        }
    }
}
