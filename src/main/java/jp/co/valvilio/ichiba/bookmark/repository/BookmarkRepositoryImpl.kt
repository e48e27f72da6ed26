/*
 * Routes bookmark reads and writes through two RepositoryHelper instances: one holding only the
 * local main service for tabs, one holding the network and cache services for everything else.
 * Each method hands execute a CacheStrategy, a lambda that blocks on the chosen source's Single,
 * and a callback given that source and the response, then wraps the resulting Observable with
 * Single.fromObservable. Write calls use NetworkReplaceCache and, when the callback sees the cache
 * source, invalidate the list group that the write affects. List reads choose their strategy from
 * forceRefresh and store non-empty responses in the cache, while the cache-state checks drop
 * groups that are expired or whose check failed.
 */
package jp.co.valvilio.ichiba.bookmark.repository

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import jp.co.valvilio.lib.extensions.hasElement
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
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainService
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal
import jp.co.valvilio.ichiba.bookmark.services.BookmarkService
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper
import jp.co.valvilio.ichiba.tab.TabsResponse

/**
 * cacheService is kept as a field, besides being registered, so the companion's cache-event
 * handlers can invalidate groups directly, outside any execute call.
 */
class BookmarkRepositoryImpl(
    mainLocalService: BookmarkMainServiceLocal,
    networkService: BookmarkServiceNetwork,
    private val cacheService: BookmarkServiceCache
) : BookmarkRepository {

    /**
     * Two helpers are needed because tabs come from BookmarkMainService while every other call
     * goes to BookmarkService; the type parameter fixes which methods the fetch lambdas can call.
     */
    private val bookmarkMainServiceHelper = RepositoryHelper<BookmarkMainService>()
    private val bookmarkServiceHelper = RepositoryHelper<BookmarkService>()

    /**
     * Registration runs at construction, so the sources are in place before any method calls
     * execute; the object registered as DataSource.Cache is the same one held in cacheService.
     */
    init {
        bookmarkMainServiceHelper.register(DataSource.Local, mainLocalService)
        bookmarkServiceHelper.register(DataSource.Network, networkService)
        bookmarkServiceHelper.register(DataSource.Cache, cacheService)
    }

    /**
     * Only DataSource.Local is registered on this helper, and the request uses
     * CacheStrategy.Local; nothing is stored afterward, hence the empty callback.
     */
    override fun getTabs(): Single<TabsResponse> {
        // Single.fromObservable emits the one item the helper's Observable produces; an empty
        // Observable becomes a NoSuchElementException and a second item an
        // IllegalArgumentException.
        return Single.fromObservable(bookmarkMainServiceHelper.execute(
            CacheStrategy.Local,
            { source ->
                source.getTabs().blockingGet()
            },
            { _, _ -> }
        ))
    }

    /**
     * blockingGet inside the lambda blocks whichever thread the helper runs it on until the
     * service's Single finishes, and rethrows the service's error into the helper.
     */
    override fun addItemBookmark(param: BookmarkItemAddParam): Single<BookmarkItemAddResponse> {
        return Single.fromObservable(bookmarkServiceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { source ->
                source.addItemBookmark(param).blockingGet()
            },
            { source, _ ->
                if (source is BookmarkServiceCache) {
                    // A default-constructed BookmarkItemListParam is passed, not the caller's
                    // param, to invalidateGroup; this is the same param type getItemBookmarks
                    // caches under.
                    source.invalidateGroup(BookmarkItemListParam())
                }
            }
        ))
    }

    /**
     * Memo writes invalidate the BookmarkItemListParam group, the one getItemBookmarks fills, and
     * leave the BookmarkItemListGetParam group from fetchItemLists alone.
     */
    override fun addItemMemo(param: BookmarkItemMemoAddParam): Single<BookmarkItemMemoAddResponse> {
        return Single.fromObservable(bookmarkServiceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { source ->
                source.addItemMemo(param).blockingGet()
            },
            { source, _ ->
                if (source is BookmarkServiceCache) {
                    source.invalidateGroup(BookmarkItemListParam())
                }
            }
        ))
    }

    /**
     * Shop writes target the BookmarkShopListParam group, which getShopList fills.
     */
    override fun addShopBookmark(param: BookmarkShopAddParam): Single<BookmarkShopAddResponse> {
        return Single.fromObservable(bookmarkServiceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { source ->
                source.addShopBookmark(param).blockingGet()
            },
            { source, _ ->
                if (source is BookmarkServiceCache) {
                    source.invalidateGroup(BookmarkShopListParam())
                }
            }
        ))
    }

    /**
     * A move invalidates only the item bookmark group; the group fetchItemLists stores under is
     * not touched here.
     */
    override fun moveItemBookmark(param: BookmarkItemMoveParam): Single<BookmarkItemMoveResponse> {
        return Single.fromObservable(bookmarkServiceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { source ->
                source.moveItemBookmark(param).blockingGet()
            },
            { source, _ ->
                if (source is BookmarkServiceCache) {
                    source.invalidateGroup(BookmarkItemListParam())
                }
            }
        ))
    }

    /**
     * List-level writes (add, update and delete list) invalidate the BookmarkItemListGetParam
     * group, the param type fetchItemLists caches under.
     */
    override fun deleteItemList(param: BookmarkItemListDeleteParam): Single<BookmarkItemListDeleteResponse> {
        return Single.fromObservable(bookmarkServiceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { source ->
                source.deleteItemList(param).blockingGet()
            },
            { source, _ ->
                if (source is BookmarkServiceCache) {
                    source.invalidateGroup(BookmarkItemListGetParam())
                }
            }
        ))
    }

    override fun updateItemList(param: BookmarkItemListUpdateParam): Single<BookmarkItemListUpdateResponse> {
        return Single.fromObservable(bookmarkServiceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { source ->
                source.updateItemList(param).blockingGet()
            },
            { source, _ ->
                if (source is BookmarkServiceCache) {
                    source.invalidateGroup(BookmarkItemListGetParam())
                }
            }
        ))
    }

    /**
     * Same invalidation as addItemBookmark, so adds and deletes leave the item bookmark group in
     * the same state.
     */
    override fun deleteItemBookmark(param: BookmarkItemDeleteParam): Single<BookmarkItemDeleteResponse> {
        return Single.fromObservable(bookmarkServiceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { source ->
                source.deleteItemBookmark(param).blockingGet()
            },
            { source, _ ->
                if (source is BookmarkServiceCache) {
                    source.invalidateGroup(BookmarkItemListParam())
                }
            }
        ))
    }

    /**
     * Mirrors addItemMemo's invalidation of the item bookmark group.
     */
    override fun deleteItemMemo(param: BookmarkItemMemoDeleteParam): Single<BookmarkItemMemoDeleteResponse> {
        return Single.fromObservable(bookmarkServiceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { source ->
                source.deleteItemMemo(param).blockingGet()
            },
            { source, _ ->
                if (source is BookmarkServiceCache) {
                    source.invalidateGroup(BookmarkItemListParam())
                }
            }
        ))
    }

    /**
     * Mirrors addShopBookmark's invalidation of the shop list group.
     */
    override fun deleteShopBookmark(param: BookmarkShopDeleteParam): Single<BookmarkShopDeleteResponse> {
        return Single.fromObservable(bookmarkServiceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { source ->
                source.deleteShopBookmark(param).blockingGet()
            },
            { source, _ ->
                if (source is BookmarkServiceCache) {
                    source.invalidateGroup(BookmarkShopListParam())
                }
            }
        ))
    }

    /**
     * Mirrors deleteItemList and updateItemList by invalidating the BookmarkItemListGetParam
     * group.
     */
    override fun addItemList(param: BookmarkItemListAddParam): Single<BookmarkItemListAddResponse> {
        return Single.fromObservable(bookmarkServiceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { source ->
                source.addItemList(param).blockingGet()
            },
            { source, _ ->
                if (source is BookmarkServiceCache) {
                    source.invalidateGroup(BookmarkItemListGetParam())
                }
            }
        ))
    }

    /**
     * forceRefresh true selects NetworkReplaceCache, the strategy the writes use; false selects
     * Standard, whose choice of source is made inside RepositoryHelper.
     */
    override fun fetchItemLists(
        tag: String,
        param: BookmarkItemListGetParam,
        forceRefresh: Boolean
    ): Single<BookmarkItemListGetResponse> {
        // The TTL handed to the service is TimeUnit.MINUTES.toSeconds(5), i.e. 300 seconds, and
        // the same tag goes to both the fetch and the cache put.
        return Single.fromObservable(bookmarkServiceHelper.execute(
            if (forceRefresh) {
                CacheStrategy.NetworkReplaceCache
            } else {
                CacheStrategy.Standard
            },
            { source ->
                source.getItemListWithTtl(
                    tag,
                    TimeUnit.MINUTES.toSeconds(5),
                    param
                ).blockingGet()
            },
            { source, response ->
                if (source is BookmarkServiceCache) {
                    // The callback stores only when the source it is given is the cache source; a
                    // null anywhere along body, info, data or list gives null here, and null
                    // entries are filtered out before the check.
                    val list =
                        response.body?.bookmarkItemListGetInfo?.data?.bookmarkItemList?.filterNotNull()
                    // Caching is gated on hasElement of the null-filtered list, so a response
                    // whose list reduces to nothing is not put; a put stores the whole response
                    // under both tag and param.
                    if (list.hasElement()) {
                        source.put(tag, param, response)
                    }
                }
            }
        ))
    }

    /**
     * Same flow as fetchItemLists with the shop list service call and the same 300-second TTL.
     */
    override fun getShopList(
        tag: String,
        param: BookmarkShopListParam,
        forceRefresh: Boolean
    ): Single<BookmarkShopListResponse> {
        return Single.fromObservable(bookmarkServiceHelper.execute(
            if (forceRefresh) {
                CacheStrategy.NetworkReplaceCache
            } else {
                CacheStrategy.Standard
            },
            { source ->
                source.getShopListWithTtl(
                    tag,
                    TimeUnit.MINUTES.toSeconds(5),
                    param
                ).blockingGet()
            },
            { source, response ->
                if (source is BookmarkServiceCache) {
                    val list =
                        response.body?.bookmarkShopInfo?.data?.shopBookmarkList?.filterNotNull()
                    // Same gate as fetchItemLists, applied to the null-filtered shopBookmarkList.
                    if (list.hasElement()) {
                        source.put(tag, param, response)
                    }
                }
            }
        ))
    }

    /**
     * Same flow as fetchItemLists with the item bookmark service call; writes such as
     * addItemBookmark and moveItemBookmark invalidate the group this caches into.
     */
    override fun getItemBookmarks(
        tag: String,
        param: BookmarkItemListParam,
        forceRefresh: Boolean
    ): Single<BookmarkItemListResponse> {
        return Single.fromObservable(bookmarkServiceHelper.execute(
            if (forceRefresh) {
                CacheStrategy.NetworkReplaceCache
            } else {
                CacheStrategy.Standard
            },
            { source ->
                source.getItemBookmarksWithTtl(
                    tag,
                    TimeUnit.MINUTES.toSeconds(5),
                    param
                ).blockingGet()
            },
            { source, response ->
                if (source is BookmarkServiceCache) {
                    val list = response.body?.itemBookmarkListInfo?.data?.bookmarkList?.filterNotNull()
                    // Same gate as the other list reads, applied to the null-filtered
                    // bookmarkList.
                    if (list.hasElement()) {
                        source.put(tag, param, response)
                    }
                }
            }
        ))
    }

    /**
     * With CacheOnly, the cache source reports its state for tag, a 300-second TTL and param; any
     * other source the helper passes answers NotExist.
     */
    override fun getShopListCacheState(
        tag: String,
        param: BookmarkShopListParam
    ): Single<CacheState> {
        // doOnEvent hands onShopCacheEvent either the state or the error before downstream
        // receives it, so invalidation happens as the result is delivered.
        return Single.fromObservable(bookmarkServiceHelper.execute(
            CacheStrategy.CacheOnly,
            { source ->
                if (source is BookmarkServiceCache) {
                    source.getShopListCacheState(
                        tag,
                        TimeUnit.MINUTES.toSeconds(5),
                        param
                    ).blockingGet()
                } else {
                    // The cast gives this branch the type CacheState, matching the cache branch's
                    // result, so the lambda's return type is CacheState.
                    CacheState.NotExist as CacheState
                }
            },
            { _, _ -> }
        ))
            .doOnEvent { t1, t2 -> onShopCacheEvent(this, param, t1, t2) }
    }

    /**
     * Same check as getShopListCacheState, for the item bookmark cache and onItemCacheEvent.
     */
    override fun getItemBookmarksCacheState(
        tag: String,
        param: BookmarkItemListParam
    ): Single<CacheState> {
        return Single.fromObservable(bookmarkServiceHelper.execute(
            CacheStrategy.CacheOnly,
            { source ->
                if (source is BookmarkServiceCache) {
                    source.getItemListCacheState(
                        tag,
                        TimeUnit.MINUTES.toSeconds(5),
                        param
                    ).blockingGet()
                } else {
                    // Cast for the same reason as in getShopListCacheState.
                    CacheState.NotExist as CacheState
                }
            },
            { _, _ -> }
        ))
            .doOnEvent { t1, t2 -> onItemCacheEvent(this, param, t1, t2) }
    }

    /**
     * The handlers take self because companion functions have no instance; they reach cacheService
     * directly instead of going through the helper.
     */
    companion object {
        // Drops the cached group once it has expired or the check failed.
        private fun onItemCacheEvent(
            self: BookmarkRepositoryImpl,
            param: BookmarkItemListParam,
            state: CacheState?,
            error: Throwable?
        ) {
            // On error the state argument is null, so the error check alone triggers invalidation;
            // any state other than Expired passes through untouched. The group dropped is keyed by
            // the caller's param, unlike the writes, which pass a default one.
            if (state == CacheState.Expired || error != null) {
                self.cacheService.invalidateGroup(param)
            }
        }

        /**
         * Shop counterpart of onItemCacheEvent with the same rule.
         */
        private fun onShopCacheEvent(
            self: BookmarkRepositoryImpl,
            param: BookmarkShopListParam,
            state: CacheState?,
            error: Throwable?
        ) {
            // Same rule as the item handler: Expired or any error invalidates the group for the
            // caller's BookmarkShopListParam.
            if (state == CacheState.Expired || error != null) {
                self.cacheService.invalidateGroup(param)
            }
        }
    }
}
