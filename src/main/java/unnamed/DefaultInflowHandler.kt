package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

/**
 * Opens an inflow that no other handler takes (WebViewInflowLanding: in the web view).
 */
interface DefaultInflowHandler {
    fun launch(context: Context, param: GeneralInflowHelperParam)
}
