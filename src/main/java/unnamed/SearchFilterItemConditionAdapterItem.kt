/*
 * Pairs an item condition option with its selected flag as an indexable adapter row.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.ItemConditionOption
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class SearchFilterItemConditionAdapterItem(
    val itemCondition: ItemConditionOption,
    val isSelected: Boolean
) : Indexable {
    /**
     * Rows for the same option share an index whatever their selection.
     */
    override fun getIndex(): String = itemCondition.value
}
