package jp.co.valvilio.ichiba.framework.sdk.pitari.experiments

/**
 * Who the experiments are fetched for: the user's exchange token and the Rp cookie that identifies
 * the device; either may be null.
 */
data class ExperimentsParam(
    val apicExchangeToken: String? = null,
    val rpCookie: String? = null
)
