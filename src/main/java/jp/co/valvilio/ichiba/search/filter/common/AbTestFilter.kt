/*
 * Carries a single A/B test variant string as a parcelable search filter parameter.
 */
package jp.co.valvilio.ichiba.search.filter.common

import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class AbTestFilter(
    val variant: String
) : FilterableParam {
}
