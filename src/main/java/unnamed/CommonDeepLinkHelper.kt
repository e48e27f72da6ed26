/*
 * Declares a suspending inflow handler, plus static helpers that recognise common deeplinks and
 * wrap a URI as a CommonDeeplink inflow type.
 */
package unnamed

import android.content.Context
import android.net.Uri
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

interface CommonDeepLinkHelper {
    suspend fun handleInflow(
        context: Context,
        param: GeneralInflowHelperParam
    )

    companion object {
        fun toCommonDeeplink(uri: Uri): InflowType.CommonDeeplink = InflowType.CommonDeeplink(uri.toString())

        // A common deeplink uses the app's own scheme and a path under "/common".
        fun isCommonDeeplink(uri: Uri?): Boolean {
            // A null URI or any other scheme gives a null path, so the check returns false.
            val path = uri?.takeIf { it.scheme == "example-shop-app" }?.path
            return path?.startsWith("/common") == true
        }
    }
}
