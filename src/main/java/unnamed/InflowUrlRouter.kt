package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

/**
 * Define an operations to launch a URL with propper certain behavior on each URL.
 */
interface InflowUrlRouter {
  /**
   * Launch given url, with given generalInflowCallerContext.
   */
  fun launch(
    context: Context,
    url: String,
    generalInflowCallerContext: GeneralInflowHelperParam
  )

  /**
   * Launch fallback url, with given generalInflowCallerContext.
   */
  fun launchFallback(
    context: Context,
    url: String,
    generalInflowCallerContext: GeneralInflowHelperParam
  )

  /**
   * Indicate whether or not current launcher can handle given url.
   */
  fun canHandle(url: String): Boolean
}
