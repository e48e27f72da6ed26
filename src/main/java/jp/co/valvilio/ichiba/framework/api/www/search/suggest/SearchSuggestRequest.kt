/*
 * Builds the query parameters for a suggestion call from a SearchSuggestParam, fixing v at 1.0 and
 * h at 10, and passes the param's URL through.
 */
package jp.co.valvilio.ichiba.framework.api.www.search.suggest

class SearchSuggestRequest(private val param: SearchSuggestParam) {
    val url: String
        get() = param.url

    fun createRequest(): Map<String, String> {
        return hashMapOf(
            "v" to "1.0",
            "h" to "10",
            "q" to param.query,
            "rid" to param.requestId.toString(),
            "acc" to param.acc.toString(),
            "aid" to param.aid.toString()
        )
    }
}
