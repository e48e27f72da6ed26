/*
 * Store actions for a variant selector: a single full selection, or a list of partial selections.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.SelectorValuesItem

sealed class TopLevelSelection: ItemStoreAction {
    data class Selected(val payLoad: SelectorValuesItem) : TopLevelSelection()
    data class PartialSelection(val payLoad: List<SelectorValuesItem>) : TopLevelSelection()
}
