/*
 * Shows search tags in a list where rows can be selected one at a time or many at once, filtered
 * by text and reordered by dragging. submitItems fills the full item map and the shown (filtered)
 * map, both keyed by each item's index, and matchesFilter decides which items are shown. Each
 * TagViewHolder registers itself for selection events and repaints its row when its own item is
 * selected or deselected. Clicks toggle selection only on rows whose tag count is above zero, and
 * selectListener can veto a select. Moves reinsert the shown items into the filtered map in their
 * new order and set dataChanged.
 */
package jp.co.valvilio.ichiba.tag.recyclerview

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTagSelectBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableAdapter

class TagAdapter : MultiSelectableAdapter<TagAdapterItem>() {

    /**
     * Read on every query of selectionStrategy: true gives Multiple and false gives Single.
     */
    var multiSelectMode: Boolean = false
    private var selectionAllowed: Boolean = true
    /**
     * Asked only before a select; when it is null, every select goes ahead.
     */
    var selectListener: TagSelectListener? = null

    override val selectionStrategy: SelectionStrategy
        get() = if (multiSelectMode) SelectionStrategy.Multiple else SelectionStrategy.Single

    override val isSelectable: Boolean
        get() = selectionAllowed

    fun onItemMoved(fromPosition: Int, toPosition: Int) {
        // Set before either branch, so a drop on the same position still marks the data as
        // changed.
        dataChanged.set(true)
        if (fromPosition != toPosition) {
            moveItem(fromPosition, toPosition)
        } else {
            // A drop on the same position rebinds all rows instead of sending a move notification.
            notifyDataSetChanged()
        }
    }

    /** The shown item at [fromPosition] moves to [toPosition]; the others keep their order. */
    private fun moveItem(fromPosition: Int, toPosition: Int) {
        // Positions count shown items only. Example: shown [a, b, c] moved 0 to 2 becomes [b, c,
        // a] after removeAt and add.
        val shown = getFilteredItems().values.toMutableList()
        shown.add(toPosition, shown.removeAt(fromPosition))
        // The map is cleared and refilled in list order, so its iteration follows the new order.
        getFilteredItems().clear()
        shown.forEach { getFilteredItems()[it.getIndex()] = it }
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound here.
        when (holder) {
            is TagAdapter.TagViewHolder -> holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> {
                val binding: ItemTagSelectBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_tag_select, parent, false)
                TagViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Replaces all content. If two items share an index, the later one overwrites the earlier in
     * both maps.
     */
    fun submitItems(items: List<TagAdapterItem>) {
        getItemMap().clear()
        getFilteredItems().clear()
        items.forEach { tagItem ->
            getItemMap()[tagItem.getIndex()] = tagItem
            if (matchesFilter(tagItem)) {
                getFilteredItems()[tagItem.getIndex()] = tagItem
            }
        }
        dataChanged.set(true)
        notifyDataSetChanged()
    }

    override fun matchesFilter(item: TagAdapterItem): Boolean {
        // A tag with no display name never matches. The match is case-sensitive.
        return item.tag.displayName?.contains(getFilterText()) ?: false
    }

    interface TagSelectListener {
        /**
         * Returning false blocks the select. This is never called for a deselect.
         */
        fun shouldSelect(item: TagAdapterItem): Boolean
    }

    inner class TagViewHolder(val binding: ItemTagSelectBinding) : BaseViewHolder<TagAdapterItem>(binding.root), MultiSelectListener<TagAdapterItem> {

        init {
            // Every holder hears events for all items, so the handlers below compare the item with
            // their own data.
            addMultiSelectListener(this)
        }

        fun bind(data: TagAdapterItem) {
            super.bindData(data)
            // A recycled holder may still show its previous item's state, so the current one is
            // applied on every bind.
            if (isSelected(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }
            val context = binding.root.context
            val tag = data.tag
            // A null or non-positive count, for example 0, greys the row and removes its click
            // listener.
            if ((tag.count ?: 0) > 0) applyEnabledStyle() else applyDisabledStyle()

            binding.tagName.text = tag.displayName
            binding.itemCount.text = context.getString(R.string.item_count_format, tag.count ?: 0)
        }

        override fun onSelectionModeChanged(isSelectedMode: Boolean) {
        }

        fun applyDisabledStyle() {
            binding.tagName.setTextColor(ResourcesCompat.getColor(
                binding.root.resources, R.color.gray_84,
                null))
            binding.checkBox.isEnabled = false
            binding.root.setOnClickListener(null)
        }

        fun applyEnabledStyle() {
            binding.tagName.setTextColor(ResourcesCompat.getColor(
                binding.root.resources, R.color.gray1f,
                null))
            binding.checkBox.isEnabled = true
            // The listener reads data when clicked, so it acts on whatever item the holder was
            // last bound to.
            binding.root.setOnClickListener {
                if (!hasData()) return@setOnClickListener

                if (isSelected(data)) {
                    deselect(data)
                } else {
                    // With no listener set, the select is always allowed.
                    val allowed = selectListener?.shouldSelect(data) ?:
                    true
                    if (allowed) {
                        select(data)
                    }
                }
            }
        }

        override fun onItemSelected(item: TagAdapterItem) {
            if (!hasData()) return
            // Equality is data-class equality on tag, so only the row holding an equal tag
            // changes.
            if (item == data) {
                binding.root.setBackgroundColor(ResourcesCompat.getColor(
                    binding.root.resources,
                    R.color.default_app_background,
                    null))
                binding.tagName.typeface = Typeface.DEFAULT_BOLD
                binding.checkBox.isChecked = true
            }
        }

        override fun onItemDeselected(item: TagAdapterItem) {
            if (!hasData()) return
            if (item == data) {
                binding.root.setBackgroundColor(Color.WHITE)
                binding.tagName.typeface = Typeface.DEFAULT
                binding.checkBox.isChecked = false
            }
        }
    }
}
