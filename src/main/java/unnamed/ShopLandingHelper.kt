package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

/**
 * The landing that opens an inflow url on the shop screen: the inflow routers try it before the
 * item landing on the item host and before the web view on the main host.
 */
interface ShopLandingHelper {

    /**
     * Whether the shop screen can open [url].
     */
    fun canHandle(context: Context, url: String): Boolean

    /**
     * Opens [url] on the shop screen.
     */
    fun launch(context: Context, url: String, param: GeneralInflowHelperParam)

    /**
     * Whether [url] is a shop page that opens through [launchFallback].
     */
    fun isShopUrl(url: String): Boolean

    /**
     * Opens a shop page that the shop screen does not show itself.
     */
    fun launchFallback(context: Context, url: String, param: GeneralInflowHelperParam)
}
