/*
 * Shows search tag groups as refine rows in one of two layouts. A group with selectTagsImplicitly
 * set gets a switch row. Any other group gets a label row whose value text lists the chosen tag
 * names. updateWithSelection stores the map of chosen tags per group and then passes the rows to
 * setItems, and both holders read that map when they bind. Switch toggles go to
 * checkedChangeListener and row taps go to clickListener, each with the item the holder currently
 * shows.
 */
package jp.co.valvilio.android.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchRefineMultiBinding
import jp.co.valvilio.android.databinding.ItemSearchRefineSingleBinding
import jp.co.valvilio.api.ichiba.model.IchibaTag
import jp.co.valvilio.api.ichiba.model.IchibaTagGroup
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * The holders are inner classes so that bindData can read this adapter's selection directly.
 */
class DetailedSearchTagSectionAdapter :
    SimpleAdapter<DetailedSearchTagSectionAdapterItem>() {

    /**
     * Chosen tags, keyed by group. It stays null until the first updateWithSelection, and while it
     * is null every switch binds unchecked and every label row shows the not_specified string.
     */
    private var selection: Map<IchibaTagGroup, List<IchibaTag>>? = null

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // For example, a group with selectTagsImplicitly true yields 1 (Single) and false yields 2
        // (Multi). onCreateViewHolder turns that number back into the matching layout.
        return if (item.group.selectTagsImplicitly) {
            ViewType.Single.value
        } else {
            ViewType.Multi.value
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is SingleItemViewHolder -> holder.bindData(getItem(position))
            is MultiItemViewHolder -> holder.bindData(getItem(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (ViewType.fromValue(viewType)) {
            ViewType.Single -> SingleItemViewHolder(
                DataBindingUtil.inflate<ItemSearchRefineSingleBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_search_refine_single,
                    parent,
                    false
                )
            )
            ViewType.Multi -> MultiItemViewHolder(
                DataBindingUtil.inflate<ItemSearchRefineMultiBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_search_refine_multi,
                    parent,
                    false
                )
            )
        }
    }

    fun updateWithSelection(
        data: ArrayList<DetailedSearchTagSectionAdapterItem>,
        selection: Map<IchibaTagGroup, List<IchibaTag>>
    ) {
        // Set before setItems so the rebinding it triggers reads the new selection.
        this.selection = selection
        setItems(data)
    }

    /**
     * Sealed, so the when in onCreateViewHolder covers every case without an else branch.
     */
    sealed class ViewType(val value: Int) {
        object Single : ViewType(1)

        object Multi : ViewType(2)

        companion object {
            // Unknown values fall back to Multi.
            fun fromValue(value: Int): ViewType = when (value) {
                Single.value -> Single
                Multi.value -> Multi
                else -> Multi
            }
        }
    }

    inner class SingleItemViewHolder(val binding: ItemSearchRefineSingleBinding) :
        BaseViewHolder<DetailedSearchTagSectionAdapterItem>(
            binding.root
        ) {

        init {
            // Registered once per holder; it reads data when the event fires, so a recycled holder
            // reports its current item. It also fires when bindData changes isChecked.
            binding.switchButton
                .setOnCheckedChangeListener { _, isChecked ->
                    val listener = checkedChangeListener
                    listener?.onItemCheckedChanged(data, isChecked)
                }
        }

        override fun bindData(item: DetailedSearchTagSectionAdapterItem) {
            // Assigned before isChecked changes, so the listener fired by that change reports this
            // item rather than the one the holder showed before.
            super.data = item
            binding.switchButton.text = item.group.tagGroupName
            // An entry counts as checked even when its list is empty. Only a missing group or a
            // null selection leaves the switch off.
            binding.switchButton.isChecked = selection?.get(item.group) != null
        }
    }

    inner class MultiItemViewHolder(val binding: ItemSearchRefineMultiBinding) :
        BaseViewHolder<DetailedSearchTagSectionAdapterItem>(
            binding.root
        ) {

        init {
            binding.root.setOnClickListener {
                // With no listener set, the tap does nothing.
                val listener = clickListener
                listener?.onItemClick(data)
            }
        }

        override fun bindData(item: DetailedSearchTagSectionAdapterItem) {
            super.data = item
            binding.label.text = item.group.tagGroupName

            // With selected tags A and B the value reads "A, B", using joinToString's default
            // separator. A group with no entry shows not_specified, while an empty list gives an
            // empty string.
            val selectedTags = selection?.get(item.group)
            val tagNames =
                selectedTags?.joinToString { tag -> tag.tagName } ?: binding.root.resources.getString(
                    R.string.not_specified
                )
            binding.value.text = tagNames
        }
    }
}
