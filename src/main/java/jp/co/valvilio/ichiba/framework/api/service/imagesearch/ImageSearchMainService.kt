/*
 * Contract for suspending retrieval of the image search screen's tab list.
 */
package jp.co.valvilio.ichiba.framework.api.service.imagesearch

import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse

interface ImageSearchMainService {
    suspend fun getTabs(): TabsResponse
}
