/*
 * Styles search filter tag rows for the older search-tag model, hiding tags with no hits and
 * binding each tag's name and hit count. Both methods cast the item to TagAdapterItemSearchTag, so
 * any other TagAdapterItem makes them throw ClassCastException.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.TagAdapterItem
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.TagAdapterItemSearchTag

@Deprecated(
    message = "This is used for old model, remove it once all filter change to FilterOption"
)
internal class LegacyTagFilterDelegate : ItemStyler() {

    override fun isVisible(data: TagAdapterItem, isSelected: Boolean): Boolean {
        val tag = (data as TagAdapterItemSearchTag).tag
        // A null count is treated as 0, and a selected tag stays visible even with no hits.
        return (tag.count ?: 0) > 0 || isSelected
    }

    override fun bind(binding: CheckboxItemBinding, data: TagAdapterItem) {
        val tag = (data as TagAdapterItemSearchTag).tag
        val context = binding.root.context
        binding.titleText.text = tag.displayName
        // The count serves both as the plural quantity and as the format argument; a null count
        // shows as 0.
        binding.countText.text = context.resources.getQuantityString(
            StringIds2.facet_count_format,
            tag.count ?: 0,
            tag.count ?: 0
        )
    }
}
