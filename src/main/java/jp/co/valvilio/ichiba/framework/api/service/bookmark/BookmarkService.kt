/*
 * Declares thirteen suspend operations on bookmarked items, shops, item lists and memos, and each
 * one returns a nullable response. Ten of them take only their own param object. The other three,
 * getItemBookmarkList, getBookmarkItem and getBookmarkShop, also take tag and ttl.
 * getBenefitsCalculation takes the same pair, and its cache implementation builds its key from tag
 * and passes ttl to the lookup. Since every result is nullable, callers must handle null for each
 * method, and this interface does not say when null is returned.
 */
package jp.co.valvilio.ichiba.framework.api.service.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete.BookmarkItemDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete.BookmarkItemDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add.BookmarkItemListAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add.BookmarkItemListAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.delete.BookmarkItemListDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.delete.BookmarkItemListDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.update.BookmarkItemListUpdateParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.update.BookmarkItemListUpdateResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.add.BookmarkItemMemoAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.add.BookmarkItemMemoAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.move.BookmarkItemMoveParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.move.BookmarkItemMoveResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add.BookmarkShopAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add.BookmarkShopAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete.BookmarkShopDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete.BookmarkShopDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopListParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopListResponse

/**
 * Every method suspends, so calls must come from a coroutine or another suspend function. Nothing
 * declared here fixes an order between the calls, so any sequencing, such as adding before moving
 * or deleting, is up to the caller.
 */
interface BookmarkService {

    /**
     * Each operation has its own param and response type. A delete of an item, a shop or a whole
     * item list therefore cannot be swapped for another, even though the three signatures have the
     * same shape. The same holds for the add methods and for the memo pair.
     */
    suspend fun deleteBookmarkItem(param: BookmarkItemDeleteParam): BookmarkItemDeleteResponse?

    suspend fun deleteBookmarkShop(param: BookmarkShopDeleteParam): BookmarkShopDeleteResponse?

    suspend fun deleteItemBookmarkList(param: BookmarkItemListDeleteParam): BookmarkItemListDeleteResponse?

    suspend fun addBookmarkItem(param: BookmarkItemAddParam): BookmarkItemAddResponse?

    suspend fun addBookmarkShop(param: BookmarkShopAddParam): BookmarkShopAddResponse?

    suspend fun getItemBookmarkList(tag: String, ttl: Long, param: BookmarkItemListGetParam): BookmarkItemListGetResponse?

    suspend fun moveBookmarkItem(param: BookmarkItemMoveParam): BookmarkItemMoveResponse?

    suspend fun addItemBookmarkList(param: BookmarkItemListAddParam): BookmarkItemListAddResponse?

    suspend fun addOrUpdateBookmarkMemo(param: BookmarkItemMemoAddParam): BookmarkItemMemoAddResponse?

    suspend fun deleteBookmarkMemo(param: BookmarkItemMemoDeleteParam): BookmarkItemMemoDeleteResponse?

    suspend fun getBookmarkItem(tag: String, ttl: Long, param: BookmarkItemListParam): BookmarkItemListResponse?

    suspend fun getBookmarkShop(tag: String, ttl: Long, param: BookmarkShopListParam): BookmarkShopListResponse?

    suspend fun updateItemBookmarkList(param: BookmarkItemListUpdateParam): BookmarkItemListUpdateResponse?
}
