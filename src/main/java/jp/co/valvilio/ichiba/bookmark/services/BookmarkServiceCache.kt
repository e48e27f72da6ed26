/*
 * Serves bookmark reads from the local cache through the same BookmarkService interface that the
 * network variant implements, using the key helpers and cacheManager it inherits from
 * CoreCacheService. Each of the three list reads builds a cache key from a tag and the request
 * param, then looks that key up with a ttl. getItemListCacheState and getShopListCacheState report
 * whether a tagged entry is absent, live or expired, and run that check only when the Single is
 * subscribed. The add, move, update and delete methods leave cacheManager alone.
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
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.cache.CoreCacheService
import jp.co.valvilio.sdtd.user.LoginService

class BookmarkServiceCache(loginService: LoginService, cachePreferences: CachePreferences, cacheManager: CacheManager
) : CoreCacheService(loginService, cachePreferences, cacheManager), BookmarkService {

    // List params are replaced by default instances so the key does not depend on request-specific values.
    override fun buildParamKey(param: Any): String {
        // Example: two BookmarkItemListParam objects built with different values both become
        // BookmarkItemListParam.Builder().build() here, so super.buildParamKey gets identical
        // input for them; any other param type, such as an add or delete param, is passed through
        // unchanged.
        val customParam = when (param) {
            is BookmarkItemListParam -> {
                BookmarkItemListParam.Builder().build()
            }
            is BookmarkShopListParam -> {
                BookmarkShopListParam.Builder().build()
            }
            is BookmarkItemListGetParam ->{
                // BookmarkItemListGetParam is normalized through its no-argument constructor
                // rather than through a builder.
                BookmarkItemListGetParam()
            }
            else -> param
        }
        return super.buildParamKey(customParam)
    }

    // NotExist when no cached request starts with the tag's key, Valid when a value is still cached, else Expired.
    private fun findItemListCacheState(cache: BookmarkServiceCache, param: BookmarkItemListParam, ttl: Long, tag: String): CacheState {
        // Callers in this class pass this as cache. getCachedKeys(param) supplies the candidate
        // keys, and only the first one that starts with buildTagKey(tag) is examined, so a second
        // key for the same tag is ignored; buildTagKey(tag) is evaluated again for every key the
        // predicate tests.
        return cache.getCachedKeys(param).firstOrNull { it.startsWith(cache.buildTagKey(tag)) }.let {
            when {
                it == null -> CacheState.NotExist
                // A key counts as Valid only when cacheManager returns a non-null
                // BookmarkItemListResponse for it within ttl; a key that is present but yields
                // null counts as Expired.
                cache.cacheManager.getCachedValue<BookmarkItemListResponse>(it, ttl, BookmarkItemListResponse::class.java) != null -> CacheState.Valid
                else -> CacheState.Expired
            }
        }
    }

    /**
     * Makes the same NotExist, Valid or Expired decision as findItemListCacheState, but for shop
     * list keys, reading the value as BookmarkShopListResponse.
     */
    private fun findShopListCacheState(cache: BookmarkServiceCache, param: BookmarkShopListParam, ttl: Long, tag: String): CacheState {
        return cache.getCachedKeys(param).firstOrNull { it.startsWith(cache.buildTagKey(tag)) }.let {
            when {
                it == null -> CacheState.NotExist
                cache.cacheManager.getCachedValue<BookmarkShopListResponse>(it, ttl, BookmarkShopListResponse::class.java) != null -> CacheState.Valid
                else -> CacheState.Expired
            }
        }
    }

    fun getItemListCacheState(tag: String, ttl: Long, param: BookmarkItemListParam): Single<CacheState> {
        // fromCallable defers the key scan and the cache read until subscription, so the state
        // reflects the cache at that moment, and an exception thrown during the lookup reaches the
        // subscriber as onError.
        return Single.fromCallable {
            findItemListCacheState(this, param, ttl, tag)
        }
    }

    fun getShopListCacheState(tag: String, ttl: Long, param: BookmarkShopListParam): Single<CacheState> {
        return Single.fromCallable {
            findShopListCacheState(this, param, ttl, tag)
        }
    }

    override fun getItemBookmarksWithTtl(tag: String, ttl: Long, param: BookmarkItemListParam): Single<BookmarkItemListResponse> {
        // Unlike the state queries, Single.just runs getCachedValue at once, when this method is
        // called and before anyone subscribes; the key joins tag and param via buildCacheKey, and
        // ttl goes to cacheManager for the age check.
        return Single.just(cacheManager.getCachedValue<BookmarkItemListResponse>(buildCacheKey(tag, param), ttl, BookmarkItemListResponse::class.java))
    }

    /**
     * None of the mutation methods below reads or writes cacheManager.
     */
    override fun addItemBookmark(param: BookmarkItemAddParam): Single<BookmarkItemAddResponse> {
        return Single.just(null)
    }

    override fun addItemMemo(param: BookmarkItemMemoAddParam): Single<BookmarkItemMemoAddResponse> {
        return Single.just(null)
    }

    override fun addShopBookmark(param: BookmarkShopAddParam): Single<BookmarkShopAddResponse> {
        return Single.just(null)
    }

    override fun moveItemBookmark(param: BookmarkItemMoveParam): Single<BookmarkItemMoveResponse> {
        return Single.just(null)
    }

    override fun deleteItemList(param: BookmarkItemListDeleteParam): Single<BookmarkItemListDeleteResponse> {
        return Single.just(null)
    }

    override fun updateItemList(param: BookmarkItemListUpdateParam): Single<BookmarkItemListUpdateResponse> {
        return Single.just(null)
    }

    override fun deleteItemBookmark(param: BookmarkItemDeleteParam): Single<BookmarkItemDeleteResponse> {
        return Single.just(null)
    }

    override fun deleteItemMemo(param: BookmarkItemMemoDeleteParam): Single<BookmarkItemMemoDeleteResponse> {
        return Single.just(null)
    }

    override fun deleteShopBookmark(param: BookmarkShopDeleteParam): Single<BookmarkShopDeleteResponse> {
        return Single.just(null)
    }


    override fun addItemList(param: BookmarkItemListAddParam): Single<BookmarkItemListAddResponse> {
        return Single.just(null)
    }

    override fun getShopListWithTtl(tag: String, ttl: Long, param: BookmarkShopListParam): Single<BookmarkShopListResponse> {
        // Makes the same eager lookup as getItemBookmarksWithTtl, reading the value as
        // BookmarkShopListResponse.
        return Single.just(cacheManager.getCachedValue<BookmarkShopListResponse>(buildCacheKey(tag, param), ttl, BookmarkShopListResponse::class.java))
    }

    override fun getItemListWithTtl(tag: String, ttl: Long, param: BookmarkItemListGetParam): Single<BookmarkItemListGetResponse> {
        // Makes an eager lookup for the item-list-get response; its key is built from a
        // BookmarkItemListGetParam, which buildParamKey maps to a fresh default instance.
        return Single.just(cacheManager.getCachedValue<BookmarkItemListGetResponse>(buildCacheKey(tag, param), ttl, BookmarkItemListGetResponse::class.java))
    }

}
