/*
 * Serves browsing-history tabs, item and shop lists, and add, delete and clear operations as
 * RxJava Singles. It does this by handing each call to a RepositoryHelper that holds services
 * registered per DataSource, together with a CacheStrategy. A local main service answers tab
 * requests, while a network service and a cache service answer history requests. Write operations
 * invalidate cached list groups before calling the helper. Reads store responses with valid data
 * through the helper's callback, and cache-state checks drop a group when it is expired or the
 * check fails.
 */
package jp.co.valvilio.ichiba.browsinghistory.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.browsinghistory.add.BrowsingHistoryAddParam
import jp.co.valvilio.ichiba.bff.browsinghistory.add.BrowsingHistoryAddResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.delete.BrowsingHistoryDeleteParam
import jp.co.valvilio.ichiba.bff.browsinghistory.delete.BrowsingHistoryDeleteResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListParam
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.shop.BrowsingHistoryShopListParam
import jp.co.valvilio.ichiba.bff.browsinghistory.shop.BrowsingHistoryShopListResponse
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryMainService
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryMainServiceLocal
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryService
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceCache
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceNetwork
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper
import jp.co.valvilio.ichiba.tab.TabsResponse

class BrowsingHistoryRepositoryImpl(
    mainLocalService: BrowsingHistoryMainServiceLocal,
    networkService: BrowsingHistoryServiceNetwork,
    private val cacheService: BrowsingHistoryServiceCache
) : BrowsingHistoryRepository {

    /**
     * Two helpers are needed because tabs come from the BrowsingHistoryMainService type, while
     * every history call goes through BrowsingHistoryService.
     */
    private val mainServiceHelper = RepositoryHelper<BrowsingHistoryMainService>()
    private val serviceHelper = RepositoryHelper<BrowsingHistoryService>()

    companion object {

        // Invalidates the item-list group when the check reports Expired or ends in an error (t
        // non-null); NotExist and fresh states keep the group. It takes the instance explicitly
        // because companion members cannot reach cacheService on their own.
        private fun invalidateItemCacheIfExpired(
            impl: BrowsingHistoryRepositoryImpl,
            param: BrowsingHistoryItemListParam,
            state: CacheState?,
            t: Throwable?
        ) {
            if (state == CacheState.Expired || t != null) {
                impl.cacheService.invalidateGroup(param)
            }
        }

        private fun invalidateShopCacheIfExpired(
            impl: BrowsingHistoryRepositoryImpl,
            param: BrowsingHistoryShopListParam,
            state: CacheState?,
            t: Throwable?
        ) {
            if (state == CacheState.Expired || t != null) {
                impl.cacheService.invalidateGroup(param)
            }
        }

        // Empty hooks attached through doOnEvent, so they run once after either a success (t null)
        // or an error (response null).
        private fun onAddHistoryEvent(
            @Suppress("UNUSED_PARAMETER") response: BrowsingHistoryAddResponse?,
            @Suppress("UNUSED_PARAMETER") t: Throwable?
        ) {
        }

        private fun onItemDeleteEvent(
            @Suppress("UNUSED_PARAMETER") response: BrowsingHistoryDeleteResponse?,
            @Suppress("UNUSED_PARAMETER") t: Throwable?
        ) {
        }

        private fun onShopDeleteEvent(
            @Suppress("UNUSED_PARAMETER") response: BrowsingHistoryDeleteResponse?,
            @Suppress("UNUSED_PARAMETER") t: Throwable?
        ) {
        }
    }

    /**
     * The helpers are filled at construction, so every service is registered before any repository
     * method can run execute.
     */
    init {
        mainServiceHelper.register(DataSource.Local, mainLocalService)

        serviceHelper.register(DataSource.Network, networkService)
        serviceHelper.register(DataSource.Cache, cacheService)
    }

    /**
     * Single.fromObservable signals NoSuchElementException if the helper's observable completes
     * empty, and IndexOutOfBoundsException if it emits more than one item. The blockingGet inside
     * the lambda waits for the inner Single on the subscribing thread.
     */
    override fun getTabs(): Single<TabsResponse> = Single.fromObservable(mainServiceHelper.execute(
        CacheStrategy.Local,
        { it.getTabs().blockingGet() },
        { _, _ -> }
    ))

    override fun addHistory(param: BrowsingHistoryAddParam): Single<BrowsingHistoryAddResponse> {
        // The cached lists are invalidated before the API call
        cacheService.invalidateGroup(BrowsingHistoryItemListParam())
        // Both groups are invalidated with default-constructed params, so the next reads cannot
        // return entries from before the add. This happens when addHistory is called, not when the
        // returned Single is subscribed.
        cacheService.invalidateGroup(BrowsingHistoryShopListParam())
        return Single.fromObservable(serviceHelper.execute(
            CacheStrategy.NetworkOnly,
            { it.addHistory(param).blockingGet() },
            { _, _ -> }
        )).doOnEvent { response, t ->
            onAddHistoryEvent(response, t)
        }
    }

    override fun deleteHistory(param: BrowsingHistoryDeleteParam): Single<BrowsingHistoryDeleteResponse> {
        // Deleting an entry invalidates only the item-list group; shop lists stay cached.
        cacheService.invalidateGroup(BrowsingHistoryItemListParam())
        return Single.fromObservable(serviceHelper.execute(
            CacheStrategy.NetworkReplaceCache,
            { it.deleteHistory(param).blockingGet() },
            { _, _ -> }
        )).doOnEvent { response, t ->
            onItemDeleteEvent(response, t)
        }
    }

    /**
     * Clearing calls the same service deleteHistory as a single delete, but uses NetworkOnly and
     * invalidates only the shop-list group.
     */
    override fun clearHistory(param: BrowsingHistoryDeleteParam): Single<BrowsingHistoryDeleteResponse> {
        // The cached shop list is invalidated before the API call
        cacheService.invalidateGroup(BrowsingHistoryShopListParam())
        return Single.fromObservable(serviceHelper.execute(
            CacheStrategy.NetworkOnly,
            { it.deleteHistory(param).blockingGet() },
            { _, _ -> }
        )).doOnEvent { response, t ->
            onShopDeleteEvent(response, t)
        }
    }

    /**
     * forceRefresh true selects NetworkReplaceCache; false selects Standard.
     */
    override fun getItemList(
        tag: String,
        param: BrowsingHistoryItemListParam,
        forceRefresh: Boolean
    ): Single<BrowsingHistoryItemListResponse> =
        Single.fromObservable(serviceHelper.execute(
            if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
            // 30 is the cache TTL
            { it.getItemList(tag, 30, param).blockingGet() },
            { service, response ->
                if (service is BrowsingHistoryServiceCache && response.hasValidData()) {
                    // Only a response from the cache-typed service whose hasValidData is true is
                    // stored, keyed by tag and param. Invalid responses never overwrite the stored
                    // entry.
                    service.put(tag, param, response)
                }
            }
        ))

    override fun checkItemListCache(
        tag: String,
        param: BrowsingHistoryItemListParam
    ): Single<CacheState> = Single.fromObservable(serviceHelper.execute(
        CacheStrategy.CacheOnly,
        {
            // Any service that is not the cache service reports NotExist, so only the cache
            // service's answer decides the state.
            if (it is BrowsingHistoryServiceCache)
                it.getItemListCacheState(tag, 30, param).blockingGet()
            else
                CacheState.NotExist
        },
        { _, _ -> }
    )).doOnEvent { state, t ->
        invalidateItemCacheIfExpired(this, param, state, t)
    }

    override fun getShopList(
        tag: String,
        param: BrowsingHistoryShopListParam,
        forceRefresh: Boolean
    ): Single<BrowsingHistoryShopListResponse> =
        Single.fromObservable(serviceHelper.execute(
            if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
            { it.getShopList(tag, 30, param).blockingGet() },
            { service, response ->
                if (service is BrowsingHistoryServiceCache && response.hasValidData()) {
                    // Same rule as the item list: only valid shop responses from the cache-typed
                    // service are stored under tag and param.
                    service.put(tag, param, response)
                }
            }
        ))

    override fun checkShopListCache(
        tag: String,
        param: BrowsingHistoryShopListParam
    ): Single<CacheState> = Single.fromObservable(serviceHelper.execute(
        CacheStrategy.CacheOnly,
        {
            if (it is BrowsingHistoryServiceCache)
                // The shop state check uses the same TTL of 30 as getShopList, so both calls judge
                // expiry the same way.
                it.getShopListCacheState(tag, 30, param).blockingGet()
            else
                CacheState.NotExist
        },
        { _, _ -> }
    )).doOnEvent { state, t ->
        invalidateShopCacheIfExpired(this, param, state, t)
    }
}
