/*
 * Turns a module group into repeated "modules" query pairs, one per module value in list order,
 * and reports a value only when the group lists at least one module.
 */
package jp.co.valvilio.ichiba.search.filter.common

import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModuleFilter(
    val moduleGroup: SearchModuleListGroup
) : FilterableParam {
    override fun hasValue(): Boolean = moduleGroup.modules.isNotEmpty()

    /**
     * An empty group yields an empty list, not a pair with a blank value.
     */
    override fun toQueryParams(): List<Pair<String, String>> =
        if (hasValue()) moduleGroup.modules.map { "modules" to it.value } else listOf()

    companion object {

    }
}
