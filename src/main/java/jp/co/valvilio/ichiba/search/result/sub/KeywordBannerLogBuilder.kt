/*
 * Fills a JSON log object with the search response's request fields and a fixed message saying the
 * keyword banner already exists.
 */
package jp.co.valvilio.ichiba.search.result.sub

import jp.co.valvilio.ichiba.bff.search.response.Data
import jp.co.valvilio.ichiba.logger.JsonObjectBuilder

internal class KeywordBannerLogBuilder(private val data: Data?) :
    (JsonObjectBuilder) -> Unit {
    override fun invoke(json: JsonObjectBuilder) {
        // Calling toString on nullable values writes a null data or field as the text "null"
        // rather than omitting the key.
        json.apply {
            "requestId" to data?.requestId.toString()
            "question" to data?.question.toString()
            "appliedQuestion" to data?.appliedQuestion.toString()
            "message" to "Search Result keyword banner already exists"
        }
    }
}
