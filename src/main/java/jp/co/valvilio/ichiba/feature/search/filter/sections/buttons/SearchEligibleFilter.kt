/*
 * Bundles six optional filter sections into one parcelable FilterableParam. It reports itself
 * active when at least one present section is active.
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
data class SearchEligibleFilter(
    val keywordFilter: KeywordFilter?,
    val shopFilter: ShopFilter?,
    val genreFilter: GenreFilter?,
    val similarImageFilter: SimilarImageFilter?,
    val imageSearchFilter: ImageSearchFilter?,
    val productFilter: ProductFilter?
) : FilterableParam {
    override fun isActive(): Boolean
        = listOf(
            keywordFilter, shopFilter, genreFilter, similarImageFilter,
            imageSearchFilter, productFilter
        ).any {
            // A null section counts as inactive. For example, if only shopFilter is present and
            // active, the result is true; if all six are null, it is false.
            it?.isActive() == true
        }
}
