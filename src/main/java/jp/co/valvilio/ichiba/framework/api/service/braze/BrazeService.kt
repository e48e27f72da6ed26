/*
 * Contract for the Braze rename call: takes a BrazeParam and returns the parsed BrazeResponse.
 */
package jp.co.valvilio.ichiba.framework.api.service.braze

import jp.co.valvilio.ichiba.framework.api.www.braze.BrazeParam
import jp.co.valvilio.ichiba.framework.api.www.braze.BrazeResponse

interface BrazeService {
    suspend fun rename(param: BrazeParam): BrazeResponse
}
