/*
 * Contract for loading others items; the nullable result lets implementations report failure as
 * null.
 */
package jp.co.valvilio.ichiba.framework.api.service.others

import jp.co.valvilio.ichiba.framework.api.local.others.OthersParam
import jp.co.valvilio.ichiba.framework.api.local.others.OthersResponse

interface OthersService {
    suspend fun getOthersItems(param: OthersParam): OthersResponse?
}
