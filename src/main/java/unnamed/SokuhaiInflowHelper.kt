/*
 * Declares a handler for inflow parameters. Its helpers wrap a URI as a Sokuhai app link and
 * recognise fast-delivery mart links.
 */
package unnamed

import android.content.Context
import android.net.Uri
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

interface SokuhaiInflowHelper {
    fun handle(context: Context, params: GeneralInflowHelperParam)

    companion object {
        fun toSokuhaiAppLink(uri: Uri) = InflowType.AppLink.SokuhaiMiniAppLink(uri.toString())

        // Needs the https scheme and a host that matches the whole regex, so a subdomain host
        // returns false.
        fun isFastDeliveryMartLink(uri: Uri?): Boolean {
            return if (uri?.scheme != "https") false
            else if ((uri.host ?: return false).matches(Regex("express-shop\\.example")))
                true
            else false
        }
    }
}
