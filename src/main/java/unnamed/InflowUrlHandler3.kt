package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.www.adroll.tracking.AdRollTrackingParam
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

/**
 * Handler for inflow urls.
 */
interface InflowUrlHandler3 {

    /**
     * Check is given url can be handled as inflow url.
     */
    fun canHandleInflowUrl(url: String): Boolean

    /**
     * Handles inflow url.
     */
    suspend fun handleUrl(context: Context, url: String, param: GeneralInflowHelperParam)

    /**
     * Browser-url counterpart of handleUrl, taking the same parameters.
     */
    suspend fun handleBrowserUrl(context: Context, url: String, param: GeneralInflowHelperParam)

    /**
     * App-url counterpart of handleUrl, taking the same parameters.
     */
    suspend fun handleAppUrl(context: Context, url: String, param: GeneralInflowHelperParam)

    /**
     * Handles AdRoll inflow url.
     */
    suspend fun handleAdRollUrl(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam,
        adRollTrackingParam: AdRollTrackingParam,
    )

    /**
     * App-url counterpart of handleAdRollUrl, carrying the same AdRoll tracking parameters.
     */
    suspend fun handleAdRollAppUrl(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam,
        adRollTrackingParam: AdRollTrackingParam,
    )

}
