/*
 * Contract for suspending retrieval of the home screen's tab list.
 */
package jp.co.valvilio.ichiba.framework.api.service.home

import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse

interface HomeMainService {
    suspend fun getTabs(): TabsResponse
}
