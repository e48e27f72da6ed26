/*
 * Exposes an AffiliateParam's cookie and url, reading a null url as an empty string.
 */
package jp.co.valvilio.ichiba.framework.api.www.affiliate

class AffiliateRequest(private val param: AffiliateParam) {
    val url: String
        get() = param.url ?: ""

    val cookie: String
        get() = param.cookie
}
