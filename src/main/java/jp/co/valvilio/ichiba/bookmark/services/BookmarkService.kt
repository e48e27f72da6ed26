/*
 * Declares the service calls behind bookmark data: reads of item list collections, item bookmarks
 * and shop bookmarks, plus add, move, update and delete operations for bookmarks, memos and lists.
 * Each call returns an RxJava Single that emits one response or one error. The three reads take a
 * tag and a Long ttl before the param, while every mutation takes its param alone. Where
 * BookmarkRepository's reads take a forceRefresh flag, these take an explicit ttl instead.
 */
package jp.co.valvilio.ichiba.bookmark.services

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

interface BookmarkService {
    /**
     * Reads item list collections; argument order is tag, ttl, then param, and the signature does
     * not fix the unit of ttl.
     */
    fun getItemListWithTtl(tag: String, ttl: Long, param: BookmarkItemListGetParam): Single<BookmarkItemListGetResponse>
    /**
     * Same list-creation param and response types as BookmarkRepository.addItemList.
     */
    fun addItemList(param: BookmarkItemListAddParam): Single<BookmarkItemListAddResponse>
    /**
     * Same tag, ttl and param order as getItemListWithTtl, but returns bookmarked items rather
     * than item list collections.
     */
    fun getItemBookmarksWithTtl(tag: String, ttl: Long, param: BookmarkItemListParam): Single<BookmarkItemListResponse>
    /**
     * Shop counterpart of getItemBookmarksWithTtl, with the same argument order.
     */
    fun getShopListWithTtl(tag: String, ttl: Long, param: BookmarkShopListParam): Single<BookmarkShopListResponse>
    /**
     * From here on, each method takes only its param, with no tag or ttl, and mirrors the
     * repository method of the same name and types.
     */
    fun moveItemBookmark(param: BookmarkItemMoveParam): Single<BookmarkItemMoveResponse>
    fun deleteItemList(param: BookmarkItemListDeleteParam): Single<BookmarkItemListDeleteResponse>
    fun updateItemList(param: BookmarkItemListUpdateParam): Single<BookmarkItemListUpdateResponse>
    fun addItemBookmark(param: BookmarkItemAddParam): Single<BookmarkItemAddResponse>
    fun addItemMemo(param: BookmarkItemMemoAddParam): Single<BookmarkItemMemoAddResponse>
    fun addShopBookmark(param: BookmarkShopAddParam): Single<BookmarkShopAddResponse>
    /**
     * Deletes a single item bookmark, whereas deleteItemList removes a whole list.
     */
    fun deleteItemBookmark(param: BookmarkItemDeleteParam): Single<BookmarkItemDeleteResponse>
    fun deleteItemMemo(param: BookmarkItemMemoDeleteParam): Single<BookmarkItemMemoDeleteResponse>
    /**
     * Shop counterpart of deleteItemBookmark, taking its own param and response types.
     */
    fun deleteShopBookmark(param: BookmarkShopDeleteParam): Single<BookmarkShopDeleteResponse>
}
