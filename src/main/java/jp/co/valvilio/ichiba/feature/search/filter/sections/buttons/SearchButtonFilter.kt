/*
 * Bundles up to six optional filter sections into one parcelable value and reports the whole
 * bundle as active when at least one present section is active. A null section counts as inactive,
 * so a value with every section null reports inactive.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.buttons

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.imagesearch.ImageSearchFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.productfilter.ProductFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.similarimagefilter.SimilarImageFilter
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchButtonFilter(
    val keywordFilter: KeywordFilter?,
    val shopFilter: ShopFilter?,
    val genreFilter: GenreFilter?,
    val similarImageFilter: SimilarImageFilter?,
    val imageSearchFilter: ImageSearchFilter?,
    val productFilter: ProductFilter?
) : FilterableParam {
    override fun isActive(): Boolean {
        val filters: List<FilterableParam?> = listOf(
            keywordFilter,
            shopFilter,
            genreFilter,
            similarImageFilter,
            imageSearchFilter,
            productFilter
        )
        // The "== true" comparison turns a null section into false. For example, if only
        // shopFilter is non-null and active, the result is true; if all six are null, it is false.
        return filters.any { it?.isActive() == true }
    }
}
