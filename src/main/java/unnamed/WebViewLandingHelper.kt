package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

/**
 * The landing that opens an inflow url in the app's web view (DeeplinkInflowHandler): the inflow
 * handlers hand it every url that no other landing takes.
 */
interface WebViewLandingHelper {

    /**
     * Opens [url] in the web view when its domain is allowed, otherwise hands it to the home
     * landing's fallback.
     */
    fun launch(context: Context, url: String, param: GeneralInflowHelperParam)

    /**
     * Opens [url] in an outside browser.
     */
    fun launchExternalBrowser(context: Context, url: String, param: GeneralInflowHelperParam)
}
