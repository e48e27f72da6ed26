/*
 * Adds a brandSuggest object with the shown value and the query keyword to a custom parameter.
 * Unlike BrandSuggestIdParams, the keyword here may be null.
 */
package jp.co.valvilio.ichiba.feature.search.suggestion

import jp.co.valvilio.ichiba.framework.tracking.CustomParameter
import jp.co.valvilio.lib.extensions.gsonObjectOf
import jp.co.valvilio.lib.extensions.putIfExists

internal class BrandSuggestValueParams(private val value: String, private val keyword: String?) :
    (CustomParameter) -> Unit {
    override fun invoke(parameter: CustomParameter) {
        parameter.putIfExists("brandSuggest", gsonObjectOf("value" to value,
            "keyword" to keyword))
    }
}
