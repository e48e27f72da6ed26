/*
 * Declares the suspend contract for sending a Braze rename request and getting its response.
 */
package jp.co.valvilio.ichiba.framework.api.repository.braze

import jp.co.valvilio.ichiba.framework.api.www.braze.BrazeParam
import jp.co.valvilio.ichiba.framework.api.www.braze.BrazeResponse

interface BrazeRepository {
    suspend fun rename(param: BrazeParam): BrazeResponse
}
