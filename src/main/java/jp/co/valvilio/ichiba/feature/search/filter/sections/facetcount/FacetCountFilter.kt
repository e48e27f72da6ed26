/*
 * Parcelable filter that holds counts keyed by string and is empty by default; the facet count
 * reducer replaces it with copies instead of changing it in place.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.facetcount

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class FacetCountFilter(val values: Map<String, Int> = HashMap()) : FilterableParam
