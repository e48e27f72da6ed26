/*
 * Takes the URL carried by the inflow parameter and, when it is non-empty and the injected
 * UrlInflowHandler accepts it, hands it to that handler with a tap tracking element.
 */
package unnamed

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil

/**
 * Inflow handler for MNO universal links.
 */
class MnoInflowHandler(private val mnoLandingHelper: UrlInflowHandler) : InflowHandler {
    override suspend fun handleInflow(context: Context, param: GeneralInflowHelperParam) {
        val url: String = param.inflowType.url

        // An empty URL ends handling without any call to the helper.
        if (url.isEmpty()) return

        openMnoUrl(context, url, param)
    }

    @VisibleForTesting
    suspend fun openMnoUrl(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam
    ) {
        // URLs the helper does not claim are dropped with no fallback.
        if (mnoLandingHelper.isInflowUrl(url)) {
            mnoLandingHelper.handleInflow(
                context,
                url,
                param,
                TrackingUtil.createTargetElement("mno_universal_link", ActionType.Tap.value)
            )
        }
    }
}
