/*
 * Backs the recommended-item screen: it loads ItemScreenRecommendItemInfo from the intent into
 * items LiveData, takes cart badge counts as a CartBadgeListener, builds page-view and click
 * tracking params, and opens item detail. setupPopupMenu builds a bookmark-capable popup menu.
 * When its listener fires, launchBookmarkResult remembers the shop and item ids and starts login
 * for a result. handleActivityResult then adds the bookmark through the listener factory once
 * login returns RESULT_OK, and clearPopupMenu drops all menu state.
 */
package jp.co.valvilio.ichiba.item.recommenditem

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import javax.inject.Inject
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.bff.itemx.features.recommendations.RecommendItem
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.item.recommenditem.recyclerview.ItemScreenRecommendItemAdapterItem
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListener
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListenerFactory
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListener

class ItemScreenRecommendItemFragmentViewModel @Inject constructor(
    app: Application,
    private val loginManager: IchibaInAppLoginManager,
    private val ratTracker: RatTracker,
    private val itemScreenLauncher: ItemScreenLauncher,
    private val prefectureProvider: DefaultPrefectureProvider,
    private val bookmarkRepository: BookmarkRepository
) : CoreViewModel(app), CartBadgeListener {

    companion object {
        /**
         * This request code links the login started in launchBookmarkResult to
         * handleActivityResult.
         */
        private const val REQUEST_LOGIN = 602
    }

    /**
     * The menu is null until setupPopupMenu runs with a context, and null again after
     * clearPopupMenu.
     */
    var popupMenu: CommonPopupMenu? = null
        private set
    private var popupMenuListenerFactory: CommonPopupMenuListenerFactory? = null

    /**
     * This bookmark waits here across the login round trip; it is set only when both ids are
     * non-null and is cleared once it has been handed to the factory.
     */
    private var bookmarkItem: BookmarkItem? = null
    var info: ItemScreenRecommendItemInfo? = null
        private set

    data class BookmarkItem(val shopId: Long, val itemId: Long)

    /**
     * LiveData.value must be set on the main thread, so broadcasts have to arrive there.
     */
    override fun onCartBadgeCountChanged(count: Int) {
        mutableCartBadgeCount.value = count
    }

    /**
     * @return true if the result was handled, false if it was not handled
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            // Only REQUEST_LOGIN with RESULT_OK returns true, even with no pending bookmark; any
            // other result returns false and leaves bookmarkItem as it is.
            REQUEST_LOGIN -> {
                if (resultCode == Activity.RESULT_OK) {
                    bookmarkItem?.let {
                        val shopId = it.shopId
                        val itemId = it.itemId
                        // If clearPopupMenu already ran, the factory is null and nothing is added,
                        // but the pending item is still cleared.
                        popupMenuListenerFactory?.addBookmarkItem(shopId, itemId)
                        bookmarkItem = null
                    }
                    return true
                }
            }
        }

        return false
    }

    private val mutableCartBadgeCount = MutableLiveData<Int>()
    private val mutableItems = MutableLiveData<ArrayList<ItemScreenRecommendItemAdapterItem>>()

    val cartBadgeCount: LiveData<Int>
        get() = mutableCartBadgeCount
    val items: LiveData<ArrayList<ItemScreenRecommendItemAdapterItem>>
        get() = mutableItems

    fun setupPopupMenu(fragment: CoreFragment) {
        fragment.context?.let {
            // This name also prefixes the action-menu tracking label, giving
            // "recommend_item:actionmenu".
            val screenName = "recommend_item"
            val itemActionMenuListener = MenuItemListener(ratTracker, "$screenName:actionmenu")
            popupMenuListenerFactory =
                CommonPopupMenuListenerFactory(
                    it,
                    prefectureProvider,
                    bookmarkRepository,
                    itemActionMenuListener
                )
            // The factory was assigned just above, so it is non-null here.
            popupMenu = CommonPopupMenu(
                it,
                ratTracker,
                popupMenuListenerFactory!!,
                loginManager = loginManager
            ).apply {
                // The menu is captured so the listener can pass it on, and launchBookmarkResult
                // takes its login intent from the menu's loginManager.
                val menu = this
                listener = object : CommonPopupMenuListener {
                    override fun onSelectionChanged(itemId: Long?, selectionResId: Long?) {
                        // The menu passes the shop id first and the item id second.
                        launchBookmarkResult(fragment, menu, itemId, selectionResId)
                    }
                }
            }
        }
    }

    /**
     * Clearing the listener breaks the menu's reference back to this view model and to the
     * fragment captured in setupPopupMenu.
     */
    fun clearPopupMenu() {
        popupMenuListenerFactory = null
        popupMenu?.listener = null
        popupMenu = null
    }

    fun trackPageView() {
        ratTracker.track(buildPageViewParam())
    }

    fun loadInfoFromIntent(intent: Intent?) {
        // info stays null when the intent is null or lacks the extra; toAdapterItems(null) then
        // yields an empty list, so the fragment shows its empty view.
        info = intent?.getParcelableExtra(
            ItemScreenRecommendItemActivity.EXTRA_INFO
        )

        mutableItems.value = toAdapterItems(info?.items)
    }

    fun openItemDetail(context: Context, position: Int, item: ItemScreenRecommendItemAdapterItem) {
        val trackingParam = buildTransitionParam(position)
        // The shop and item ids are strings converted with toLongOrNull, so a null or non-numeric
        // id is passed on as null.
        val intent = ItemDetailBuilder()
            .setSearchFrom(3)
            .setShopId(item.item.shopId?.toLongOrNull())
            .setShopName(item.item.shopName)
            .setItemId(item.item.itemId?.toLongOrNull())
            .setItemName(item.item.itemName)
            .setItemUrl(item.item.itemUrl)
            .setTrackingParam(trackingParam)
            .buildIntent(context)
        itemScreenLauncher.launch(context, intent)
    }

    private fun launchBookmarkResult(
        fragment: CoreFragment,
        popupMenu: CommonPopupMenu,
        shopId: Long?,
        itemId: Long?
    ) {
        // Login is started even when an id is null, but then nothing is queued for bookmarking.
        if (shopId != null && itemId != null) {
            bookmarkItem = BookmarkItem(shopId, itemId)
        }
        // Starting from the fragment sends the result to the fragment's onActivityResult, which
        // forwards it to handleActivityResult.
        fragment.startActivityForResult(
            popupMenu.loginManager.createLoginIntent(), REQUEST_LOGIN
        )
    }

    @VisibleForTesting
    fun toAdapterItems(items: List<RecommendItem>?): ArrayList<ItemScreenRecommendItemAdapterItem> {
        val converted = ArrayList<ItemScreenRecommendItemAdapterItem>()
        items?.forEach {
            converted.add(ItemScreenRecommendItemAdapterItem(it))
        }

        return converted
    }

    @VisibleForTesting
    fun buildPageViewParam(): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        param.setPageName("recommend_item")
        info?.let {
            param.putParam("itemid", "${it.shopId}/${it.itemId}")
        }

        val jsonArray = JsonArray()
        info?.items?.forEach {
            jsonArray.add("${it.shopId}/${it.itemId}")
        }
        if (jsonArray.size() > 0) {
            param.putParam("ritemid", jsonArray)
        }

        param.putParam("rtg", info?.trackingTag)

        return param
    }

    @VisibleForTesting
    fun buildTransitionParam(position: Int): TransitionTrackerParam {
        val param = TransitionTrackerParam()
        param.actionType = TransitionTrackerParam.RatTransitionTrackerActionType.CLICK
        param.setPageName("recommend_item")
        // positions in analytics are 1-based and not 0-based.
        param.setTargetPositions(position + 1)
        param.putParam("target_ele", "recommend_item.Open")
        param.eventType = "pv"
        return param
    }
}
