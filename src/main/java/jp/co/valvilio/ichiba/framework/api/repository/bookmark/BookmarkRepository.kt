/*
 * Declares the bookmark data contract for item bookmarks, shop bookmarks, item bookmark lists,
 * memos, item moves and tabs. The three list reads take a tag, parameters and a forceRefresh flag,
 * the same shape as the cached benefits calculation read. Each of those reads has an isCacheValid
 * overload for its parameter type that returns a CacheState. Mutations take only a parameter
 * object and return their own response type, with no tag or refresh flag.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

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
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.lib.cache.CacheState

interface BookmarkRepository {

    /**
     * The tag and BookmarkItemListParam taken here are also the inputs of the matching
     * isCacheValid overload below.
     */
    suspend fun getBookmarkItem(
        tag: String,
        param: BookmarkItemListParam,
        forceRefresh: Boolean
    ): BookmarkItemListResponse

    suspend fun addBookmarkItem(param: BookmarkItemAddParam): BookmarkItemAddResponse

    suspend fun deleteBookmarkItem(param: BookmarkItemDeleteParam): BookmarkItemDeleteResponse

    /**
     * Unlike the other reads, this one takes no tag, parameters or refresh flag, and it has no
     * isCacheValid overload.
     */
    suspend fun getTabs(): TabsResponse

    /**
     * Shop counterpart of getBookmarkItem, with the same tag, parameter and forceRefresh shape and
     * its own isCacheValid overload.
     */
    suspend fun getBookmarkShop(
        tag: String,
        param: BookmarkShopListParam,
        forceRefresh: Boolean
    ): BookmarkShopListResponse

    suspend fun addBookmarkShop(param: BookmarkShopAddParam): BookmarkShopAddResponse

    suspend fun deleteBookmarkShop(param: BookmarkShopDeleteParam): BookmarkShopDeleteResponse

    /**
     * Its parameter type BookmarkItemListGetParam differs from getBookmarkItem's
     * BookmarkItemListParam, and that type alone decides which isCacheValid overload applies.
     */
    suspend fun getItemBookmarkList(
        tag: String,
        param: BookmarkItemListGetParam,
        forceRefresh: Boolean
    ): BookmarkItemListGetResponse

    suspend fun addItemBookmarkList(param: BookmarkItemListAddParam): BookmarkItemListAddResponse

    suspend fun deleteItemBookmarkList(param: BookmarkItemListDeleteParam): BookmarkItemListDeleteResponse

    suspend fun updateItemBookmarkList(param: BookmarkItemListUpdateParam): BookmarkItemListUpdateResponse

    /**
     * One call covers both adding and updating a memo, using the add parameter and response types
     * for either case.
     */
    suspend fun addOrUpdateBookmarkMemo(param: BookmarkItemMemoAddParam): BookmarkItemMemoAddResponse

    suspend fun deleteBookmarkMemo(param: BookmarkItemMemoDeleteParam): BookmarkItemMemoDeleteResponse

    suspend fun moveBookmarkItem(param: BookmarkItemMoveParam): BookmarkItemMoveResponse

    /**
     * The three overloads are resolved at compile time by parameter type, one for each tag-taking
     * read above, and each returns a CacheState for the given tag and param.
     */
    suspend fun isCacheValid(tag: String, param: BookmarkItemListParam): CacheState

    suspend fun isCacheValid(tag: String, param: BookmarkShopListParam): CacheState

    suspend fun isCacheValid(tag: String, param: BookmarkItemListGetParam): CacheState

    companion object {
        /**
         * Compile-time constant whose value equals its own name; because it is const it can be
         * used in annotations and when branches.
         */
        const val TAG_SHOP_BOOKMARK = "TAG_SHOP_BOOKMARK"
    }

}
