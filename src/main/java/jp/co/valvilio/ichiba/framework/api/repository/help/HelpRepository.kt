/*
 * Declares the suspending contract that turns a HelpParam into a HelpResponse holding help
 * content.
 */
package jp.co.valvilio.ichiba.framework.api.repository.help

import jp.co.valvilio.ichiba.framework.api.local.help.HelpParam
import jp.co.valvilio.ichiba.framework.api.local.help.HelpResponse

interface HelpRepository {
    suspend fun getHelp(param: HelpParam): HelpResponse
}
