/*
 * Declares the data contract the bookmark screens use: the tab list, shop and item bookmark lists,
 * item list collections, and add, move, update and delete operations for bookmarks, memos and
 * lists. Every method returns an RxJava Single, so each subscription yields exactly one response
 * or one error. The three list reads take a tag, a param and a forceRefresh flag, and the shop and
 * item bookmark reads each have a companion that emits a CacheState for the same tag and param
 * instead of the data.
 */
package jp.co.valvilio.ichiba.bookmark.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.bookmark.item.add.BookmarkItemAddParam
import jp.co.valvilio.ichiba.bff.bookmark.item.add.BookmarkItemAddResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.delete.BookmarkItemDeleteParam
import jp.co.valvilio.ichiba.bff.bookmark.item.delete.BookmarkItemDeleteResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.get.BookmarkItemListParam
import jp.co.valvilio.ichiba.bff.bookmark.item.get.BookmarkItemListResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.list.add.BookmarkItemListAddParam
import jp.co.valvilio.ichiba.bff.bookmark.item.list.add.BookmarkItemListAddResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.list.delete.BookmarkItemListDeleteParam
import jp.co.valvilio.ichiba.bff.bookmark.item.list.delete.BookmarkItemListDeleteResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.list.get.BookmarkItemListGetParam
import jp.co.valvilio.ichiba.bff.bookmark.item.list.get.BookmarkItemListGetResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.list.update.BookmarkItemListUpdateParam
import jp.co.valvilio.ichiba.bff.bookmark.item.list.update.BookmarkItemListUpdateResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.memo.add.BookmarkItemMemoAddParam
import jp.co.valvilio.ichiba.bff.bookmark.item.memo.add.BookmarkItemMemoAddResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteParam
import jp.co.valvilio.ichiba.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.move.BookmarkItemMoveParam
import jp.co.valvilio.ichiba.bff.bookmark.item.move.BookmarkItemMoveResponse
import jp.co.valvilio.ichiba.bff.bookmark.shop.add.BookmarkShopAddParam
import jp.co.valvilio.ichiba.bff.bookmark.shop.add.BookmarkShopAddResponse
import jp.co.valvilio.ichiba.bff.bookmark.shop.delete.BookmarkShopDeleteParam
import jp.co.valvilio.ichiba.bff.bookmark.shop.delete.BookmarkShopDeleteResponse
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShopListParam
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShopListResponse
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.tab.TabsResponse

interface BookmarkRepository {
    /**
     * Takes no arguments; BookmarkMainService declares the same signature.
     */
    fun getTabs(): Single<TabsResponse>

    /**
     * Pass the same tag and param to getShopListCacheState to ask about this exact read.
     */
    fun getShopList(
        tag: String,
        param: BookmarkShopListParam,
        forceRefresh: Boolean
    ): Single<BookmarkShopListResponse>

    /**
     * Emits only a CacheState, so the cache can be checked without loading the shop list itself.
     */
    fun getShopListCacheState(
        tag: String,
        param: BookmarkShopListParam
    ): Single<CacheState>

    fun getItemBookmarks(
        tag: String,
        param: BookmarkItemListParam,
        forceRefresh: Boolean
    ): Single<BookmarkItemListResponse>

    /**
     * Item counterpart of getShopListCacheState, keyed by the same tag and param as
     * getItemBookmarks.
     */
    fun getItemBookmarksCacheState(
        tag: String,
        param: BookmarkItemListParam
    ): Single<CacheState>

    /**
     * Each mutation takes only its param, with no tag or forceRefresh, so nothing in these
     * signatures ties a change to a cached read; refreshing a list afterwards is up to the caller.
     */
    fun moveItemBookmark(param: BookmarkItemMoveParam): Single<BookmarkItemMoveResponse>

    fun deleteItemList(param: BookmarkItemListDeleteParam): Single<BookmarkItemListDeleteResponse>

    fun updateItemList(param: BookmarkItemListUpdateParam): Single<BookmarkItemListUpdateResponse>

    fun addItemBookmark(param: BookmarkItemAddParam): Single<BookmarkItemAddResponse>

    fun addItemMemo(param: BookmarkItemMemoAddParam): Single<BookmarkItemMemoAddResponse>

    fun addShopBookmark(param: BookmarkShopAddParam): Single<BookmarkShopAddResponse>

    fun deleteItemBookmark(param: BookmarkItemDeleteParam): Single<BookmarkItemDeleteResponse>

    fun deleteItemMemo(param: BookmarkItemMemoDeleteParam): Single<BookmarkItemMemoDeleteResponse>

    fun deleteShopBookmark(param: BookmarkShopDeleteParam): Single<BookmarkShopDeleteResponse>

    fun addItemList(param: BookmarkItemListAddParam): Single<BookmarkItemListAddResponse>

    /**
     * Reads the item list collections that addItemList, updateItemList and deleteItemList change,
     * unlike getItemBookmarks; it has no cache-state companion.
     */
    fun fetchItemLists(
        tag: String,
        param: BookmarkItemListGetParam,
        forceRefresh: Boolean
    ): Single<BookmarkItemListGetResponse>
}
