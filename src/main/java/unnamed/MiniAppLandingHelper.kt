/*
 * Contract for a URL handler: canHandle reports whether a URL is accepted, and openUrl opens it
 * with a context and inflow parameters.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

interface MiniAppLandingHelper {
    fun canHandle(url: String): Boolean
    fun openUrl(context: Context, url: String, param: GeneralInflowHelperParam)
}
