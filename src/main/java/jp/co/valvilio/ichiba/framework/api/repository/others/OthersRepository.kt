/*
 * Declares a single suspending call that turns an others parameter into its response.
 */
package jp.co.valvilio.ichiba.framework.api.repository.others

import jp.co.valvilio.ichiba.framework.api.local.others.OthersParam
import jp.co.valvilio.ichiba.framework.api.local.others.OthersResponse

interface OthersRepository {

    suspend fun getOthersItem(param: OthersParam): OthersResponse
}
