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
     * Values are nullable because cookie may be null; the API key is sent as a header.
     */
    fun getHeader(): Map<String, String?> = hashMapOf<String, String?>(
        "cookie" to param.cookie,
        "hashedEasyId" to param.hashedEasyId,
        "risp-image-search-apikey" to keyValue
    )

}
