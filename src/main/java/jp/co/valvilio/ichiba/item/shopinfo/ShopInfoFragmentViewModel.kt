/*
 * Drives a shop info screen: it filters a fixed, ordered list of section types down to those shown
 * for a given item holder, adds item and shop bookmarks through the repository, builds the
 * overflow popup menu and sends analytics events. loadVisibleSections publishes the filtered
 * sections to the sections LiveData, but only once its returned Single is subscribed. Both
 * bookmark methods share one disposable, so a running item or shop request blocks any new bookmark
 * request of either kind. Shop bookmark outcomes, including requests that never start, are always
 * reported through trackBookmarkShopResult.
 */
package jp.co.valvilio.ichiba.item.shopinfo

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.bff.bookmark.item.add.BookmarkItemAddParam
import jp.co.valvilio.ichiba.bff.bookmark.shop.add.BookmarkShopAddParam
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.SectionVisibility
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoViewType
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListener
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListenerFactory
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListener

class ShopInfoFragmentViewModel @Inject constructor(
    application: Application,
    val bookmarkRepository: BookmarkRepository,
    val prefectureProvider: DefaultPrefectureProvider,
    val ichibaInAppLoginManager: IchibaInAppLoginManager,
    val ratTracker: RatTracker,
    val itemScreenLauncher: ItemScreenLauncher
) : CoreViewModel(application) {
    /**
     * The order here is the order of the visible sections, because loadVisibleSections filters
     * this list without reordering it.
     */
    val sectionTypes: ArrayList<ShopInfoViewType> = arrayListOf(
        ShopInfoViewType.ShopTopSection,
        ShopInfoViewType.ShopInfoSection,
        ShopInfoViewType.InShopSearchSection,
        ShopInfoViewType.ShopMenuSection,
        ShopInfoViewType.ShopCalenderSection,
        ShopInfoViewType.MedamaItemSection,
        ShopInfoViewType.InShopRankingSection,
        ShopInfoViewType.MedamaCategorySection,
        ShopInfoViewType.SmallBannerFlickSection,
        ShopInfoViewType.SmallBannerListSection,
        ShopInfoViewType.CommonNoteSection,
        ShopInfoViewType.ShareSection
    )

    var bookmarkItem: BookmarkItem? = null
    var popupMenuListenerFactory: CommonPopupMenuListenerFactory? = null
    /**
     * Set only by showPopupMenu and replaced on every call, together with
     * popupMenuListenerFactory.
     */
    var popupMenu: CommonPopupMenu? = null
    var shopBookmarkEvent: ShopInfoEvent.ShopBookmarkEvent? = null

    /**
     * Written only on the main thread inside loadVisibleSections; sections exposes it read-only.
     */
    private val sectionsLiveData = MutableLiveData<List<ShopInfoViewType>>()
    val sections: LiveData<List<ShopInfoViewType>>
        get() = sectionsLiveData

    /**
     * Acts as a gate: a bookmark request starts only while this reports disposed. RxJava marks a
     * Single subscription disposed once it succeeds or fails, which lets the next request start.
     */
    private var bookmarkDisposable: Disposable = EmptyDisposable()

    override fun onCleared() {
        // Stops a bookmark request that is still running, so its callbacks and tracking do not run
        // after the view model is cleared.
        bookmarkDisposable.dispose()
        super.onCleared()
    }

    fun trackScreenView() {
        ratTracker.track(buildPageViewParam())
        // Stored only after the page view has been sent, so the event above is built before this
        // global value changes.
        RatConstants.value = RatFormatter.joinSscAndPgn("shop", "shop_top")
    }

    /**
     * The caller's position goes unchanged into the content position of the click event.
     */
    fun trackShareButtonTap(position: Int) {
        val trackerParam = ClickTrackerParam()
        trackerParam.setReferrerBySectionAndPage("shop", "shop_top")
        trackerParam.setTargetElement("share_button.Tap")
        trackerParam.setContentsPos(position)
        ratTracker.track(trackerParam)
    }

    fun showPopupMenu(
        context: Context,
        popupMenuListener: CommonPopupMenuListener
    ) {
        val pageId = RatFormatter.joinSscAndPgn("shop_top", "shop")
        val menuItemListener = MenuItemListener(ratTracker, pageId)
        // A new factory is built on each call, so menus never reuse a previous context.
        popupMenuListenerFactory =
            CommonPopupMenuListenerFactory(
                context,
                prefectureProvider,
                bookmarkRepository,
                menuItemListener
            )
        // The factory was just assigned, so this block always runs; the caller's listener is
        // attached to the new menu.
        popupMenuListenerFactory?.let {
            popupMenu = CommonPopupMenu(
                context,
                ratTracker,
                it,
                "shop_top",
                ichibaInAppLoginManager
            ).apply { listener = popupMenuListener }
        }
    }

    /**
     * The Single emits the full sectionTypes list, not the filtered one; the filtered list reaches
     * callers only through sections. Switching to the main thread is needed because LiveData.value
     * may only be set there.
     */
    fun loadVisibleSections(itemDetailInfoHolder: ItemDetailInfoHolder): Single<ArrayList<ShopInfoViewType>> {
        return Single.just(sectionTypes)
            .compose(Transformers.defaultSingle())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { viewTypes ->
                val visibleSection = ArrayList<ShopInfoViewType>()
                viewTypes.forEach { sectionType ->
                    val sectionVisibility =
                        sectionType.getVisibility(itemDetailInfoHolder)
                    // Example: if only ShopTopSection and ShareSection return Show, sections
                    // becomes [ShopTopSection, ShareSection].
                    if (sectionVisibility is SectionVisibility.Show) {
                        visibleSection.add(sectionType)
                    }
                }
                sectionsLiveData.value = visibleSection
            }
    }

    fun addBookmarkItem(
        shopId: Long?,
        itemId: Long?,
        onSuccess: (bookmarkStatusCode: BookmarkStatusCode) -> Unit,
        onError: () -> Unit
    ) {
        // If either id is null or a bookmark request is still running, nothing happens and neither
        // callback runs.
        if (bookmarkDisposable.isDisposed && shopId != null && itemId != null) {
            val addBookmarkParam = BookmarkItemAddParam.Builder()
                .shopId(shopId)
                .itemId(itemId)
                .build()

            bookmarkDisposable = bookmarkRepository.addItemBookmark(addBookmarkParam)
                .compose(Transformers.defaultSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { itemResponse ->
                    val response = itemResponse.body?.bookmarkItemAddInfo?.data
                    val bookmarkStatusCode = BookmarkStatusCode.parse(
                        response?.status?.code
                    )
                    // A bookmark that already exists counts as success too; any other parsed code
                    // goes to onError.
                    if (bookmarkStatusCode == BookmarkStatusCode.Success.NewRecordCreated
                        || bookmarkStatusCode == BookmarkStatusCode.Success.RecordExists
                    ) {
                        onSuccess(bookmarkStatusCode)
                    } else {
                        onError.invoke()
                    }
                }
                .doOnError {
                    onError.invoke()
                }
                .subscribe({ }, { })
        }
    }

    /**
     * itemId is used only for tracking; the request carries just the shop id, widened to Long.
     */
    fun addBookmarkShop(
        itemId: Int?,
        shopId: Int?,
        shopUrl: String?,
        pos: Int,
        onSuccess: (status: Int?) -> Unit,
        onError: (Throwable?) -> Unit
    ) {
        if (bookmarkDisposable.isDisposed && shopId != null) {
            val addBookmarkShopParam = BookmarkShopAddParam.Builder()
                .apply {
                    shopId(shopId.toLong())
                }
                .build()

            bookmarkDisposable = bookmarkRepository.addShopBookmark(addBookmarkShopParam)
                .compose(Transformers.defaultSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { shopResponse ->
                    val status = shopResponse.body?.bookmarkShopAddInfo?.data?.status?.code
                    // The raw code is compared with the API values of the two success codes,
                    // without going through parse.
                    if (status == BookmarkStatusCode.Success.NewRecordCreated.apiValue ||
                        status == BookmarkStatusCode.Success.RecordExists.apiValue
                    ) {
                        onSuccess.invoke(status)
                        this.trackBookmarkShopResult(itemId, shopId, shopUrl, pos, true)
                    } else {
                        // onError receives null for an unsuccessful status code and the Throwable
                        // when the request itself fails.
                        onError.invoke(null)
                        this.trackBookmarkShopResult(itemId, shopId, shopUrl, pos, false)
                    }
                }
                .doOnError {
                    onError.invoke(it)
                    this.trackBookmarkShopResult(itemId, shopId, shopUrl, pos, false)
                }
                .subscribe({ }, { })
        } else {
            // Reached when shopId is null or a request is running: the attempt is tracked as
            // failed and neither callback runs.
            this.trackBookmarkShopResult(itemId, shopId, shopUrl, pos, false)
        }
    }

    fun trackEvent(param: RatTrackerParam) {
        ratTracker.track(param)
    }

    /**
     * Builds one click event for a shop bookmark attempt, with success deciding the bookmark-add
     * flag.
     */
    private fun trackBookmarkShopResult(itemId: Int? , shopId: Int? , shopUrl: String? , pos: Int, success: Boolean) {
        val param = ItemClickTrackerParam()
        with(param) {
            eventType = "click"
            setActionType(ClickTrackerParam.RatClickTrackerActionType.CLICK)
            setReferrerBySectionAndPage("shop", "shop_top")
            setTargetElement(RatFormatter.buildTrackingKey("shop", "shop_top", ClickTrackerParam.RatClickTrackerActionType.ADD.action, null))
            // The positions stay fixed at 1,1 whatever pos is. The caller's pos goes separately
            // into the content position.
            setPositions(intArrayOf(1, 1))
            // When called from the early branch with a null shopId, this puts the string "null".
            putParam("shopid", shopId.toString())
            setShopUrl(shopUrl ?: "")
            setContentsPos(pos)
            // The item id is added only when both ids exist, passed as strings with the shop id
            // first.
            if(itemId != null && shopId != null) {
                setItemId(shopId.toString(), itemId.toString())
            }
            setBookmarkAdd(success)
        }
        ratTracker.track(param)
    }

    /**
     * Page view event: version 2, page name shop_top, page type shop_item, site section shop.
     */
    fun buildPageViewParam() = PageViewTrackerParam().apply {
        version = PAGE_VERSION
        setPageName(PAGE_ID)
        setPageType("shop_item")
        setSsc("shop")
    }

    companion object {
        private const val PAGE_VERSION = 2L
        private const val PAGE_ID = "shop_top"
    }
}
