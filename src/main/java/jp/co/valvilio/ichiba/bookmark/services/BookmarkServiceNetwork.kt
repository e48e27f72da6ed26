/*
 * Sends each bookmark operation to the backend through BffApi, implementing the same
 * BookmarkService interface as the cache-backed variant. Every method takes one path: wrap the
 * incoming param in its matching Request type, call createRequest() on it, pass the result to the
 * matching bffApi method and return that Single unchanged. Nothing here subscribes, retries,
 * switches schedulers or stores responses, so timing, threading and errors are whatever the BffApi
 * Single provides. The class holds no state besides bffApi, so calls need no particular order.
 */
package jp.co.valvilio.ichiba.bookmark.services

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.bookmark.item.add.BookmarkItemAddParam
import jp.co.valvilio.ichiba.bff.bookmark.item.add.BookmarkItemAddRequest
import jp.co.valvilio.ichiba.bff.bookmark.item.add.BookmarkItemAddResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.delete.BookmarkItemDeleteParam
import jp.co.valvilio.ichiba.bff.bookmark.item.delete.BookmarkItemDeleteRequest
import jp.co.valvilio.ichiba.bff.bookmark.item.delete.BookmarkItemDeleteResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.get.BookmarkItemListParam
import jp.co.valvilio.ichiba.bff.bookmark.item.get.BookmarkItemListRequest
import jp.co.valvilio.ichiba.bff.bookmark.item.get.BookmarkItemListResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.list.add.BookmarkItemListAddParam
import jp.co.valvilio.ichiba.bff.bookmark.item.list.add.BookmarkItemListAddRequest
import jp.co.valvilio.ichiba.bff.bookmark.item.list.add.BookmarkItemListAddResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.list.delete.BookmarkItemListDeleteParam
import jp.co.valvilio.ichiba.bff.bookmark.item.list.delete.BookmarkItemListDeleteRequest
import jp.co.valvilio.ichiba.bff.bookmark.item.list.delete.BookmarkItemListDeleteResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.list.get.BookmarkItemListGetParam
import jp.co.valvilio.ichiba.bff.bookmark.item.list.get.BookmarkItemListGetRequest
import jp.co.valvilio.ichiba.bff.bookmark.item.list.get.BookmarkItemListGetResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.list.update.BookmarkItemListUpdateParam
import jp.co.valvilio.ichiba.bff.bookmark.item.list.update.BookmarkItemListUpdateRequest
import jp.co.valvilio.ichiba.bff.bookmark.item.list.update.BookmarkItemListUpdateResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.memo.add.BookmarkItemMemoAddParam
import jp.co.valvilio.ichiba.bff.bookmark.item.memo.add.BookmarkItemMemoAddRequest
import jp.co.valvilio.ichiba.bff.bookmark.item.memo.add.BookmarkItemMemoAddResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteParam
import jp.co.valvilio.ichiba.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteRequest
import jp.co.valvilio.ichiba.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.move.BookmarkItemMoveParam
import jp.co.valvilio.ichiba.bff.bookmark.item.move.BookmarkItemMoveRequest
import jp.co.valvilio.ichiba.bff.bookmark.item.move.BookmarkItemMoveResponse
import jp.co.valvilio.ichiba.bff.bookmark.shop.add.BookmarkShopAddParam
import jp.co.valvilio.ichiba.bff.bookmark.shop.add.BookmarkShopAddRequest
import jp.co.valvilio.ichiba.bff.bookmark.shop.add.BookmarkShopAddResponse
import jp.co.valvilio.ichiba.bff.bookmark.shop.delete.BookmarkShopDeleteParam
import jp.co.valvilio.ichiba.bff.bookmark.shop.delete.BookmarkShopDeleteRequest
import jp.co.valvilio.ichiba.bff.bookmark.shop.delete.BookmarkShopDeleteResponse
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShopListParam
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShopListRequest
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShopListResponse

class BookmarkServiceNetwork(val bffApi: BffApi) : BookmarkService {

