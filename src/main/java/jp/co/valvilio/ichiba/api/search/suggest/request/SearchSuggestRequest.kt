/*
 * Builds the flat string map of query parameters for a suggest call from a
 * SearchSuggestRequestParam.
 */
package jp.co.valvilio.ichiba.api.search.suggest.request

class SearchSuggestRequest(val param: SearchSuggestRequestParam) {

    /**
     * "v" and "h" are fixed, and each call draws a fresh rid, so two calls give maps that differ
     * in rid.
     */
    fun buildQueryParams(): Map<String, String> {
        return mapOf(
            "v" to "1.0",
            "h" to "10",
            "q" to this.param.query,
            "rid" to this.param.generateRid().toString(),
            "acc" to this.param.accessId.toString(),
            "aid" to this.param.applicationId.toString()
        )
    }
}
