/*
 * Declares one suspend call that supplies the ranking item tabs.
 */
package jp.co.valvilio.ichiba.framework.api.service.ranking

import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse

interface RankingMainService {
    suspend fun getItemTabs(): TabsResponse
}
