/*
 * Holds the query text and two numeric ids for a suggest request, and draws random request ids.
 */
package jp.co.valvilio.ichiba.api.search.suggest.request

class SearchSuggestRequestParam constructor(
    val path: String,
    val query: String,
    val accessId: Long,
    val applicationId: Long
) {
    companion object {

    }

    /**
     * Always ten digits: floor of random in [0,1) times 9e9 is at most 8,999,999,999, and adding
     * 1e9 gives 1,000,000,000 to 9,999,999,999.
     */
    fun generateRid(): Long {
        return Math.floor(Math.random() * 9_000_000_000).toLong() + 1_000_000_000L
    }
}
