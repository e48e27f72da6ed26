/*
 * Wraps a campaign param and exposes its URL, read on every access.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner

class RakumaCampaignConfigRequest(
    private val param: RakumaCampaignConfigParam
) {
    val url: String
        get() = param.url
}
