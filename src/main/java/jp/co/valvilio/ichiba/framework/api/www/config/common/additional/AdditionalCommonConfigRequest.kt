/*
 * Wraps the param, exposing its URL and building a request map that is always empty.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.common.additional

class AdditionalCommonConfigRequest(private val param: AdditionalCommonConfigParam) {
    fun createRequest(): Map<String, Any> {
        return HashMap()
    }

    val url: String
        get() = param.url
}
