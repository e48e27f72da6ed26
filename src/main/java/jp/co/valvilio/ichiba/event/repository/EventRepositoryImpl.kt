/*
 * Serves event settings by registering a network service and a cache service with a
 * RepositoryHelper and letting it fetch under the NetworkReplaceCache strategy. Each source is
 * queried with the same tag and param. The save callback stores a response only when it is
 * non-null and the service is the cache service. The synchronous path reads the cache service
 * alone.
 */
package jp.co.valvilio.ichiba.event.repository

import jp.co.valvilio.ichiba.api.eventsettings.request.EventSettingsParam
import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.coroutine.RepositoryHelper
import jp.co.valvilio.ichiba.event.services.EventService
import jp.co.valvilio.ichiba.event.services.EventServiceCache
import jp.co.valvilio.ichiba.event.services.EventServiceNetwork
import kotlinx.coroutines.flow.Flow

class EventRepositoryImpl(
    networkService: EventServiceNetwork,
    private val cacheService: EventServiceCache
) : EventRepository {

    private val repositoryHelper = RepositoryHelper<EventService>().apply {
        register(DataSource.Network, networkService)
        register(DataSource.Cache, cacheService)
    }

    override fun loadEventSettings(
        tag: String,
        param: EventSettingsParam
    ): Flow<EventSettingsResponse> {
        return repositoryHelper.fetch(
            CacheStrategy.NetworkReplaceCache,
            { service -> service.fetchEventSettings(tag, param) },
            { service, response ->
                if (response != null && service is EventServiceCache) {
                    service.put(tag, param, response)
                }
            }
        )
    }

    /**
     * Never touches the network, so calling it does not wait on a request. Any exception thrown by
     * the cache read is turned into null.
     */
    override fun loadEventSettingsSync(tag: String, param: EventSettingsParam): EventSettingsResponse? {
        return try {
            cacheService.fetchEventSettings(tag, param)
        } catch (e: Exception) {
            null
        }
    }
}
