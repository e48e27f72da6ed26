/*
 * Filter parameter contract that reports selected ids; FilterableParam.getFilterKey calls it
 * without a target id and uses the first returned id.
 */
package jp.co.valvilio.ichiba.feature.search.filter.contracts

interface SelectableFilterParam : FilterableParam {
    fun getSelectedIds(targetId: String? = null): Set<String>
}
