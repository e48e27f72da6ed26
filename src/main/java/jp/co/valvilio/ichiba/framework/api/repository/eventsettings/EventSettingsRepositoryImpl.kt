/*
 * Loads event settings through a RepositoryHelper that holds a network service and a cache service
 * behind the shared EventSettingsService type. Each call picks a CacheStrategy from the
 * forceRefresh flag. It then runs the same retrieval on whichever service the helper chooses, and
 * writes non-null results back through the cache service.
 */
package jp.co.valvilio.ichiba.framework.api.repository.eventsettings

import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.eventsettings.EventSettingsService
import jp.co.valvilio.ichiba.framework.api.service.eventsettings.EventSettingsServiceCache
import jp.co.valvilio.ichiba.framework.api.service.eventsettings.EventSettingsServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsParam
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class EventSettingsRepositoryImpl(
    networkService: EventSettingsServiceNetwork,
    private val cacheService: EventSettingsServiceCache
) : EventSettingsRepository {

    /**
     * Both services are typed as EventSettingsService, so one retrievalAction lambda can call
     * getEventSettings on either source.
     */
    private val eventServiceHelper: RepositoryHelper<EventSettingsService> = repositoryHelperOf<EventSettingsService>(
        DataSource.Network to networkService,
        DataSource.Cache to cacheService,
    )

    /**
     * Runs the whole lookup inside inIO. A forceRefresh of true selects NetworkReplaceCache; false
     * selects Standard.
     */
    override suspend fun getEventSettings(param: EventSettingsParam, forceRefresh: Boolean) = inIO {
        // The trailing !! turns a null result from the helper into a NullPointerException, so
        // callers get either a response or an exception.
        eventServiceHelper.execute(
            cacheStrategy = if (forceRefresh) { CacheStrategy.NetworkReplaceCache } else { CacheStrategy.Standard },
            retrievalAction = { it.getEventSettings(TAG, ApiConst.eventSettingsTTL, param) },
            cacheAction = { service, response ->
                // Only the cache data source stores the fetched response
                if (response != null && service is EventSettingsServiceCache) {
                    // Stores the response under the same TAG and param pair that retrievalAction
                    // passes to getEventSettings. A null response is skipped, so nothing is
                    // written then.
                    service.put(TAG, param, response)
                }
            }
        )!!
    }

    companion object {
        /**
         * Sent as the first argument of both the retrieval call and the cache put.
         */
        private const val TAG = "EventSettingsRepository"
    }
}
