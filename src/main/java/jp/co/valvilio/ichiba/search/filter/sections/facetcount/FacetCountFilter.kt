/*
 * Holds facet counts as an immutable, parcelable key-to-count map, empty by default.
 */
package jp.co.valvilio.ichiba.search.filter.sections.facetcount

import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacetCountFilter(val values: Map<String, Int> = HashMap()) : FilterableParam
