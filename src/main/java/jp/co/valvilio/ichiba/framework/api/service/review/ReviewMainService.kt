/*
 * Contract for loading the review screen's tab definitions as a TabsResponse.
 */
package jp.co.valvilio.ichiba.framework.api.service.review

import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse

interface ReviewMainService {
    suspend fun getTabs(): TabsResponse
}
