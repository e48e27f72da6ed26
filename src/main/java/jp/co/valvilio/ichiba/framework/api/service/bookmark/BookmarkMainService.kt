/*
 * Contract for loading bookmark tabs as a TabsResponse, suspending while it loads.
 */
package jp.co.valvilio.ichiba.framework.api.service.bookmark

import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse

interface BookmarkMainService {

    /**
     * Get bookmark tabs
     */
    suspend fun getTabs(): TabsResponse
}
