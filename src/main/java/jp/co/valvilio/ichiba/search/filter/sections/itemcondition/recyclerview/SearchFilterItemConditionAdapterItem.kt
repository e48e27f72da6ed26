/*
 * Holds one item-condition option with its count, which may be null, and its initial checked
 * state; equality covers all three fields, which the adapter's selection matching relies on.
 */
package jp.co.valvilio.ichiba.search.filter.sections.itemcondition.recyclerview

import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.ItemConditionOption
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter

data class SearchFilterItemConditionAdapterItem(
    val itemCondition: ItemConditionOption,
    val count: Int?,
    val isSelected: Boolean
) : IndexableAdapter.Indexable {
    /**
     * Indexed by the condition option's filter value, not by position.
     */
    override fun getIndex(): String =
        itemCondition.value
}
