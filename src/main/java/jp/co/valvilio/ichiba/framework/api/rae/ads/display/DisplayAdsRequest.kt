/*
 * Forwards the URL of the wrapped parameter to callers.
 */
package jp.co.valvilio.ichiba.framework.api.rae.ads.display

class DisplayAdsRequest(private val param: DisplayAdsParam) {

    /**
     * Each read goes straight to param.url.
     */
    val url: String
        get() = param.url
}
