package jp.co.valvilio.ichiba.search.filter.query.injectors

import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.query.contracts.QueryTransformer
import jp.co.valvilio.ichiba.search.filter.sections.postalcode.PostalCodeFilter
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureFilter

/**
 * Adds the 郵便番号 postal code as a [PostalCodeFilter] if the prefecture
 * selection is the default one and its code is not 48
 */
class PostalCodeQueryInjector(
  val postalCode: String
) : QueryTransformer {

  override fun transform(filters: List<FilterableParam>): List<FilterableParam> {
    val prefectureFilter = filters.filterIsInstance<PrefectureFilter>().firstOrNull() ?: PrefectureFilter()
    // A missing selection falls back to the default code, so it counts as the default.
    val possiblePrefectureCode: Int = prefectureFilter.selection?.code ?: prefectureFilter.default.code
    val isPrefectureDefault = possiblePrefectureCode == prefectureFilter.default.code
    // Code 48 never gets a postal code, even when it is the default. Any explicit non-default
    // selection also suppresses it.
    val addPostalCode = (possiblePrefectureCode != 48) && isPrefectureDefault

    return if (addPostalCode) {
      filters + PostalCodeFilter(postalCode)
    } else {
      filters
    }
  }

}
