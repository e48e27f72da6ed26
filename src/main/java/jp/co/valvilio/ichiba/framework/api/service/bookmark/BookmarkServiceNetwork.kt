/*
 * Implements the bookmark service by sending each operation to one matching BffApi endpoint, with
 * no caching, retry or local state. Every method takes the same path: its parameter object is
 * wrapped in an operation-specific request type, and createRequest() builds the argument BffApi
 * takes. The call BffApi returns is run through executeWithLog and then bodyElseException, and the
 * whole chain runs inside inIO. Nothing here catches exceptions, so any failure raised by those
 * steps reaches the caller of the suspend function. The methods share only the injected bffApi and
 * need no particular call order.
 */
package jp.co.valvilio.ichiba.framework.api.service.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddRequest
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete.BookmarkItemDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete.BookmarkItemDeleteRequest
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete.BookmarkItemDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListRequest
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add.BookmarkItemListAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add.BookmarkItemListAddRequest
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add.BookmarkItemListAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.delete.BookmarkItemListDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.delete.BookmarkItemListDeleteRequest
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.delete.BookmarkItemListDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetRequest
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.update.BookmarkItemListUpdateParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.update.BookmarkItemListUpdateRequest
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.update.BookmarkItemListUpdateResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.add.BookmarkItemMemoAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.add.BookmarkItemMemoAddRequest
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.add.BookmarkItemMemoAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteRequest
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.move.BookmarkItemMoveParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.move.BookmarkItemMoveRequest
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.move.BookmarkItemMoveResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add.BookmarkShopAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add.BookmarkShopAddRequest
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add.BookmarkShopAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete.BookmarkShopDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete.BookmarkShopDeleteRequest
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete.BookmarkShopDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopListParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopListRequest
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopListResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

/**
 * The injected bffApi is the only state, and every method uses it, so replacing it (for example
 * with a test double) changes where each operation is sent.
 */
