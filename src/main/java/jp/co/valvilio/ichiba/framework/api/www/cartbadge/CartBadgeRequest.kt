/*
 * Builds the cart badge call pieces from a CartBadgeParam: the request parameters, the headers and
 * the URL.
 */
package jp.co.valvilio.ichiba.framework.api.www.cartbadge

class CartBadgeRequest(private val param: CartBadgeParam) {
    companion object {
        const val PATH = "rms/mall/cart/count/all/json/"
    }

    fun createRequest(): Map<String, String> = hashMapOf<String, String>(
        "sid" to param.sid.toString()
    )

    fun getHeader(): Map<String, String> = hashMapOf<String, String>(
        "Referer" to param.referrer
    )

    /**
     * No separator is inserted between the two parts, so endPoint must end with a slash.
     */
    fun getUrl() = param.endPoint + PATH
}
