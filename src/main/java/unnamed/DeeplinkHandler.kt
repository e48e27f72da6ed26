package unnamed

import android.content.Context
import android.net.Uri
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelper
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

/**
 * Handles a home app link; the companion recognizes the home page url for InflowResolver.
 */
interface DeeplinkHandler {
    fun handle(context: Context, param: GeneralInflowHelperParam)

    companion object {
        // The bare main host only, as the home landing (DeepLinkRouter) takes it: a path means
        // another page of the main host.
        fun isHomeUri(uri: Uri?): Boolean =
            uri?.scheme == GeneralInflowHelper.APP_LINK_SCHEMA &&
                uri.host == GeneralInflowHelper.MAIN_LINK_HOST &&
                uri.pathSegments.isNullOrEmpty()

        fun toHomeAppLink(uri: Uri): InflowType.AppLink.MainAppLink.HomeAppLink =
            InflowType.AppLink.MainAppLink.HomeAppLink(uri.toString())
    }
}
