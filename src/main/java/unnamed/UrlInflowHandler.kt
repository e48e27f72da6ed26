/*
 * isInflowUrl tests a URL synchronously; handleInflow suspends while handling it with context,
 * parameters and an optional target element.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

interface UrlInflowHandler {
  fun isInflowUrl(url: String): Boolean

  suspend fun handleInflow(
    context: Context,
    url: String,
    inflowParam: GeneralInflowHelperParam,
    targetElement: String?
  )
}
