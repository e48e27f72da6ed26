/*
 * Carries the filter group, option module id and chosen items back with the search state after an
 * option selection.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.FilterOptionAdapterItem
import jp.co.valvilio.ichiba.feature.search.state.SearchState

data class OptionSelectResult(
    val filterGroupType: String,
    val filterGroupId: String,
    val optionModuleFilterId: String?,
    val selectedItems: List<FilterOptionAdapterItem>,
    val searchState: SearchState
)
