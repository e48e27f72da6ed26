package jp.co.valvilio.ichiba.framework.api.service.discovery

import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse

/**
 * Interface for [DiscoveryMainService]
 */
interface DiscoveryMainService {

    /**
     * Get the discovery tabs from the service.
     * @return [TabsResponse]
     */
    suspend fun getTabs(): TabsResponse?
}
