package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.TagAdapterItem

/**
 * Fills a tag select checkbox row from its item and decides whether the row can be picked.
 */
abstract class ItemStyler {
    abstract fun isVisible(data: TagAdapterItem, isSelected: Boolean): Boolean

    abstract fun bind(binding: CheckboxItemBinding, data: TagAdapterItem)
}
