/*
 * Routes a tapped popup menu entry to a handler chosen by the entry's runtime type. For bookmark
 * add and delete entries, it also sends a click tracking event built from the entry and its
 * bundle. Every handler returns true, and only an entry of no listed type gets false. The four
 * builders share one pattern. Each casts its inputs and fills a ClickTrackerParam with the event
 * type, action, referrer and a target element derived from the referrer. It then attaches ids or
 * prices and a conversion number fed by the bundle's bookmark result.
 */
package jp.co.valvilio.ichiba.widget.popupmenu

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker

/**
 * The referrer is used both as the event's referrer and as the prefix of its target element.
 */
open class MenuItemListener(
    val ratTracker: RatTracker,
    val referrer: String
) {

    /**
     * Open so subclasses can override the routing; the individual handlers are final by Kotlin's
     * default, so changed behaviour has to go through this method.
     */
    open fun handleMenuItemClick(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean {
        return when (menuItem) {
            is MenuItemItemsInShop -> handleItemsInShop(menuItem, bundle)
            is MenuItemRelatedItems -> handleRelatedItems(menuItem, bundle)
            is MenuItemShopCategory -> handleShopCategory(menuItem, bundle)
            is MenuItemPointDetail -> handlePointDetail(menuItem, bundle)
            is MenuItemReviewItem -> handleReviewItem(menuItem, bundle)
            is MenuItemReviewShop -> handleReviewShop(menuItem, bundle)
            is MenuItemBookmarkItemAdd -> handleBookmarkItemAdd(menuItem, bundle)
            is MenuItemBookmarkShopAdd -> handleBookmarkShopAdd(menuItem, bundle)
            is MenuItemBookmarkedItem -> handleBookmarkedItemOrShop(menuItem, bundle)
            is MenuItemBookmarkedShop -> handleBookmarkedItemOrShop(menuItem, bundle)
            is MenuItemBookmarkItemDelete -> handleBookmarkItemDelete(menuItem, bundle)
            is MenuItemBookmarkShopDelete -> handleBookmarkShopDelete(menuItem, bundle)
            is MenuItemPostToRoom -> handlePostToRoom(menuItem, bundle)
            is MenuItemViewInRoom -> handleViewInRoom(menuItem, bundle)
            is MenuItemShareItem -> handleShareItem(menuItem, bundle)
            is MenuItemShareShop -> handleShareShop(menuItem, bundle)
            else -> return false
        }
    }

    /**
     * Like the other non-bookmark handlers, this one does nothing beyond reporting the click as
     * handled.
     */
    fun handleItemsInShop(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean = true

    fun handleRelatedItems(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean = true

    fun handleShopCategory(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean = true

    fun handlePointDetail(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean = true

    fun handleReviewItem(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean = true

    fun handleReviewShop(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean = true

    /**
     * The param is built before tracking; if the casts in the builder throw, nothing is tracked.
     */
    fun handleBookmarkItemAdd(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean {
        ratTracker.track(createBookmarkItemAddParam(menuItem, bundle))
        return true
    }

    fun handleBookmarkShopAdd(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean {
        ratTracker.track(createBookmarkShopAddParam(menuItem, bundle))
        return true
    }

    fun handleBookmarkedItemOrShop(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean = true

    fun handleBookmarkItemDelete(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean {
        ratTracker.track(createBookmarkItemDeleteParam(menuItem, bundle))
        return true
    }

    fun handleBookmarkShopDelete(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean {
        ratTracker.track(createBookmarkShopDeleteParam(menuItem, bundle))
        return true
    }

    fun handlePostToRoom(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean = true

    fun handleViewInRoom(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean = true

    fun handleShareItem(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean = true

    fun handleShareShop(menuItem: MenuItem, bundle: MenuItemListenerBundle?): Boolean = true

    /**
     * Requires menuItem to be a MenuItemBookmarkItemAdd and bundle to be a non-null
     * BookmarkMenuItemListenerBundle, otherwise the casts throw. After these statements Kotlin
     * smart-casts both, so price, genre, tags and shopUrl can be read directly.
     */
    @VisibleForTesting
    fun createBookmarkItemAddParam(menuItem: MenuItem, bundle: MenuItemListenerBundle?): ClickTrackerParam {
        menuItem as MenuItemBookmarkItemAdd
        bundle as BookmarkMenuItemListenerBundle
        return ClickTrackerParam().apply {
            eventType = "click"
            actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
            setReferrer(referrer)
            // For a referrer of "search", the target element becomes "search.Add".
            targetElement = "$referrer.Add"
            putValue("itemid", bundle.itemId.toString())
            putValue("price", menuItem.price.toString())
            // Genres and tags are sent as arrays, while the id and price are sent as strings.
            putArray("igenre", menuItem.genre.toTypedArray())
            putArray("itag", menuItem.tags.toTypedArray())
            putParam("shopurl", menuItem.shopUrl)
            // The conversion number is keyed by event name and takes its value from the bundle's
            // bookmark result.
            setConversionNumber("bookmark_add", bundle.bookmarkResult)
        }
    }

    /**
     * Reads every value from the bundle, which must be a non-null BookmarkMenuShopListenerBundle;
     * the menu item is not cast here.
     */
    @VisibleForTesting
    fun createBookmarkShopAddParam(menuItem: MenuItem, bundle: MenuItemListenerBundle?): ClickTrackerParam {
        bundle as BookmarkMenuShopListenerBundle
        return ClickTrackerParam().apply {
            eventType = "click"
            actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
            setReferrer(referrer)
            targetElement = "$referrer.Add"
            putValue("shopid", bundle.shopId.toString())
            // The shop code, converted to text, goes under the shopurl key.
            putParam("shopurl", bundle.shopCode.toString())
            setConversionNumber("bookmark_add_shop", bundle.bookmarkResult)
        }
    }

    /**
     * Has the same casting precondition as the item add builder, but with
     * MenuItemBookmarkItemDelete; the target element ends in ".Delete", e.g. "search.Delete".
     */
    @VisibleForTesting
    fun createBookmarkItemDeleteParam(menuItem: MenuItem, bundle: MenuItemListenerBundle?): ClickTrackerParam {
        menuItem as MenuItemBookmarkItemDelete
        bundle as BookmarkMenuItemListenerBundle
        return ClickTrackerParam().apply {
            eventType = "click"
            actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
            setReferrer(referrer)
            targetElement = "$referrer.Delete"
            putValue("itemid", bundle.itemId.toString())
            putValue("price", menuItem.price.toString())
            setConversionNumber("bookmark_delete", bundle.bookmarkResult)
            @Suppress("USELESS_CAST")
            val bookmarkedShopId = bundle.shopId as Long?
            bookmarkedShopId ?.let {
                putValue("shopidlist", it)
            }
        }
    }

    /**
     * Unlike the shop add builder, this one takes the shop id from the menu item and the shop code
     * from the bundle, so both casts must succeed.
     */
    @VisibleForTesting
    fun createBookmarkShopDeleteParam(menuItem: MenuItem, bundle: MenuItemListenerBundle?): ClickTrackerParam {
        menuItem as MenuItemBookmarkShopDelete
        bundle as BookmarkMenuShopListenerBundle
        return ClickTrackerParam().apply {
            eventType = "click"
            actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
            setReferrer(referrer)
            targetElement = "$referrer.Delete"
            putValue("shopurllist", bundle.shopCode.toString())
            @Suppress("USELESS_CAST")
            val bookmarkedShopId = menuItem.shopId as Int?
            bookmarkedShopId ?.let {
                putValue("shopidlist", it)
            }
            setConversionNumber("bookmark_delete_shop", bundle.bookmarkResult)
        }
    }
}
