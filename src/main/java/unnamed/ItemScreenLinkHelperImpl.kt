/*
 * Routes an inflow URL: an empty URL is ignored, URLs the item landing helper accepts go to it,
 * and every other URL is turned into a deeplink with the referrer and passed to the web view
 * landing helper.
 */
package unnamed

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil

internal class ItemScreenLinkHelperImpl(
    private val itemLandingHelper: InflowUrlHandler,
    private val webViewLandingHelper: WebViewLandingHelper
) : ItemScreenLinkHelper {

    @VisibleForTesting
    suspend fun handleUrl(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam
    ) {
        if (itemLandingHelper.canHandle(url)) {
            itemLandingHelper.handleInflow(context, url, param)
        } else {
            val deeplinkUrl = DeeplinkUtil.getActualDeeplink(url, param.referrer)
            // A null deeplink is passed on as an empty string.
            webViewLandingHelper.launch(context, deeplinkUrl.orEmpty(), param)
        }
    }

    override suspend fun handleInflow(context: Context, param: GeneralInflowHelperParam) {
        val url = param.inflowType.url
        if (url.isEmpty()) {
            return
        }
        handleUrl(context, url, param)
    }
}
