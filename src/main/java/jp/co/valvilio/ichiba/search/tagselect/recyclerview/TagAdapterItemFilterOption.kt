/*
 * Wraps a dynamic filter option as a tag list item indexed by its optionId, so options with the
 * same optionId share one map slot.
 */
package jp.co.valvilio.ichiba.search.tagselect.recyclerview

import jp.co.valvilio.ichiba.bff.search.response.module.DynamicFilterOption

import kotlinx.parcelize.Parcelize

@Parcelize
data class TagAdapterItemFilterOption(
    override val viewType: TagAdapter.ViewType,
    val option: DynamicFilterOption
) : TagAdapterItem(viewType) {
    override fun getIndex() = option.optionId
}
