package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.TagAdapterItem
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.TagAdapterItemHometownTaxFilterOption
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.TagAdapterItemShippingFilterOption
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption

/**
 * The checkbox row styler of the shipping fee and hometown tax options (the filter options that
 * are no search tags).
 */
internal class OptionStyler : ItemStyler() {

    private fun optionOf(data: TagAdapterItem): CommonFilterOption? = when (data) {
        is TagAdapterItemShippingFilterOption -> data.option
        is TagAdapterItemHometownTaxFilterOption -> data.option
        else -> null
    }

    /**
     * An option with no hits is shown disabled unless it is selected, like a search tag.
     */
    override fun isVisible(data: TagAdapterItem, isSelected: Boolean): Boolean =
        (optionOf(data)?.count ?: 0) > 0 || isSelected

    override fun bind(binding: CheckboxItemBinding, data: TagAdapterItem) {
        val option = optionOf(data)
        val count = option?.count ?: 0
        binding.titleText.text = option?.title
        binding.countText.text = binding.root.context.resources.getQuantityString(
            StringIds2.facet_count_format,
            count,
            count
        )
    }
}
