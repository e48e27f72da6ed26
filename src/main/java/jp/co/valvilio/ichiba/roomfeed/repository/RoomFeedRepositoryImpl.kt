/*
 * Serves room feeds by registering a network service and a cache service with a RepositoryHelper,
 * then running each call under a CacheStrategy. Reads use NetworkReplaceCache or Standard, and
 * cache checks use CacheOnly. Each service call blocks on its Single inside the helper callback,
 * and the helper's Observable is turned back into a Single.
 */
package jp.co.valvilio.ichiba.roomfeed.repository

import com.valvilio.ecma.openapi.ichiba.models.RoomFeedResponse

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.room.RoomFeedParam
import jp.co.valvilio.ichiba.bff.room.getContents
import jp.co.valvilio.ichiba.bff.room.getHeader
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedService
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedServiceCache
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedServiceNetwork

class RoomFeedRepositoryImpl(
    networkService: RoomFeedServiceNetwork,
    private val cacheService: RoomFeedServiceCache
) : RoomFeedRepository {

    /**
     * Both services are registered once here. The cache service is also kept as a field so
     * isCacheValid can invalidate it directly.
     */
    private val serviceHelper: RepositoryHelper<RoomFeedService> = RepositoryHelper<RoomFeedService>().apply {
        register(DataSource.Network, networkService)
        register(
            DataSource.Cache,
            cacheService
        )
    }

    /**
     * After the state is emitted, an Expired result or any error calls
     * cacheService.invalidateGroup(param), while Valid and NotExist leave the cache untouched.
     */
    override fun isCacheValid(
        tag: String,
        param: RoomFeedParam
    ): Single<CacheState> =
        Single.fromObservable(
            serviceHelper.execute(
                CacheStrategy.CacheOnly,
                { service ->
                    if (service is RoomFeedServiceCache)
                        // Only the cache service can answer; any other service passed in reports
                        // NotExist.
                        service.isCacheValid(tag, 3600L, param).blockingGet()
                    else CacheState.NotExist
                },
                { _, _ -> })
        ).doOnEvent { state, throwable -> if (state == CacheState.Expired || throwable != null) cacheService.invalidateGroup(param) }

    /**
     * forceRefresh true selects NetworkReplaceCache and false selects Standard, and the same 3600L
     * TTL goes to whichever service the helper calls.
     */
    override fun getRoomFeed(
        tag: String,
        param: RoomFeedParam,
        forceRefresh: Boolean
    ): Single<RoomFeedResponse> = Single.fromObservable(
        serviceHelper.execute(
            if (forceRefresh) {
                CacheStrategy.NetworkReplaceCache
            } else {
                CacheStrategy.Standard
            },
            { service ->
                service.getRoomFeed(tag, 3600L, param).blockingGet()
            },
            { result, networkResponse ->
                if (result is RoomFeedServiceCache && networkResponse.getContents()
                        ?.items?.isNotEmpty() == true && networkResponse.getHeader() != null
                ) {
                    // A network response is written to the cache only when it has a header and a
                    // non-empty item list, so items = [] or items = null skips the write.
                    result.put(
                        tag,
                        param,
                        networkResponse
                    )
                }
            })
    )
}