    /**
     * tag and ttl belong to the shared interface signature but are not used here, so every call
     * goes to the network whatever they hold; the request is built from param alone.
     */
    override fun getItemBookmarksWithTtl(tag: String, ttl: Long, param: BookmarkItemListParam): Single<BookmarkItemListResponse> {
        return bffApi.getItemBookmark(BookmarkItemListRequest(param).createRequest())
    }

    /**
     * Item bookmarks and shop bookmarks go to separate endpoints: addItemBookmark here and
     * addShopBookmark below, each with its own request type.
     */
    override fun addItemBookmark(param: BookmarkItemAddParam): Single<BookmarkItemAddResponse> {
        return bffApi.addItemBookmark(BookmarkItemAddRequest(param).createRequest())
    }

    /**
     * The memo methods map to BffApi methods with Bookmark in their names: addItemMemo calls
     * addItemBookmarkMemo, and deleteItemMemo calls deleteItemBookmarkMemo.
     */
    override fun addItemMemo(param: BookmarkItemMemoAddParam): Single<BookmarkItemMemoAddResponse> {
        return bffApi.addItemBookmarkMemo(BookmarkItemMemoAddRequest(param).createRequest())
    }

    override fun addShopBookmark(param: BookmarkShopAddParam): Single<BookmarkShopAddResponse> {
        return bffApi.addShopBookmark(BookmarkShopAddRequest(param).createRequest())
    }

    /**
     * The move request is built from BookmarkItemMoveParam alone, and no cached list state is
     * consulted first.
     */
    override fun moveItemBookmark(param: BookmarkItemMoveParam): Single<BookmarkItemMoveResponse> {
        return bffApi.moveItemBookmark(BookmarkItemMoveRequest(param).createRequest())
    }

    /**
     * The list-level mutations (delete, update and add) call the ItemBookmarkList endpoints, which
     * are separate from the per-item deleteItemBookmark call below.
     */
    override fun deleteItemList(param: BookmarkItemListDeleteParam): Single<BookmarkItemListDeleteResponse> {
        return bffApi.deleteItemBookmarkList(BookmarkItemListDeleteRequest(param).createRequest())
    }

    override fun updateItemList(param: BookmarkItemListUpdateParam): Single<BookmarkItemListUpdateResponse> {
        return bffApi.updateItemBookmarkList(BookmarkItemListUpdateRequest(param).createRequest())
    }

    override fun deleteItemBookmark(param: BookmarkItemDeleteParam): Single<BookmarkItemDeleteResponse> {
        return bffApi.deleteItemBookmark(BookmarkItemDeleteRequest(param).createRequest())
    }

    override fun deleteItemMemo(param: BookmarkItemMemoDeleteParam): Single<BookmarkItemMemoDeleteResponse> {
        return bffApi.deleteItemBookmarkMemo(BookmarkItemMemoDeleteRequest(param).createRequest())
    }

    override fun deleteShopBookmark(param: BookmarkShopDeleteParam): Single<BookmarkShopDeleteResponse> {
        return bffApi.deleteShopBookmark(BookmarkShopDeleteRequest(param).createRequest())
    }


    override fun addItemList(param: BookmarkItemListAddParam): Single<BookmarkItemListAddResponse> {
        return bffApi.addItemBookmarkList(BookmarkItemListAddRequest(param).createRequest())
    }

    /**
     * As with the item bookmark read, tag and ttl are ignored here; getShopBookmark receives only
     * the request built from param.
     */
    override fun getShopListWithTtl(tag: String, ttl: Long, param: BookmarkShopListParam): Single<BookmarkShopListResponse> {
        return bffApi.getShopBookmark(BookmarkShopListRequest(param).createRequest())
    }

    /**
     * Calls getItemBookmarkList, which is a different endpoint from the getItemBookmark call used
     * by getItemBookmarksWithTtl; both methods ignore tag and ttl.
     */
    override fun getItemListWithTtl(tag: String, ttl: Long, param: BookmarkItemListGetParam): Single<BookmarkItemListGetResponse> {
        return bffApi.getItemBookmarkList(BookmarkItemListGetRequest(param).createRequest())
    }
}