class BookmarkServiceNetwork(
    private val bffApi: BffApi
) : BookmarkService {
    /**
     * Adds an item bookmark through addItemBookmark. The return type is non-null, so a caller gets
     * either a BookmarkItemAddResponse from bodyElseException or an exception, never a null
     * result.
     */
    override suspend fun addBookmarkItem(
        param: BookmarkItemAddParam
    ): BookmarkItemAddResponse = inIO {
        // Each step uses the result of the one before. createRequest() builds the argument,
        // executeWithLog runs on the call that bffApi returns, and bodyElseException takes the
        // response from that executed result.
        bffApi.addItemBookmark(BookmarkItemAddRequest(param).createRequest()).executeWithLog().bodyElseException()
    }

    /**
     * Shop bookmarks have their own request type and their own endpoint, addShopBookmark, separate
     * from the item bookmark calls.
     */
    override suspend fun addBookmarkShop(
        param: BookmarkShopAddParam
    ): BookmarkShopAddResponse = inIO {
        bffApi.addShopBookmark(BookmarkShopAddRequest(param).createRequest()).executeWithLog().bodyElseException()
    }

    /**
     * Creates an item bookmark list through addItemBookmarkList. The list operations use the
     * BookmarkItemListAdd, Delete, Get and Update types.
     */
    override suspend fun addItemBookmarkList(
        param: BookmarkItemListAddParam
    ): BookmarkItemListAddResponse = inIO {
        bffApi.addItemBookmarkList(BookmarkItemListAddRequest(param).createRequest()).executeWithLog()
            .bodyElseException()
    }

    /**
     * Adding a memo and updating one both go through the same addItemBookmarkMemo endpoint with
     * the same BookmarkItemMemoAddRequest. This class has no separate update call.
     */
    override suspend fun addOrUpdateBookmarkMemo(
        param: BookmarkItemMemoAddParam
    ): BookmarkItemMemoAddResponse = inIO {
        bffApi.addItemBookmarkMemo(BookmarkItemMemoAddRequest(param).createRequest()).executeWithLog()
            .bodyElseException()
    }

    /**
     * Removes a single item bookmark through deleteItemBookmark. This is separate from
     * deleteItemBookmarkList, which takes BookmarkItemListDeleteParam.
     */
    override suspend fun deleteBookmarkItem(
        param: BookmarkItemDeleteParam
    ): BookmarkItemDeleteResponse = inIO {
        bffApi.deleteItemBookmark(BookmarkItemDeleteRequest(param).createRequest()).executeWithLog()
            .bodyElseException()
    }

    /**
     * Memo removal has its own endpoint, deleteItemBookmarkMemo, so deleting a memo goes through a
     * different call than deleting the bookmark itself.
     */
    override suspend fun deleteBookmarkMemo(
        param: BookmarkItemMemoDeleteParam
    ): BookmarkItemMemoDeleteResponse = inIO {
        bffApi.deleteItemBookmarkMemo(BookmarkItemMemoDeleteRequest(param).createRequest()).executeWithLog()
            .bodyElseException()
    }

    /**
     * Shop counterpart of deleteBookmarkItem, sent to deleteShopBookmark.
     */
    override suspend fun deleteBookmarkShop(
        param: BookmarkShopDeleteParam
    ): BookmarkShopDeleteResponse = inIO {
        bffApi.deleteShopBookmark(BookmarkShopDeleteRequest(param).createRequest()).executeWithLog()
            .bodyElseException()
    }

    /**
     * Deletes an item bookmark list through deleteItemBookmarkList.
     */
    override suspend fun deleteItemBookmarkList(
        param: BookmarkItemListDeleteParam
    ): BookmarkItemListDeleteResponse = inIO {
        bffApi.deleteItemBookmarkList(BookmarkItemListDeleteRequest(param).createRequest()).executeWithLog()
            .bodyElseException()
    }

    /**
     * The type names BookmarkItemListParam and BookmarkItemListRequest can mislead. This fetches
     * item bookmarks through getItemBookmark, while fetching item bookmark lists is
     * getItemBookmarkList with the BookmarkItemListGet types.
     */
    override suspend fun getBookmarkItem(
        tag: String,
        ttl: Long,
        param: BookmarkItemListParam
    ): BookmarkItemListResponse = inIO {
        bffApi.getItemBookmark(BookmarkItemListRequest(param).createRequest()).executeWithLog().bodyElseException()
    }

    /**
     * Shop counterpart of getBookmarkItem, sent to getShopBookmark with the BookmarkShopList
     * types.
     */
    override suspend fun getBookmarkShop(
        tag: String,
        ttl: Long,
        param: BookmarkShopListParam
    ): BookmarkShopListResponse = inIO {
        bffApi.getShopBookmark(BookmarkShopListRequest(param).createRequest()).executeWithLog().bodyElseException()
    }

    /**
     * Fetches item bookmark lists through getItemBookmarkList. Do not confuse
     * BookmarkItemListGetParam with the BookmarkItemListParam used by getBookmarkItem.
     */
    override suspend fun getItemBookmarkList(
        tag: String,
        ttl: Long,
        param: BookmarkItemListGetParam
    ): BookmarkItemListGetResponse = inIO {
        bffApi.getItemBookmarkList(BookmarkItemListGetRequest(param).createRequest()).executeWithLog()
            .bodyElseException()
    }

    /**
     * Sends BookmarkItemMoveRequest to moveItemBookmark. Which bookmark moves and where it goes is
     * defined by the param.
     */
    override suspend fun moveBookmarkItem(
        param: BookmarkItemMoveParam
    ): BookmarkItemMoveResponse = inIO {
        bffApi.moveItemBookmark(BookmarkItemMoveRequest(param).createRequest()).executeWithLog().bodyElseException()
    }

    /**
     * Updates an existing item bookmark list through updateItemBookmarkList, the last of the list
     * operations that sit beside add, delete and get.
     */
    override suspend fun updateItemBookmarkList(
        param: BookmarkItemListUpdateParam
    ): BookmarkItemListUpdateResponse = inIO {
        bffApi.updateItemBookmarkList(BookmarkItemListUpdateRequest(param).createRequest()).executeWithLog()
            .bodyElseException()
    }
}
