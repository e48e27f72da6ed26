/*
 * Declares how help items are loaded for a HelpParam; the result may be null.
 */
package jp.co.valvilio.ichiba.framework.api.service.help

import jp.co.valvilio.ichiba.framework.api.local.help.HelpParam
import jp.co.valvilio.ichiba.framework.api.local.help.HelpResponse

interface HelpService {
    suspend fun getHelpItems(param: HelpParam): HelpResponse?
}
