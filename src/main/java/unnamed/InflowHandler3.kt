package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

/**
 * Handles an inflow for the given param. It suspends and returns nothing.
 */
interface InflowHandler {
    suspend fun handleInflow(
        context: Context,
        param: GeneralInflowHelperParam
    )
}
