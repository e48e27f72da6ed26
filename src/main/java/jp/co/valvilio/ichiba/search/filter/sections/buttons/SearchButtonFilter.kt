/*
 * Groups the keyword, shop and genre filters, and reports a value when any of them is present and
 * has one.
 */
package jp.co.valvilio.ichiba.search.filter.sections.buttons

import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.search.filter.sections.shop.ShopFilter
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchButtonFilter(
    val keywordFilter: KeywordFilter?,
    val shopFilter: ShopFilter?,
    val genreFilter: GenreFilter?
) : FilterableParam {

    /**
     * A null filter counts as empty, so three nulls give false, and the check stops at the first
     * filter that has a value.
     */
    override fun hasValue(): Boolean {
        return (keywordFilter?.hasValue() ?: false) ||
            (shopFilter?.hasValue() ?: false) ||
            (genreFilter?.hasValue() ?: false)
    }
}
