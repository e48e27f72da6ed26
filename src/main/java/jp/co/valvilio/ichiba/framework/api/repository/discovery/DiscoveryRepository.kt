/*
 * Declares suspending access to discovery data: loading a response for an optional tag and
 * parameters with a forced-refresh flag, loading tabs, and reporting a CacheState for the same tag
 * and parameter pair.
 */
package jp.co.valvilio.ichiba.framework.api.repository.discovery

import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryParam
import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryResponse
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.lib.cache.CacheState

interface DiscoveryRepository {

    suspend fun getDiscovery(
        tag: String?,
        param: DiscoveryParam,
        forceRefresh: Boolean
    ): DiscoveryResponse

    suspend fun getTabs(): TabsResponse

    suspend fun isCacheValid(tag: String?, param: DiscoveryParam): CacheState
}
