/*
 * Binds a search tag into a check-button row with its display name and an item count.
 */
package jp.co.valvilio.ichiba.search.tagselect.recyclerview.sections

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTagSelectCheckButtonBinding
import jp.co.valvilio.ichiba.search.tagselect.recyclerview.TagAdapterItem
import jp.co.valvilio.ichiba.search.tagselect.recyclerview.TagAdapterItemSearchTag

@Deprecated("")
class TagCheckButtonViewHolderSearchTag : BaseTagViewHolder() {
    override fun hasItemCount(data: TagAdapterItem): Boolean {
        // The cast throws for any other item kind, so only search-tag items may be routed here.
        val tag = (data as TagAdapterItemSearchTag).tag
        return (tag.count ?: 0) > 0
    }

    override fun bind(binding: ItemTagSelectCheckButtonBinding, data: TagAdapterItem) {
        val tag = (data as TagAdapterItemSearchTag).tag
        val context = binding.root.context

        binding.tagName.text = tag.displayName
        // Unlike the filter-option binder, this one leaves the count view's visibility unchanged,
        // so a null count shows as the format filled with 0.
        binding.itemCount.text = context.getString(R.string.item_count_format, tag.count ?: 0)
    }
}
