/*
 * Holds the buy-again screen's state and actions. loadRecommendInfo takes the
 * BuyAgainRecommendInfo from the launch extras and publishes its non-null items through items. The
 * page-view and transition tracking params both read that stored response, so it has to be loaded
 * before tracking or opening an item. createPopupMenu and releasePopupMenu mark the start and end
 * of the popup menu's life, and openItemDetail turns a list position into row and column before
 * launching the item screen.
 */
package jp.co.valvilio.ichiba.buyagain

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import javax.inject.Inject
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.bff.home.features.buyAgainRecommendInfo.BuyAgainItem
import jp.co.valvilio.ichiba.bff.home.features.buyAgainRecommendInfo.BuyAgainRecommendInfo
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

class BuyAgainFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker,
    private val bookmarkRepository: BookmarkRepository,
    private val prefectureProvider: DefaultPrefectureProvider,
    private val itemScreenLauncher: ItemScreenLauncher,
    private val configManager: ConfigManager,
    val loginManager: IchibaInAppLoginManager
) : CoreViewModel(app) {

    /**
     * Stays null when the extra is missing, and the tracking builders then pass a null tag and an
     * empty id array.
     */
    private var recommendInfo: BuyAgainRecommendInfo? = null
    /**
     * Shared with the fragment's adapter; createPopupMenu sets it and releasePopupMenu clears it.
     */
    var popupMenu: CommonPopupMenu? = null
    private var popupMenuListenerFactory: CommonPopupMenuListenerFactory? = null
    val countLiveData: MutableLiveData<Int> = MutableLiveData()
    private val itemsLiveData = MutableLiveData<ArrayList<BuyAgainItem>>()

    val items: LiveData<ArrayList<BuyAgainItem>>
        get() = itemsLiveData

    companion object {
        /**
         * With a single column, position pos always maps to column 1 and row pos + 1.
         */
        private const val COLUMN_COUNT = 1
    }

    fun buildPageViewParam(): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        param.setPageName("buyagain")
        // Each entry is itemId/shopId; for example 123 and 45 give 123/45, and a null item or
        // field shows up as the text null.
        val items = recommendInfo?.data?.buyAgainItems
                ?.map { "${it?.itemId}/${it?.shopId}" }
        val itemIds = JsonArray()
        items?.forEach {
            itemIds.add(it)
        }
        // If no response was loaded, items is null and an empty array is sent.
        param.setCustomElement("ritemid", itemIds)
        param.putCustomString("rtg", recommendInfo?.data?.trackingTag)
        return param
    }

    fun buildTransitionParam(item: BuyAgainItem, row: Int, column: Int): TransitionTrackerParam {
        val param = TransitionTrackerParam()
        param.setActionType(TransitionTrackerParam.RatTransitionTrackerActionType.CLICK)
        param.setReferrer(":buyagain")
        param.setTargetPositions(row, column)
        param.setUrl(item.itemUrl)
        param.putParam("target_ele", ":buyagain.Open")
        param.putParam("reslayout", recommendInfo?.data?.trackingTag)
        param.putCustomString("rtg", recommendInfo?.data?.trackingTag)
        param.eventType = "pv"
        return param
    }

    fun loadRecommendInfo(arguments: Bundle?) {
        this.recommendInfo = arguments?.getParcelable("BUNDLE_RESPONSE")
        // Null entries are dropped and a missing response gives an empty list, so observers always
        // get a non-null list; setting value directly means this has to run on the main thread.
        itemsLiveData.value = ArrayList(recommendInfo?.data?.buyAgainItems?.filterNotNull() ?: emptyList())
    }

    fun createPopupMenu(context: Context?) {
        context?.let {
            val listener = MenuItemListener(ratTracker, ":buyagain:actionmenu")
            // The factory is kept in a field so releasePopupMenu can drop it, and the following !!
            // reads the value that was just assigned.
            popupMenuListenerFactory = CommonPopupMenuListenerFactory(it, prefectureProvider, bookmarkRepository, listener)

            popupMenu = CommonPopupMenu(
                it, ratTracker, popupMenuListenerFactory!!,
                loginManager = loginManager
            )
        }
    }

    fun openItemDetail(context: Context?, item: BuyAgainItem, pos: Int) {
        // For example, position 0 gives row 1, column 1, and position 4 gives row 5, column 1.
        val row = pos / COLUMN_COUNT + 1
        val column = pos % COLUMN_COUNT + 1
        val builder = ItemDetailBuilder()
            .setShopId(item.shopId?.toLongOrNull())
            .setItemId(item.itemId?.toLongOrNull())
            .setItemUrl(item.itemUrl)
            .setSearchFrom(22)
            .setTrackingParam(buildTransitionParam(item, row, column))
        // Without a context the builder is discarded and no screen opens.
        context?.let {
            itemScreenLauncher.launch(it, builder.buildIntent(it))
        }

    }

    fun releasePopupMenu() {
        popupMenuListenerFactory = null
        // Clears the menu's own listener as well as this class's references.
        popupMenu?.listener = null
        popupMenu = null
    }

    fun trackPageView() {
        ratTracker.track(buildPageViewParam())
        // Also records the page identifier in the shared RatConstants.value, joined from a null
        // first part and buyagain.
        RatConstants.value = RatFormatter.joinSscAndPgn(null, "buyagain")
    }
}
