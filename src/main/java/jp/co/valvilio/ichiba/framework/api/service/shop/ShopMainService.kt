/*
 * Contract for fetching the shop's tab list as a TabsResponse.
 */
package jp.co.valvilio.ichiba.framework.api.service.shop

import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse

interface ShopMainService {
    fun getTabs(): TabsResponse
}
