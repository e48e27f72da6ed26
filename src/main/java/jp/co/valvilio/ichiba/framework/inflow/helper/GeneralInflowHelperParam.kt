package jp.co.valvilio.ichiba.framework.inflow.helper

import jp.co.valvilio.ichiba.framework.inflow.InflowType

/**
 * GeneralInflowHelperParam
 *
 * This parameter is used to pass in information about the inflow
 *
 * @param inflowType: The inflowType option
 * @param referrer: the referrer for the inflow
 * @param onInflowHandled: callback invoked once the inflow is handled
 */
data class GeneralInflowHelperParam(
    val inflowType: InflowType,
    val referrer: String?,
    val onInflowHandled: () -> Unit
)
