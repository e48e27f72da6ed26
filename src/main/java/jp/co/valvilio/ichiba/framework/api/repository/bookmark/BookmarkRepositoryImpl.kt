/*
 * Routes bookmark reads, writes and cache checks for items, shops and item lists to a network or
 * cache service, plus a tab lookup answered by a local service. Every call is wrapped in inIO and
 * goes through a RepositoryHelper, which gets a cache strategy, a block that calls the chosen
 * service, and a save block that receives that service and the response. Reads store their results
 * keyed by tag and param. The isCacheValid overloads let a caller check a cached entry first and
 * drop its group when it is not usable.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.common.ApiConst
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
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkMainService
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkMainServiceLocal
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO

/**
 * The class has one override per repository operation, which is why the function-count rule is
 * suppressed.
 */
@Suppress("TooManyFunctions")
class BookmarkRepositoryImpl(
    mainLocalService: BookmarkMainServiceLocal,
    networkService: BookmarkServiceNetwork,
    private val cacheService: BookmarkServiceCache
) : BookmarkRepository {

    /**
     * Holds only the Local source, which is what getTabs asks for with CacheStrategy.Local; the
     * main local service itself is not kept as a field.
     */
    private val bookmarkMainServiceHelper: RepositoryHelper<BookmarkMainService> = repositoryHelperOf(
        DataSource.Local to mainLocalService
    )

    /**
     * Pairs the network and cache services for every bookmark call. cacheService is also kept as a
     * field so the isCacheValid overloads can call invalidateGroup on it directly, outside the
     * helper.
     */
    private val bookmarkServiceHelper: RepositoryHelper<BookmarkService> = repositoryHelperOf(
        DataSource.Network to networkService,
        DataSource.Cache to cacheService
    )

    /**
     * Always yields a CacheState for the cached item list under tag and param; a failed check
     * yields Invalid instead of throwing.
     */
    override suspend fun isCacheValid(tag: String, param: BookmarkItemListParam): CacheState =
        inIO {
            // Any exception from the helper becomes CacheState.Invalid rather than reaching the
            // caller. This includes the NullPointerException that !! throws when the helper
            // returns null.
            runCatching {
                // Only the Cache source is consulted, and the save block is a no-op, so a state
                // check never writes to the cache.
                bookmarkServiceHelper.execute(
                    CacheStrategy.Cache,
                    { itemCacheState(it, tag, param) },
                    { _, _ -> }
                )!!
            }.getOrElse {
                CacheState.Invalid
            }.also {
                // This runs outside runCatching, so an exception from invalidateGroup propagates
                // to the caller. It fires both for a real Invalid state and for a failed check: if
                // itemCacheState throws, the cached group for param is still dropped.
                if (it == CacheState.Invalid) {
                    cacheService.invalidateGroup(param)
                }
            }
        }

    /**
     * Same flow as the BookmarkItemListParam overload, but the state comes from
     * itemListGetCacheState and the group cleared is keyed by a BookmarkItemListGetParam.
     */
    override suspend fun isCacheValid(tag: String, param: BookmarkItemListGetParam): CacheState =
        inIO {
            runCatching {
                bookmarkServiceHelper.execute(
                    CacheStrategy.Cache,
                    { itemListGetCacheState(it, tag, param) },
                    { _, _ -> }
                )!!
            }.getOrElse {
                CacheState.Invalid
            }.also {
                if (it == CacheState.Invalid) {
                    cacheService.invalidateGroup(param)
                }
            }
        }

    /**
     * Same flow again for shop lists, using shopCacheState and clearing the group for the shop
     * param.
     */
    override suspend fun isCacheValid(tag: String, param: BookmarkShopListParam): CacheState =
        inIO {
            runCatching {
                bookmarkServiceHelper.execute(
                    CacheStrategy.Cache,
                    { shopCacheState(it, tag, param) },
                    { _, _ -> }
                )!!
            }.getOrElse {
                CacheState.Invalid
            }.also {
                if (it == CacheState.Invalid) {
                    cacheService.invalidateGroup(param)
                }
            }
        }

    /**
     * Mutations run with NetworkReplaceCache. The save block writes nothing from the response into
     * the cache but drops the cached list group the change affects, and the same holds for every
     * add, update, move and delete below.
     */
    override suspend fun addBookmarkItem(param: BookmarkItemAddParam): BookmarkItemAddResponse =
        inIO {
            // The save block skips invalidation when the response is null. If the helper then
            // yields null, the !! throws NullPointerException to the caller, because no mutation
            // catches it the way isCacheValid does.
            bookmarkServiceHelper.execute(
                CacheStrategy.NetworkReplaceCache,
                { it.addBookmarkItem(param) },
                { service, response -> response?.let { invalidateBookmarkItemAdd(service, it) } }
            )!!
        }

    override suspend fun addBookmarkShop(param: BookmarkShopAddParam): BookmarkShopAddResponse =
        inIO {
            // Cache clearing goes through invalidateBookmarkShopAdd; null and error handling match
            // addBookmarkItem.
            bookmarkServiceHelper.execute(
                CacheStrategy.NetworkReplaceCache,
                { it.addBookmarkShop(param) },
                { service, response -> response?.let { invalidateBookmarkShopAdd(service, it) } }
            )!!
        }

    override suspend fun addItemBookmarkList(
        param: BookmarkItemListAddParam
    ): BookmarkItemListAddResponse = inIO {
        // Clearing goes through invalidateItemBookmarkListAdd, with the same null handling as the
        // other mutations.
        bookmarkServiceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { it.addItemBookmarkList(param) },
            { service, response -> response?.let { invalidateItemBookmarkListAdd(service, it) } }
        )!!
    }

    override suspend fun addOrUpdateBookmarkMemo(
        param: BookmarkItemMemoAddParam
    ): BookmarkItemMemoAddResponse = inIO {
        // Adding and updating a memo share one service call and one clearing step,
        // invalidateOrUpdateBookmarkMemo.
        bookmarkServiceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { it.addOrUpdateBookmarkMemo(param) },
            { service, response -> response?.let { invalidateOrUpdateBookmarkMemo(service, it) } }
        )!!
    }

    override suspend fun deleteBookmarkItem(
        param: BookmarkItemDeleteParam
    ): BookmarkItemDeleteResponse = inIO {
        // Each delete builds a new invalidator object on every call and invokes it as a function
        // with the service and the non-null response, so no invalidator state carries over between
        // calls.
        bookmarkServiceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { it.deleteBookmarkItem(param) },
            { service, response -> response?.let { BookmarkItemDeleteInvalidator()(service, it) } }
        )!!
    }

    override suspend fun deleteBookmarkMemo(
        param: BookmarkItemMemoDeleteParam
    ): BookmarkItemMemoDeleteResponse = inIO {
        // Same per-call invalidator pattern as deleteBookmarkItem, using
        // BookmarkMemoDeleteInvalidator.
        bookmarkServiceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { it.deleteBookmarkMemo(param) },
            { service, response -> response?.let { BookmarkMemoDeleteInvalidator()(service, it) } }
        )!!
    }

    override suspend fun deleteBookmarkShop(
        param: BookmarkShopDeleteParam
    ): BookmarkShopDeleteResponse = inIO {
        // Same pattern, using BookmarkShopDeleteInvalidator.
        bookmarkServiceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { it.deleteBookmarkShop(param) },
            { service, response -> response?.let { BookmarkShopDeleteInvalidator()(service, it) } }
        )!!
    }

    override suspend fun deleteItemBookmarkList(
        param: BookmarkItemListDeleteParam
    ): BookmarkItemListDeleteResponse = inIO {
        // Same pattern, using BookmarkItemListDeleteInvalidator.
        bookmarkServiceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { it.deleteItemBookmarkList(param) },
            { service, response -> response?.let { BookmarkItemListDeleteInvalidator()(service, it) } }
        )!!
    }

    /**
     * With forceRefresh set, NetworkReplaceCache is used; otherwise Standard. The save block
     * stores a non-empty response through BookmarkItemCacheWriter, keyed by the same tag and param passed in
     * here.
     */
    override suspend fun getBookmarkItem(
        tag: String,
        param: BookmarkItemListParam,
        forceRefresh: Boolean
    ): BookmarkItemListResponse = inIO {
        // The writer object is passed as the save block itself, so it has to accept (service,
        // response) like the lambdas the mutations pass. The tag and ApiConst.bookmarkTTL go to
        // the service call along with param.
        bookmarkServiceHelper.execute(
            when (forceRefresh) {
                // forceRefresh true picks NetworkReplaceCache; false falls to the else branch and
                // picks Standard.
                true -> CacheStrategy.NetworkReplaceCache
                else -> CacheStrategy.Standard
            },
            { it.getBookmarkItem(tag, ApiConst.bookmarkTTL, param) },
            BookmarkItemCacheWriter(tag, param)
        )!!
    }

    /**
     * Same strategy choice as getBookmarkItem; a non-empty response is saved through BookmarkShopCacheWriter with
     * the given tag and param.
     */
    override suspend fun getBookmarkShop(
        tag: String,
        param: BookmarkShopListParam,
        forceRefresh: Boolean
    ): BookmarkShopListResponse = inIO {
        // Uses the same TTL constant as getBookmarkItem. A null result from the helper throws
        // through !!.
        bookmarkServiceHelper.execute(
            when (forceRefresh) {
                true -> CacheStrategy.NetworkReplaceCache
                else -> CacheStrategy.Standard
            },
            { it.getBookmarkShop(tag, ApiConst.bookmarkTTL, param) },
            BookmarkShopCacheWriter(tag, param)
        )!!
    }

    /**
     * Same strategy choice as getBookmarkItem; a non-empty response is saved through BookmarkItemListCacheWriter
     * with the given tag and param.
     */
    override suspend fun getItemBookmarkList(
        tag: String,
        param: BookmarkItemListGetParam,
        forceRefresh: Boolean
    ): BookmarkItemListGetResponse = inIO {
        // This read passes ApiConst.bookmarkListTTL, a separate constant from the bookmarkTTL used
        // by the item and shop reads.
        bookmarkServiceHelper.execute(
            when (forceRefresh) {
                true -> CacheStrategy.NetworkReplaceCache
                else -> CacheStrategy.Standard
            },
            { it.getItemBookmarkList(tag, ApiConst.bookmarkListTTL, param) },
            BookmarkItemListCacheWriter(tag, param)
        )!!
    }

    /**
     * Served only through the local-only helper.
     */
    override suspend fun getTabs(): TabsResponse = inIO {
        // Uses the Local strategy with a no-op save block, so nothing is cached here. A null
        // result throws through !!.
        bookmarkMainServiceHelper.execute(CacheStrategy.Local, { it.getTabs() }, { _, _ -> })!!
    }

    override suspend fun moveBookmarkItem(
        param: BookmarkItemMoveParam
    ): BookmarkItemMoveResponse = inIO {
        // Moving an item clears through invalidateItemGroup; a null response skips clearing and
        // then fails at !!.
        bookmarkServiceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { it.moveBookmarkItem(param) },
            { service, response -> response?.let { invalidateItemGroup(service, it) } }
        )!!
    }

    override suspend fun updateItemBookmarkList(
        param: BookmarkItemListUpdateParam
    ): BookmarkItemListUpdateResponse = inIO {
        // List updates clear through invalidateBookmarkItemList, with the same null handling as
        // the other mutations.
        bookmarkServiceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { it.updateItemBookmarkList(param) },
            { service, response -> response?.let { invalidateBookmarkItemList(service, it) } }
        )!!
    }
}
