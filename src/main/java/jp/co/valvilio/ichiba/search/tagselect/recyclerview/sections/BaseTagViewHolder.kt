/*
 * Declares what a tag row binder must supply: whether an item counts as having items, and how to
 * fill a check-button row.
 */
package jp.co.valvilio.ichiba.search.tagselect.recyclerview.sections

import jp.co.valvilio.android.databinding.ItemTagSelectCheckButtonBinding
import jp.co.valvilio.ichiba.search.tagselect.recyclerview.TagAdapterItem

abstract class BaseTagViewHolder {
    abstract fun hasItemCount(data: TagAdapterItem): Boolean
    abstract fun bind(binding: ItemTagSelectCheckButtonBinding, data: TagAdapterItem)
}
