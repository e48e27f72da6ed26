/*
 * Declares the suspending image-search contract: load tabs, and upload raw image bytes with a
 * RISPParam to get a RISPResponse.
 */
package jp.co.valvilio.ichiba.framework.api.repository.imagesearch

import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.ichiba.framework.api.www.risp.RISPParam
import jp.co.valvilio.ichiba.framework.api.www.risp.RISPResponse

interface ImageSearchRepository {
    suspend fun getTabs(): TabsResponse
    suspend fun uploadImage(
        byteArray: ByteArray,
        param: RISPParam,
    ): RISPResponse
}
