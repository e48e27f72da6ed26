package jp.co.valvilio.ichiba.itemrecommendation

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvilio.ecma.openapi.ichiba.models.ItemRecommendationResponse
import com.google.gson.JsonArray
import javax.inject.Inject
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.itemrecommendation.ItemRecommendationParam
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.itemrecommendation.recyclerview.ItemRecommendationAdapterItem
import jp.co.valvilio.ichiba.itemrecommendation.repository.ItemRecommendationRepository
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListener
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListenerFactory
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListener

/**
 * Loads the items related to the item of the screen's [ItemRecommendationInfo], keeps the popup
 * menu of its rows and tracks the page and its item taps.
 */
class ItemRecommendationFragmentViewModel @Inject constructor(
    app: Application,
    private val loginManager: IchibaInAppLoginManager,
    private val ratTracker: RatTracker,
    private val repository: ItemRecommendationRepository,
    private val itemScreenLauncher: ItemScreenLauncher,
    private val prefectureProvider: DefaultPrefectureProvider,
    private val bookmarkRepository: BookmarkRepository
) : CoreViewModel(app), ConnectivityListener, CartBadgeListener {

    var popupMenu: CommonPopupMenu? = null
        private set
    private var popupMenuListenerFactory: CommonPopupMenuListenerFactory? = null
    /**
     * The item a bookmark was asked for while the login screen is open.
     */
    private var bookmarkItem: Pair<Long, Long>? = null
    private var info: ItemRecommendationInfo? = null
    private var response: ItemRecommendationResponse? = null

    private val mutableConnectivityState = MutableLiveData<Boolean>()
    private val mutableLoading = MutableLiveData(false)
    private val mutableCartBadgeCount = MutableLiveData<Int>()
    private val mutableAdapterItems = MutableLiveData<ArrayList<ItemRecommendationAdapterItem>?>()

    val connectivityState: LiveData<Boolean>
        get() = mutableConnectivityState
    val loading: LiveData<Boolean>
        get() = mutableLoading
    val cartBadgeCount: LiveData<Int>
        get() = mutableCartBadgeCount
    val adapterItems: LiveData<ArrayList<ItemRecommendationAdapterItem>?>
        get() = mutableAdapterItems

    override fun onConnectivityChanged(isConnected: Boolean) {
        if (mutableConnectivityState.value != isConnected) mutableConnectivityState.value = isConnected
    }

    override fun onCartBadgeCountChanged(cartBadgeCount: Int) {
        mutableCartBadgeCount.value = cartBadgeCount
    }

    fun readInfoFromIntent(intent: Intent?) {
        info = intent?.getParcelableExtra(EXTRA_INFO)
    }

    /**
     * Loads the related items of the screen's item; without an item nothing is loaded.
     */
    @SuppressLint("CheckResult")
    fun loadRecommendations(onError: (Throwable) -> Unit, onSuccess: () -> Unit) {
        val info = info ?: return
        mutableLoading.value = true
        repository.getItemRecommendation(TAG, ItemRecommendationParam(info.shopId, info.itemId))
            .compose(Transformers.defaultAndroidSingle<ItemRecommendationResponse>())
            .subscribe(
                { result ->
                    mutableLoading.value = false
                    response = result
                    mutableAdapterItems.value = result.body?.itemRecommendationInfo?.data?.reco
                        ?.map { ItemRecommendationAdapterItem(it) }
                        ?.toCollection(ArrayList())
                    onSuccess()
                },
                { throwable ->
                    mutableLoading.value = false
                    onError(throwable)
                }
            )
    }

    fun initPopupMenu(fragment: Fragment) {
        fragment.context?.let {
            popupMenuListenerFactory = CommonPopupMenuListenerFactory(
                it,
                prefectureProvider,
                bookmarkRepository,
                MenuItemListener(ratTracker, "$PAGE_NAME:actionmenu")
            )
            popupMenu = CommonPopupMenu(
                it,
                ratTracker,
                popupMenuListenerFactory!!,
                loginManager = loginManager
            ).apply {
                // A bookmark asked for while logged out opens the login screen first.
                listener = CommonPopupMenuListener { shopId, itemId ->
                    if (shopId != null && itemId != null) {
                        bookmarkItem = Pair(shopId, itemId)
                    }
                    fragment.startActivityForResult(loginManager.createLoginIntent(), REQUEST_LOGIN)
                }
            }
        }
    }

    fun releasePopupMenu() {
        popupMenuListenerFactory = null
        popupMenu?.listener = null
        popupMenu = null
    }

    /**
     * @return true if the result was the login asked for by the popup menu
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST_LOGIN || resultCode != Activity.RESULT_OK) {
            return false
        }
        bookmarkItem?.let { (shopId, itemId) ->
            popupMenuListenerFactory?.addBookmarkItem(shopId, itemId)
        }
        bookmarkItem = null
        return true
    }

    fun openItemDetail(context: Context, position: Int, item: ItemRecommendationAdapterItem) {
        val reco = item.info
        val intent = ItemDetailBuilder()
            .setShopId(reco.shopId?.toLongOrNull())
            .setShopName(reco.shopName)
            .setItemId(reco.itemId?.toLongOrNull())
            .setItemName(reco.itemName)
            .setItemUrl(reco.itemUrl)
            .setTrackingParam(buildTransitionParam(position))
            .buildIntent(context)
        itemScreenLauncher.launch(context, intent)
    }

    fun trackRecommendView() {
        ratTracker.track(buildPageViewParam())
    }

    private fun buildPageViewParam(): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        param.setPageName(PAGE_NAME)
        info?.let { param.putParam("itemid", "${it.shopId}/${it.itemId}") }
        val data = response?.body?.itemRecommendationInfo?.data
        val itemIds = JsonArray()
        data?.reco?.forEach { itemIds.add("${it.shopId}/${it.itemId}") }
        if (itemIds.size() > 0) {
            param.setCustomElement("ritemid", itemIds)
        }
        param.putCustomString("rtg", data?.trackingTag)
        return param
    }

    private fun buildTransitionParam(position: Int): TransitionTrackerParam {
        val param = TransitionTrackerParam()
        param.setActionType(TransitionTrackerParam.RatTransitionTrackerActionType.CLICK)
        param.setReferrer(PAGE_NAME)
        // positions are 1-based
        param.setTargetPositions(position + 1)
        param.setTargetElement("$PAGE_NAME.Open")
        param.eventType = "pv"
        return param
    }

    companion object {
        private val TAG = ItemRecommendationFragmentViewModel::class.java.simpleName
        private const val PAGE_NAME = "recommend_item"
        private const val REQUEST_LOGIN = 603
        const val EXTRA_INFO = "EXTRA_INFO"
    }
}
