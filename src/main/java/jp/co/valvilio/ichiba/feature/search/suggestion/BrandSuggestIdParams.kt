/*
 * Adds a brandSuggest object holding a suggestion id and a keyword to a tracking custom parameter.
 * SearchModeAsyncTracking passes it to customParameter.
 */
package jp.co.valvilio.ichiba.feature.search.suggestion

import jp.co.valvilio.ichiba.framework.tracking.CustomParameter
import jp.co.valvilio.lib.extensions.gsonObjectOf
import jp.co.valvilio.lib.extensions.putIfExists

internal class BrandSuggestIdParams(private val id: String, private val keyword: String) :
    (CustomParameter) -> Unit {
    override fun invoke(parameter: CustomParameter) {
        parameter.putIfExists("brandSuggest", gsonObjectOf("id" to id,
            "keyword" to keyword))
    }
}
