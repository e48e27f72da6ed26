/*
 * Binds a filter option into a check-button row, showing its title and an item count.
 */
package jp.co.valvilio.ichiba.search.tagselect.recyclerview.sections

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTagSelectCheckButtonBinding
import jp.co.valvilio.ichiba.search.tagselect.recyclerview.TagAdapterItem
import jp.co.valvilio.ichiba.search.tagselect.recyclerview.TagAdapterItemFilterOption
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class TagCheckButtonViewHolderFilterOption : BaseTagViewHolder() {
    override fun hasItemCount(data: TagAdapterItem): Boolean {
        // The cast throws for any other item kind, so only filter-option items may be routed to
        // this binder.
        val tag = (data as TagAdapterItemFilterOption).option
        return (tag.count ?: 0) > 0
    }

    override fun bind(binding: ItemTagSelectCheckButtonBinding, data: TagAdapterItem) {
        val tag = (data as TagAdapterItemFilterOption).option
        val context = binding.root.context

        binding.tagName.text = tag.title
        // A null count hides the count view, but the text is still set using 0, so it would show 0
        // if made visible again.
        binding.itemCount.setVisibleOrGone(tag.count != null)
        binding.itemCount.text = context.getString(R.string.item_count_format, tag.count ?: 0)
    }
}
