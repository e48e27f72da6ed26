package jp.co.valvilio.ichiba.framework.api.www.risp

class RISPRequest(
    val param: RISPParam,
    private val keyValue: String
) {

    fun createRequest(): HashMap<String, Any> = hashMapOf<String, Any>(
        "tenant" to "ichiba_android",
        "n" to param.pageSize
    )

    /**
     * The cookie may be null, and then it is left out: the header map takes no null value. The API
     * key is sent as a header.
     */
    fun getHeader(): Map<String, String?> = hashMapOf<String, String?>(
        "cookie" to param.cookie,
        "hashedEasyId" to param.hashedEasyId,
        "risp-image-search-apikey" to keyValue
    ).filterValues { it != null }

}
