package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.ItemConditionOption
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * One item condition of the search filter's condition screen, and whether it is the chosen one.
 */
data class ItemConditionItem(val itemCondition: ItemConditionOption, val selected: Boolean) : Indexable {

    fun isSelected(): Boolean = selected

    override fun getIndex(): String = itemCondition.value
}
