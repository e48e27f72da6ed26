/*
 * Turns taps on a shared popup menu into actions: createListener maps each menu item type to a
 * MenuItemClickListener, and execute receives the shop id, shop code and item id of the tapped
 * entry. Navigation and share actions start an activity on the stored context at once. Bookmark
 * actions call the BookmarkRepository as Rx Singles and, once each call ends, send a result bundle
 * to menuItemListener. Problems show up as snackbars attached to the optional parentView, or as an
 * error dialog. Listeners keep no state between taps, and each bookmark request keeps its own
 * result flag.
 */
package jp.co.valvilio.ichiba.widget.popupmenu

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import jp.co.valvilio.android.App
import jp.co.valvilio.android.R
import jp.co.valvilio.android.benefitscalculation.BenefitsCalculationActivity
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.bff.bookmark.item.add.BookmarkItemAddParam
import jp.co.valvilio.ichiba.bff.bookmark.item.delete.BookmarkItemDeleteParam
import jp.co.valvilio.ichiba.bff.bookmark.shop.add.BookmarkShopAddParam
import jp.co.valvilio.ichiba.bff.bookmark.shop.delete.BookmarkShopDeleteParam
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.common.ErrorDialogHelper
import jp.co.valvilio.ichiba.framework.util.ShareUtil
import jp.co.valvilio.ichiba.itemrecommendation.ItemRecommendationActivity
import jp.co.valvilio.ichiba.itemrecommendation.ItemRecommendationInfo
import jp.co.valvilio.ichiba.navigation.ShopTop
import jp.co.valvilio.ichiba.review.ReviewActivity
import jp.co.valvilio.ichiba.review.main.ReviewTab
import jp.co.valvilio.ichiba.shop.launcher.FallbackType
import jp.co.valvilio.ichiba.shop.launcher.ShopTopBuilder
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.widget.SnackBar

/**
 * The context is used for every activity start, string lookup, snackbar and error dialog; the
 * class is open so a subclass can override createListener to remap or add menu items.
 */
