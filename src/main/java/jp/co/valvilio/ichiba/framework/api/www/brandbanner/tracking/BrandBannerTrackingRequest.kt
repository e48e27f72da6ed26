/*
 * Exposes the wrapped param's tracking URL, read again on every access.
 */
package jp.co.valvilio.ichiba.framework.api.www.brandbanner.tracking

class BrandBannerTrackingRequest(private val param: BrandBannerTrackingParam) {
    val url: String
        get() = param.url
}
