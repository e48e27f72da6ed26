/*
 * Declares operations to recognize inflow and intent URLs, and to handle an inflow URL, with a
 * separate fallback handler.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

interface ContentsLandingHelper {

    fun isInflowUrl(url: String): Boolean

    fun handleInflowUrl(context: Context, url: String, param: GeneralInflowHelperParam)

    fun handleInflowUrlFallback(context: Context, url: String, param: GeneralInflowHelperParam)

    fun isIntentUrl(url: String): Boolean
}