open class CommonPopupMenuListenerFactory(
    val context: Context,
    private val prefectureProvider: DefaultPrefectureProvider,
    val bookmarkRepository: BookmarkRepository,
    val menuItemListener: MenuItemListener,
    private val parentView: View? = null,
) {
    init {
        context is App
    }

    /**
     * Runs the item-add bookmark flow without a menu tap, passing a null shop code; the listener
     * comes from createListener, so a subclass override applies here too, and if it returns null
     * nothing happens.
     */
    fun addBookmarkItem(shopId: Long, itemId: Long) {
        val menuItem = MenuItemBookmarkItemAdd()
        val listener = createListener(menuItem)
        listener?.execute(menuItem, shopId, null, itemId)
    }

    /**
     * Prefers the shop code over the numeric shop id; for example code "abc", id 12 and item 34
     * give "abc:34", a null code with the same ids gives "12:34", and a null item id gives null
     * whatever the shop values are.
     */
    fun buildItemKey(shopId: Long?, shopCode: String?, itemId: Long?): String? {
        if (shopCode != null && itemId != null) {
            return "$shopCode:$itemId"
        }
        if (shopId != null && itemId != null) {
            return "$shopId:$itemId"
        }
        return null
    }

    fun createBookmarkItemAddBundle(
        menuItem: MenuItem,
        shopId: Long?,
        itemId: Long?,
        bookmarkResult: Int,
    ): MenuItemListenerBundle {
        // The cast throws ClassCastException for any other item type, so this builder must only be
        // paired with item-add menu items.
        menuItem as MenuItemBookmarkItemAdd
        // The key joins both ids with a slash, e.g. 12 and 34 give "12/34"; a null id is rendered
        // by the string template as the text "null".
        return BookmarkMenuItemListenerBundle("$shopId/$itemId", bookmarkResult)
    }

    fun createBookmarkItemAddListener(): CommonPopupMenu.MenuItemClickListener =
        object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(
                menuItem: MenuItem,
                shopId: Long?,
                shopCode: String?,
                itemId: Long?,
            ): Boolean {
                // Without both ids no request is made and no bundle reaches menuItemListener; the
                // error helper returns true, the same value as the success path.
                if (shopId == null || itemId == null) {
                    return showBookmarkAddError()
                }

                // becomes 1 once a new bookmark has been created
                var bookmarkResult = 0
                // The request runs asynchronously and execute returns true before the response
                // arrives, so the outcome reaches callers only through handleMenuItemClick in
                // doFinally.
                bookmarkRepository
                    .addItemBookmark(
                        BookmarkItemAddParam.Builder()
                            .shopId(shopId)
                            .itemId(itemId)
                            .build()
                    )
                    .compose(Transformers.defaultAndroidSingle())
                    .doOnSuccess {
                        // The raw status code is null if any layer of the body is missing; parse
                        // turns it into a status type. A new record sets the flag to 1, an
                        // existing record only shows the update snackbar and leaves 0, and any
                        // other parsed result shows the add error.
                        when (BookmarkStatusCode.parse(it.body?.bookmarkItemAddInfo?.data?.status?.code)) {
                            is BookmarkStatusCode.Success.NewRecordCreated -> {
                                showSnackBar(R.string.snackbar_bookmark_add)
                                bookmarkResult = 1
                            }
                            is BookmarkStatusCode.Success.RecordExists -> showSnackBar(R.string.snackbar_bookmark_update)
                            else -> showBookmarkAddError()
                        }
                    }
                    .doOnError { showBookmarkAddError() }
                    .doFinally {
                        // doFinally runs after doOnSuccess or doOnError, and also on disposal, so
                        // the bundle sees the final flag: 1 only for a newly created record, 0 for
                        // an existing record, an unexpected code or a failure.
                        val bundle = createBookmarkItemAddBundle(menuItem, shopId, itemId, bookmarkResult)
                        menuItemListener.handleMenuItemClick(menuItem, bundle)
                    }
                    .subscribe()

                return true
            }
        }

    fun createBookmarkItemDeleteBundle(
        menuItem: MenuItem,
        shopId: Long?,
        itemId: Long?,
        bookmarkResult: Int,
    ): MenuItemListenerBundle {
        menuItem as MenuItemBookmarkItemDelete
        return BookmarkMenuItemListenerBundle("$shopId/$itemId", bookmarkResult, shopId)
    }

    fun createBookmarkItemDeleteListener(): CommonPopupMenu.MenuItemClickListener =
        object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(
                menuItem: MenuItem,
                shopId: Long?,
                shopCode: String?,
                itemId: Long?,
            ): Boolean {
                (menuItem as MenuItemBookmarkItemDelete).let { menuItemBookmarkDelete ->
                    if (menuItemBookmarkDelete.sbmItemId == null) {
                        // The delete request needs sbmItemId from the menu item itself, not the
                        // itemId argument; without it, no request is sent, the action listener is
                        // not called and no bundle is reported.
                        return showBookmarkDeleteError()
                    }

                    // becomes 1 once the bookmark has been deleted
                    var bookmarkResult = 0
                    // The not-null assertion is covered by the check above; the id is converted
                    // with toInt before being wrapped in the delete parameter.
                    bookmarkRepository
                        .deleteItemBookmark(BookmarkItemDeleteParam(menuItemBookmarkDelete.sbmItemId!!.toInt()))
                        .compose(Transformers.defaultAndroidSingle())
                        .doOnSuccess {
                            // Any successful response counts as deleted, because the status code
                            // is not inspected here as it is in the add flows; the action listener
                            // hears true before the snackbar appears.
                            menuItemBookmarkDelete.actionListener?.onActionCompleted(menuItemBookmarkDelete, true)
                            showSnackBar(R.string.snackbar_bookmark_delete)
                            bookmarkResult = 1
                        }
                        .doOnError { throwable ->
                            menuItemBookmarkDelete.actionListener?.onActionCompleted(menuItemBookmarkDelete, false)
                            // On failure the action listener hears false and an error dialog is
                            // built from the throwable, while the add flows show a snackbar.
                            showErrorDialog(throwable)
                        }
                        .doFinally {
                            // Unlike the add bundle, the delete bundle also carries the shopId
                            // argument as an extra value.
                            val bundle = createBookmarkItemDeleteBundle(menuItem, shopId, itemId, bookmarkResult)
                            menuItemListener.handleMenuItemClick(menuItem, bundle)
                        }
                        .subscribe()
                }

                return true
            }
        }

    fun createBookmarkShopAddBundle(
        menuItem: MenuItem,
        shopId: Long?,
        bookmarkResult: Int,
    ): MenuItemListenerBundle {
        menuItem as MenuItemBookmarkShopAdd
        // The shop code comes from the menu item, not from the shopCode argument; a null value
        // becomes the text "null" through the template.
        return BookmarkMenuShopListenerBundle("$shopId", "${menuItem.shopCode}", bookmarkResult)
    }

    fun createBookmarkShopAddListener(): CommonPopupMenu.MenuItemClickListener =
        object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(
                menuItem: MenuItem,
                shopId: Long?,
                shopCode: String?,
                itemId: Long?,
            ): Boolean {
                // A shop bookmark needs only the shop id; the shop code and item id are not sent
                // with the request.
                if (shopId == null) {
                    return showBookmarkAddError()
                }

                // becomes 1 once a new bookmark has been created
                var bookmarkResult = 0
                bookmarkRepository
                    .addShopBookmark(BookmarkShopAddParam.Builder().shopId(shopId).build())
                    .compose(Transformers.defaultAndroidSingle())
                    .doOnSuccess {
                        // Here the raw code is compared with the apiValue constants directly,
                        // without parse; a null code or any unmatched value falls through to the
                        // add error.
                        val statusCode = it?.body?.bookmarkShopAddInfo?.data?.status?.code
                        when (statusCode) {
                            BookmarkStatusCode.Success.NewRecordCreated.apiValue -> {
                                showSnackBar(R.string.snackbar_bookmark_add)
                                bookmarkResult = 1
                            }
                            BookmarkStatusCode.Success.RecordExists.apiValue -> {
                                showSnackBar(R.string.snackbar_bookmark_update)
                            }
                            else -> {
                                showBookmarkAddError()
                            }
                        }
                    }
                    .doOnError { showBookmarkAddError() }
                    .doFinally {
                        // Same finishing rule as the item flow: the flag is 1 only when a new shop
                        // bookmark was created.
                        val bundle = createBookmarkShopAddBundle(menuItem, shopId, bookmarkResult)
                        menuItemListener.handleMenuItemClick(menuItem, bundle)
                    }
                    .subscribe()

                return true
            }
        }

    fun createBookmarkShopBundle(
        shopId: Long?,
        shopCode: String?,
        bookmarkResult: Int,
    ): MenuItemListenerBundle {
        // The shop code is passed through as given and may stay null, whereas the add bundle
        // always turns it into a string.
        return BookmarkMenuShopListenerBundle("$shopId", shopCode, bookmarkResult)
    }

    fun createBookmarkShopDeleteListener(): CommonPopupMenu.MenuItemClickListener =
        object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(
                menuItem: MenuItem,
                shopId: Long?,
                shopCode: String?,
                itemId: Long?,
            ): Boolean {
                (menuItem as MenuItemBookmarkShopDelete).let { menuItemBookmarkDelete ->
                    if (menuItemBookmarkDelete.shopId == null) {
                        // The check uses the shopId stored on the menu item; that value is what
                        // gets deleted, while the shopId argument only goes into the bundle.
                        return showBookmarkDeleteError()
                    }

                    // becomes 1 once the bookmark has been deleted
                    var bookmarkResult = 0
                    bookmarkRepository
                        .deleteShopBookmark(BookmarkShopDeleteParam(menuItemBookmarkDelete.shopId!!.toInt()))
                        .compose(Transformers.defaultAndroidSingle())
                        .doOnSuccess {
                            menuItemBookmarkDelete.actionListener?.onActionCompleted(menuItemBookmarkDelete, true)
                            showSnackBar(R.string.snackbar_bookmark_delete)
                            bookmarkResult = 1
                        }
                        .doOnError { throwable ->
                            menuItemBookmarkDelete.actionListener?.onActionCompleted(menuItemBookmarkDelete, false)
                            showErrorDialog(throwable)
                        }
                        .doFinally {
                            // The bundle is built from execute's shopId and shopCode arguments,
                            // not from the menu item's own shopId.
                            val bundle = createBookmarkShopBundle(shopId, shopCode, bookmarkResult)
                            menuItemListener.handleMenuItemClick(menuItem, bundle)
                        }
                        .subscribe()
                }

                return true
            }
        }

    /**
     * Used for MenuItemBookmarkedItem and MenuItemBookmarkedShop: a tap on them does nothing and
     * still returns true.
     */
    fun createDoNothingListener(): CommonPopupMenu.MenuItemClickListener =
        object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(
                menuItem: MenuItem,
                shopId: Long?,
                shopCode: String?,
                itemId: Long?,
            ): Boolean = true
        }

    fun createItemsInShopListener(): CommonPopupMenu.MenuItemClickListener =
        object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(
                menuItem: MenuItem,
                shopId: Long?,
                shopCode: String?,
                itemId: Long?,
            ): Boolean {
                // A menu item of any other type returns true without navigating, since its shop
                // name and URL could not be read.
                if (menuItem !is MenuItemItemsInShop) {
                    return true
                }

                // Opens the shop top with the item entry point, passing both identifiers and the
                // NativeSearch fallback type to the builder.
                context.startActivity(
                    ShopTopBuilder()
                        .setShopId(shopId)
                        .setShopCode(shopCode)
                        .setShopName(menuItem.shopName)
                        .setShopUrl(menuItem.shopUrl)
                        .setEntryPoint(ShopTop.item)
                        .setFallbackType(FallbackType.NativeSearch)
                        .build(context)
                )
                return true
            }
        }

    /**
     * The is-checks run top to bottom and the first match wins; any type not listed yields null,
     * so callers must cope with a missing listener. Subclasses can override and fall back to super
     * for the shared types.
     */
    open fun createListener(menuItem: MenuItem): CommonPopupMenu.MenuItemClickListener? {
        return when (menuItem) {
            is MenuItemItemsInShop -> createItemsInShopListener()
            is MenuItemRelatedItems -> createRelatedItemsListener()
            is MenuItemShopCategory -> createShopCategoryListener()
            is MenuItemPointDetail -> createPointDetailListener()
            is MenuItemReviewItem -> createReviewItemListener()
            is MenuItemReviewShop -> createReviewShopListener()
            is MenuItemBookmarkItemAdd -> createBookmarkItemAddListener()
            is MenuItemBookmarkShopAdd -> createBookmarkShopAddListener()
            is MenuItemBookmarkedItem -> createDoNothingListener()
            is MenuItemBookmarkedShop -> createDoNothingListener()
            is MenuItemBookmarkItemDelete -> createBookmarkItemDeleteListener()
            is MenuItemBookmarkShopDelete -> createBookmarkShopDeleteListener()
            is MenuItemPostToRoom -> createPostToRoomListener()
            is MenuItemViewInRoom -> createViewInRoomListener()
            is MenuItemShareItem -> createShareItemListener()
            is MenuItemShareShop -> createShareShopListener()
            else -> null
        }
    }

    fun createPointDetailListener(): CommonPopupMenu.MenuItemClickListener =
        object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(
                menuItem: MenuItem,
                shopId: Long?,
                shopCode: String?,
                itemId: Long?,
            ): Boolean {
                // Both ids are required; they are passed to the intent as strings, together with
                // the menu item's ref, ssc and pgn values.
                if (itemId == null || shopId == null) {
                    return showItemNotFoundError()
                }

                menuItem as MenuItemPointDetail
                context.startActivity(
                    BenefitsCalculationActivity.Companion.createIntent(
                        context,
                        itemId.toString(),
                        shopId.toString(),
                        menuItem.ref,
                        menuItem.ssc,
                        menuItem.pgn
                    )
                )

                return true
            }
        }

    fun createPostToRoomListener(): CommonPopupMenu.MenuItemClickListener =
        object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(
                menuItem: MenuItem,
                shopId: Long?,
                shopCode: String?,
                itemId: Long?,
            ): Boolean {
                menuItem as MenuItemPostToRoom
                // The key follows buildItemKey, so shop code "abc" with item 34 gives "abc:34"
                // even when the numeric shop id is also present.
                val itemKey = buildItemKey(shopId, shopCode, itemId)

                // Both the key and the menu item's scid must be non-empty before a share intent is
                // built.
                if (itemKey.isNullOrEmpty() || menuItem.scid.isNullOrEmpty()) {
                    return showItemNotFoundError()
                }

                // let returns Unit after starting the activity, so the result is true whenever
                // ShareUtil produced an intent, and false only when it returned null.
                return ShareUtil.createShareItemToRoomIntent(context, itemKey, menuItem.scid)?.let {
                    context.startActivity(it)
                } != null
            }
        }

    fun createRelatedItemsListener(): CommonPopupMenu.MenuItemClickListener =
        object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(
                menuItem: MenuItem,
                shopId: Long?,
                shopCode: String?,
                itemId: Long?,
            ): Boolean {
                // Recommendations need both ids; a missing one shows the item-not-found snackbar
                // instead.
                return if (shopId == null || itemId == null) {
                    showItemNotFoundError()
                } else {
                    startRecommendation(shopId, itemId)
                    true
                }
            }

            fun startRecommendation(shopId: Long, itemId: Long) {
                val itemRecommendationInfo = ItemRecommendationInfo(shopId, itemId)
                context.startActivity(
                    ItemRecommendationActivity.Companion.createIntent(
                        context,
                        itemRecommendationInfo
                    )
                )
            }
        }

    fun createReviewItemListener(): CommonPopupMenu.MenuItemClickListener =
        object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(
                menuItem: MenuItem,
                shopId: Long?,
                shopCode: String?,
                itemId: Long?,
            ): Boolean {
                buildItemKey(shopId, shopCode, itemId)
                menuItem as MenuItemReviewItem
                // The ids and shop code are passed on even when null, a missing postage becomes
                // Postage.Unknown, and the review screen opens on its item tab.
                context.startActivity(
                    ReviewActivity.Companion.createIntent(
                        context,
                        itemId,
                        menuItem.itemName,
                        menuItem.imageUrl,
                        menuItem.itemPrice,
                        menuItem.postage ?: Postage.Unknown,
                        menuItem.genreId,
                        shopId,
                        shopCode,
                        menuItem.shopName,
                        menuItem.shopUrl,
                        ReviewTab.Item
                    )
                )

                return true
            }
        }

    fun createReviewShopListener(): CommonPopupMenu.MenuItemClickListener =
        object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(
                menuItem: MenuItem,
                shopId: Long?,
                shopCode: String?,
                itemId: Long?,
            ): Boolean {
                // Shop reviews open through the shop top with the review entry point and the
                // NativeReview fallback type.
                if (menuItem !is MenuItemReviewShop) return true
                context.startActivity(
                    ShopTopBuilder()
                        .setShopId(shopId)
                        .setShopUrl(menuItem.shopUrl)
                        .setShopCode(shopCode)
                        .setShopName(menuItem.shopName)
                        .setEntryPoint(ShopTop.review)
                        .setFallbackType(FallbackType.NativeReview)
                        .build(context)
                )
                return true
            }
        }

    fun createShareItemListener(): CommonPopupMenu.MenuItemClickListener =
        object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(
                menuItem: MenuItem,
                shopId: Long?,
                shopCode: String?,
                itemId: Long?,
            ): Boolean {
                menuItem as MenuItemShareItem
                return shareItem(menuItem.itemUrl, menuItem.itemName)
            }

            fun shareItem(itemUrl: String?, itemName: String?): Boolean {
                // Item shares always take the scid from the app's string resource, while shop
                // shares take it from the menu item and use an empty string when it is null.
                val scid = context.getString(R.string.scid_share)
                return ShareUtil.createShareIntent(context, itemUrl, itemName, scid)?.let {
                    context.startActivity(it)
                } != null
            }
        }

    fun createShareShopListener(): CommonPopupMenu.MenuItemClickListener =
        object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(
                menuItem: MenuItem,
                shopId: Long?,
                shopCode: String?,
                itemId: Long?,
            ): Boolean {
                menuItem as MenuItemShareShop
                return shareShop(shopCode, menuItem.shopName, menuItem.shopUrl, menuItem.scid)
            }

            fun shareShop(
                shopCode: String?,
                shopName: String?,
                shopUrl: String?,
                scid: String?,
            ): Boolean {
                // Returns false only when ShareUtil returns no intent; the shopCode parameter is
                // not used in building the share.
                return ShareUtil.createShareIntent(context, shopUrl, shopName, scid.orEmpty())?.let {
                    context.startActivity(it)
                } != null
            }
        }

    fun createShopCategoryListener(): CommonPopupMenu.MenuItemClickListener =
        object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(
                menuItem: MenuItem,
                shopId: Long?,
                shopCode: String?,
                itemId: Long?,
            ): Boolean {
                // Nothing happens when shopId is null; the return inside let leaves execute
                // itself, not just the lambda.
                shopId?.let {
                    if (menuItem !is MenuItemShopCategory) return true
                    val url = context.getString(R.string.item_shop_menu_category_url_format).format(shopCode)
                    // With a scid the URL gets it added through WebViewHelper, or becomes an empty
                    // string if that call returns null; without a scid the formatted URL is used
                    // unchanged.
                    val shopUrl = menuItem.scid?.let { scid -> WebViewHelper.addScid(url, scid, true) ?: "" } ?: url

                    context.startActivity(
                        ShopTopBuilder()
                            .setShopId(it)
                            .setShopUrl(shopUrl)
                            .setShopCode(shopCode)
                            .setEntryPoint(ShopTop.category)
                            .build(context)
                    )
                }

                return true
            }
        }

    fun createViewInRoomListener(): CommonPopupMenu.MenuItemClickListener =
        object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(
                menuItem: MenuItem,
                shopId: Long?,
                shopCode: String?,
                itemId: Long?,
            ): Boolean {
                menuItem as MenuItemViewInRoom

                // A null or empty room URL shows the not-found snackbar; otherwise the page opens
                // in the app's web view.
                return if (menuItem.roomItemUrl.isNullOrEmpty()) {
                    showItemNotFoundError()
                } else {
                    WebViewHelper.openInWebView(context, menuItem.roomItemUrl)
                    true
                }
            }
        }

    /**
     * The error helpers return true so that execute can return their result directly.
     */
    fun showBookmarkAddError(): Boolean {
        showSnackBar(R.string.snackbar_bookmark_add_error)
        return true
    }

    fun showBookmarkDeleteError(): Boolean {
        showSnackBar(R.string.snackbar_bookmark_delete_error)
        return true
    }

    fun showItemNotFoundError(): Boolean {
        showSnackBar(R.string.snackbar_notfound_item)
        return true
    }

    fun showErrorDialog(throwable: Throwable): Boolean {
        ErrorDialogHelper.showErrorDialog(context, throwable)
        return true
    }

    /**
     * Every snackbar uses the long duration and passes the optional parentView, which is null
     * unless the constructor was given one.
     */
    fun showSnackBar(@StringRes resId: Int) {
        SnackBar.showWithResId(
            context,
            resId,
            SnackBar.Duration.Long,
            null,
            null,
            parentView
        )
    }

    companion object
}
