/*
 * Serves bookmark reads from a cache and reports cache state for them, as the cache-backed side of
 * BookmarkService. Each read for item lists, list contents and shops builds a key from a caller's
 * tag and param, then hands it with a ttl to the CacheManager inherited from CacheService. Every
 * add, update, move and delete returns null without touching the cache. The isCacheValid overloads
 * search the keys that getRequestsOfGroup yields for a param, and createRequestGroupParam decides
 * how a param maps to its group. The class declares no fields of its own.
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
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Constructor arguments go straight to CacheService; the cacheManager used in the methods below is
 * the base class member, since plain constructor parameters are not visible inside function
 * bodies.
 */
class BookmarkServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager),
    BookmarkService {

    /**
     * For now, only [BookmarkItemListParam], [BookmarkShopListParam] and [BookmarkItemListGetParam] have cache.
     */

    suspend fun isCacheValid(tag: String, ttl: Long, param: BookmarkItemListGetParam): CacheState =
        inIO {
            // The first key of the param's group that starts with the tag's prefix decides the
            // answer. The fields of this particular param do not select the key beyond choosing
            // its group. If no key matches, or the group is empty, the result is
            // CacheState.NotExist and cacheManager is never asked.
            getRequestsOfGroup(param).firstOrNull { it.startsWith(createCacheKeyPrefix(tag)) }
                ?.let { key -> cacheManager.isCacheValid(key, ttl) } ?: CacheState.NotExist
        }

    /**
     * Fetches the entry stored under the exact key built from tag and param, not just the tag
     * prefix used by isCacheValid. It passes ttl along, and the class token tells the manager to
     * return the data as BookmarkItemListGetResponse.
     */
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getItemBookmarkList(
        tag: String,
        ttl: Long,
        param: BookmarkItemListGetParam
    ) = inIO {
        cacheManager.get<BookmarkItemListGetResponse>(createCacheKey(tag, param), ttl, BookmarkItemListGetResponse::class.java)
    }

    /**
     * This layer does not perform writes. This method and every other add, update, move or delete
     * here return null at once and leave cached entries as they are.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun addItemBookmarkList(param: BookmarkItemListAddParam): BookmarkItemListAddResponse? = null

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun updateItemBookmarkList(param: BookmarkItemListUpdateParam): BookmarkItemListUpdateResponse? = null

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun deleteItemBookmarkList(param: BookmarkItemListDeleteParam): BookmarkItemListDeleteResponse? = null

    /**
     * Same lookup as the BookmarkItemListGetParam overload, here for BookmarkItemListParam. Kotlin
     * picks the overload at compile time from the argument's static type.
     */
    suspend fun isCacheValid(tag: String, ttl: Long, param: BookmarkItemListParam): CacheState =
        inIO {
            getRequestsOfGroup(param).firstOrNull { it.startsWith(createCacheKeyPrefix(tag)) }
                ?.let { key -> cacheManager.isCacheValid(key, ttl) } ?: CacheState.NotExist
        }

    /**
     * Reads the cached BookmarkItemListResponse under the key for tag and param, with the given
     * ttl.
     */
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getBookmarkItem(
        tag: String,
        ttl: Long,
        param: BookmarkItemListParam
    ) = inIO {
        cacheManager.get<BookmarkItemListResponse>(createCacheKey(tag, param), ttl, BookmarkItemListResponse::class.java)
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun addBookmarkItem(param: BookmarkItemAddParam): BookmarkItemAddResponse? = null

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun moveBookmarkItem(param: BookmarkItemMoveParam): BookmarkItemMoveResponse? = null

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun deleteBookmarkItem(param: BookmarkItemDeleteParam): BookmarkItemDeleteResponse? = null

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun addOrUpdateBookmarkMemo(param: BookmarkItemMemoAddParam): BookmarkItemMemoAddResponse? = null

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun deleteBookmarkMemo(param: BookmarkItemMemoDeleteParam): BookmarkItemMemoDeleteResponse? = null

    /**
     * Same tag-prefix lookup again, for BookmarkShopListParam groups.
     */
    suspend fun isCacheValid(tag: String, ttl: Long, param: BookmarkShopListParam): CacheState =
        inIO {
            getRequestsOfGroup(param).firstOrNull { it.startsWith(createCacheKeyPrefix(tag)) }
                ?.let { key -> cacheManager.isCacheValid(key, ttl) } ?: CacheState.NotExist
        }

    /**
     * Reads the cached BookmarkShopListResponse under the key for tag and param, with the given
     * ttl.
     */
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getBookmarkShop(
        tag: String,
        ttl: Long,
        param: BookmarkShopListParam
    ) = inIO {
        cacheManager.get<BookmarkShopListResponse>(createCacheKey(tag, param), ttl, BookmarkShopListResponse::class.java)
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun addBookmarkShop(param: BookmarkShopAddParam): BookmarkShopAddResponse? = null

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun deleteBookmarkShop(param: BookmarkShopDeleteParam): BookmarkShopDeleteResponse? = null

    /**
     * Replaces each of the three cached param types with a freshly built default instance, so the
     * group param ignores the incoming field values. For example, two BookmarkShopListParam
     * objects with different fields both become BookmarkShopListParam.Builder().build(). Any other
     * param, including the write params, is returned unchanged.
     */
    override fun createRequestGroupParam(param: Any): Any {
        return when (param) {
            is BookmarkItemListParam -> BookmarkItemListParam.Builder().build()
            is BookmarkShopListParam -> BookmarkShopListParam.Builder().build()
            is BookmarkItemListGetParam -> BookmarkItemListGetParam()
            else -> param
        }
    }
}
