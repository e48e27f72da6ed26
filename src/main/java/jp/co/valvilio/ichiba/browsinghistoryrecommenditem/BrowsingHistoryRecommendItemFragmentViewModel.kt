/*
 * Holds the recommended items passed to the screen, the popup menu built for them and the tracking
 * data sent for them. loadResponse must run first: it stores the parcelled RecommendItemInfo and
 * publishes its non-null items as LiveData. The page-view and click tracking parameters read the
 * trackingTag and item ids from that stored response. initPopupMenu and releasePopupMenu bracket
 * the menu's lifetime. openItemDetail turns a list position into tracking coordinates and launches
 * the item screen.
 */
package jp.co.valvilio.ichiba.browsinghistoryrecommenditem

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import javax.inject.Inject
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.bff.home.features.recommendItemInfo.RecommendItem
import jp.co.valvilio.ichiba.bff.home.features.recommendItemInfo.RecommendItemInfo
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListenerFactory
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListener

class BrowsingHistoryRecommendItemFragmentViewModel
@Inject
constructor(
    app: Application,
    private val ratTracker: RatTracker,
    private val bookmarkRepository: BookmarkRepository,
    private val prefectureProvider: DefaultPrefectureProvider,
    private val itemScreenLauncher: ItemScreenLauncher,
    private val configManager: ConfigManager,
    private val loginManager: IchibaInAppLoginManager

) : CoreViewModel(app) {

    // Null until loadResponse runs, and stays null if the bundle lacks EXTRA_RESPONSE.
    private var recommendItemInfo: RecommendItemInfo? = null

    private var popupMenu: CommonPopupMenu? = null

    private var popupMenuListenerFactory: CommonPopupMenuListenerFactory? = null

    private val items = MutableLiveData<ArrayList<RecommendItem>>()

    // Builds "ritemid" as a JSON array with one "itemId/shopId" string per item. For example,
    // itemId "10" and shopId "20" give "10/20". With no response the array is empty.
    fun createPageViewParam(): PageViewTrackerParam {
        return PageViewTrackerParam().apply {
            setPageName(PAGE_NANE)
            setCustomElement(
                "ritemid", recommendItemInfo?.data?.recommendItem?.map {
                    "${it?.itemId}/${it?.shopId}"
                }.let { list ->
                    JsonArray().apply {
                        list?.forEach { add(it) }
                    }
                }
            )
            putCustomString("rtg", recommendItemInfo?.data?.trackingTag)
        }
    }

    // x and y are the one-based coordinates computed in openItemDetail.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createTransitionParam(item: RecommendItem, x: Int, y: Int):
        TransitionTrackerParam {
        return TransitionTrackerParam().apply {
            setActionType(TransitionTrackerParam.RatTransitionTrackerActionType.CLICK)
            setReferrer(PAGE_NANE)
            setTargetPositions(x, y)
            setUrl(item.itemUrl)
            putParam("target_ele", "$PAGE_NANE.Open")
            putParam("reslayout", recommendItemInfo?.data?.trackingTag)
            eventType = "pv"
            putCustomString("rtg", recommendItemInfo?.data?.trackingTag)
        }
    }

    fun getItems(): LiveData<ArrayList<RecommendItem>> = this.items

    fun getPopupMenu(): CommonPopupMenu? = popupMenu

    fun getLoginManager(): IchibaInAppLoginManager = loginManager

    fun getRecommendItemInfo(): RecommendItemInfo? = this.recommendItemInfo

    fun getTitleOrDefault(default: String): String = recommendItemInfo?.data?.title ?: default

    // A null context leaves both the menu and the factory null. The factory is assigned before the
    // menu because the menu's constructor needs it, which is why the non-null assertion holds.
    fun initPopupMenu(context: Context?) {
        context ?: return
        val listener =
            MenuItemListener(
                ratTracker,
                ":$PAGE_NANE:actionmenu"
            )
        popupMenuListenerFactory = CommonPopupMenuListenerFactory(
            context,
            prefectureProvider,
            bookmarkRepository,
            listener
        )
        popupMenu =
            CommonPopupMenu(
                context, ratTracker, popupMenuListenerFactory!!, loginManager = getLoginManager()
            )
    }

    // With NUM_CELL at 1, x is position + 1 and y is always 1, e.g. position 4 gives x=5, y=1. Ids
    // that are not numeric become null through toLongOrNull. A null context skips the launch,
    // although the tracking parameters are still built.
    fun openItemDetail(context: Context?, item: RecommendItem, position: Int) {
        val x = (position / NUM_CELL) + 1
        val y = (position % NUM_CELL) + 1
        val param = createTransitionParam(item, x, y)
        val builder = ItemDetailBuilder()
            .setShopId(item.shopId?.toLongOrNull())
            .setItemId(item.itemId?.toLongOrNull())
            .setItemUrl(item.itemUrl)
            .setSearchFrom(33)
            .setTrackingParam(param)
        context?.run {
            itemScreenLauncher.launch(this, builder.buildIntent(this))
        }
    }

    // The menu's listener is cleared before the reference is dropped, so a menu still held
    // elsewhere no longer calls it.
    fun releasePopupMenu() {
        popupMenuListenerFactory = null
        popupMenu?.listener = null
        popupMenu = null
    }

    fun trackPageView() {
        ratTracker.track(createPageViewParam())
        RatConstants.value = RatFormatter.joinSscAndPgn(null, PAGE_NANE)
    }

    // filterNotNull drops null entries, and a missing bundle or response still publishes an empty
    // list, so observers always get a value.
    fun loadResponse(bundle: Bundle?) {
        recommendItemInfo = bundle?.getParcelable(EXTRA_RESPONSE)
        val list: List<RecommendItem> =
            recommendItemInfo?.data?.recommendItem?.filterNotNull() ?: emptyList()
        this.items.value = list.toCollection(ArrayList())
    }

    companion object {
        private const val PAGE_NANE = "recommendItemInfo"
        const val EXTRA_RESPONSE = "EXTRA_RESPONSE"
        /**
         * Column count used to split a position into x and y.
         */
        const val NUM_CELL = 1
    }
}
