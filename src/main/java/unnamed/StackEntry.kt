/*
 * Records an action together with the filterable parameters before and after it.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam

data class StackEntry(
    val action: BaseAction,
    val prev: FilterableParam,
    val next: FilterableParam
)
