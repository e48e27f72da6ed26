/*
 * Exposes the param's url for an A/B test config request.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.abtest

class ABTestConfigRequest(private val param: ABTestConfigParam) {
    val url: String
        get() = param.url

    /**
     * Returns a new, empty mutable map on each call.
     */
    fun createRequest(): Map<String, Any?> {
        val body: MutableMap<String, Any?> = HashMap()
        return body
    }
}
