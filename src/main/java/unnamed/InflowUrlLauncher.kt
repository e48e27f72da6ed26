package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

/**
 * Callers are expected to check canHandle first, because launch does not promise to open the url
 * and returns nothing to report failure.
 */
interface InflowUrlLauncher {

  /**
   * indicates whether or not the supplied url can be launched.
   *
   * @param url The url to launch.
   */
  fun canHandle(url: String): Boolean

  /**
   * Try launching given url.
   *
   * Note that, implementation might not garantee [url] can be launched. Please consider **[canHandle]** beforehand.
   *
   * @param context Context used to launch url.
   * @param url Url to launch.
   * @param generalInflowHelperParam Context used to generate [url]
   */
  fun launch(
    context: Context,
    url: String,
    generalInflowHelperParam: GeneralInflowHelperParam
  )
}
