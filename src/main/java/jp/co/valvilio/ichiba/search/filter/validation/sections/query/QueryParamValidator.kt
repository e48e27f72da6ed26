/*
 * Picks the keyword, shop and genre filters out of a mixed list of FilterableParam and hands them
 * to CompositeOrValidator. The result is whatever that composite reports, so how the three filters
 * are combined is decided there.
 */
package jp.co.valvilio.ichiba.search.filter.validation.sections.query

import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.search.filter.validation.CompositeOrValidator
import jp.co.valvilio.ichiba.search.filter.validation.ValidationResult
import jp.co.valvilio.ichiba.search.filter.validation.contracts.FilterValidation

/**
 * 查询参数或逻辑校验
 */
class QueryParamValidator(
    val filters: List<FilterableParam>
) : FilterValidation {
    override fun validate(): ValidationResult {
        // filterIsInstance plus firstOrNull takes the first filter of each type, so later
        // duplicates are ignored. A type missing from the list, or an empty list, is replaced by a
        // default-constructed filter, so the composite always receives three arguments.
        val composite = CompositeOrValidator(
            filters.filterIsInstance<KeywordFilter>().firstOrNull() ?: KeywordFilter(),
            filters.filterIsInstance<ShopFilter>().firstOrNull() ?: ShopFilter(),
            filters.filterIsInstance<GenreFilter>().firstOrNull() ?: GenreFilter()
        )
        return composite.validate()
    }
}
