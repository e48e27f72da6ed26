package jp.co.valvilio.ichiba.framework.api.service.browsinghistory

import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse

/**
 * [BrowsingHistoryMain] API interface
 */
interface BrowsingHistoryMainService {
    /**
     * get tabs
     */
    suspend fun getTabs(): TabsResponse
}
