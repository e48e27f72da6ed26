/*
 * Validates a list of search filter params as one set by taking one filter of each of six kinds
 * and running a CompositeValidator over them.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.imagesearch.ImageSearchFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.productfilter.ProductFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.similarimagefilter.SimilarImageFilter
import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationResult

internal class FilterSetValidator(private val filters: List<FilterableParam>) : Validator {
    override fun validate(): ValidationResult {
        // Only the first instance of each type counts, so later duplicates are ignored. A missing
        // type is replaced by a newly constructed default, so the composite always receives six
        // filters.
        val keyword = filters.filterIsInstance<KeywordFilter>().firstOrNull() ?: KeywordFilter()
        val shopFilter = filters.filterIsInstance<ShopFilter>().firstOrNull() ?: ShopFilter()
        val genreFilter = filters.filterIsInstance<GenreFilter>().firstOrNull() ?: GenreFilter()
        val productFilter = filters.filterIsInstance<ProductFilter>().firstOrNull() ?: ProductFilter()
        val similarImageFilter = filters.filterIsInstance<SimilarImageFilter>().firstOrNull() ?: SimilarImageFilter()
        val imageSearchFilter = filters.filterIsInstance<ImageSearchFilter>().firstOrNull() ?: ImageSearchFilter()

        // The result is whatever CompositeValidator returns for these six. Filters of any other
        // FilterableParam type in the list play no part.
        return CompositeValidator(
            keyword,
            shopFilter,
            genreFilter,
            productFilter,
            similarImageFilter,
            imageSearchFilter
        ).validate()
    }
}
