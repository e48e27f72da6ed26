/*
 * Contract for uploading image bytes with a RISPParam for image search; the RISPResponse may be
 * null.
 */
package jp.co.valvilio.ichiba.framework.api.service.imagesearch

import jp.co.valvilio.ichiba.framework.api.www.risp.RISPParam
import jp.co.valvilio.ichiba.framework.api.www.risp.RISPResponse

interface ImageSearchService {
    suspend fun uploadImage(byteArray: ByteArray, param: RISPParam): RISPResponse?
}
