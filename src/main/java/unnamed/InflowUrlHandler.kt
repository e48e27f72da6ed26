package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.www.adroll.tracking.AdRollTrackingParam
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

/**
 * Interface for handling different types of inflow URLs
 */
interface InflowUrlHandler {
    /**
     * Checks if this handler can process the given URL
     */
    fun canHandle(url: String): Boolean

    /**
     * Processes the inflow URL with general tracking
     */
    suspend fun handleInflow(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam
    )

    /**
     * Processes the inflow URL with AdRoll tracking
     */
    suspend fun handleAdRollInflow(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam,
        adRollTrackingParam: AdRollTrackingParam
    )
}
