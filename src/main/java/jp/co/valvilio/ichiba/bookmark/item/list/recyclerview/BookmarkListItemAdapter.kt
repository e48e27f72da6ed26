/*
 * Lists bookmark lists as rows with a title and a radio button, switching between a normal click
 * mode and a selection mode managed by MultiSelectableAdapter. Each view holder registers itself
 * as a multi-select listener, so the adapter's mode changes and select or deselect events restyle
 * the title color and alpha, the radio's visibility and check state, and which view is clickable.
 * Outside selection mode a row tap forwards the item to clickListener, and the row matching
 * selectedListId is highlighted. Inside selection mode, checking a radio calls select, and tapping
 * an editable title forwards the item.
 */
package jp.co.valvilio.ichiba.bookmark.item.list.recyclerview

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemBookmarkListBinding
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableAdapter

/**
 * The adapter for showing a list of bookmark lists.
 */
class BookmarkListItemAdapter : MultiSelectableAdapter<BookmarkListItemAdapterItem>() {

    /**
     * Whether items of this adapter can be selected.
     */
    var multiSelect = false

    /**
     * Selection strategy used by this adapter, single selection by default.
     */
    var currentSelectionStrategy: MultiSelectableAdapter.SelectionStrategy = MultiSelectableAdapter.SelectionStrategy.Single

    /**
     * When selection mode is off, the row whose listId equals this value gets the selected text
     * color. A null value matches only rows whose listId is also null.
     */
    var selectedListId: Int? = null

    /**
     * Selection is possible only while multiSelect is true; changing it alone does not rebind any
     * rows.
     */
    override val isSelectable: Boolean
        get() = multiSelect

    /**
     * Check if list data contains same list item.
     */
    fun containsSameList(item: BookmarkListItemAdapterItem): Boolean {
        // Matches by listId rather than by object equality, so a different wrapper for the same
        // list still counts as selected.
        return selectedItems.any { it.data.listId == item.data.listId }
    }

    override val selectionStrategy: MultiSelectableAdapter.SelectionStrategy
        get() = currentSelectionStrategy

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BookmarkListViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
            val binding: ItemBookmarkListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_bookmark_list, parent, false
            )
            return BookmarkListViewHolder(binding)
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * The ViewHolder for the bookmark list items.
     */
    inner class BookmarkListViewHolder(
        val binding: ItemBookmarkListBinding
    ) : BaseViewHolder<BookmarkListItemAdapterItem>(binding.root),
        MultiSelectableAdapter.MultiSelectListener<BookmarkListItemAdapterItem> {

        /**
         * Both are captured once at construction, the root's layout foreground and the title's, so
         * applyForegroundState can restore or swap them after setting them to null.
         */
        val defaultForeground: Drawable? = binding.root.foreground
        val selectedForeground: Drawable? = binding.title.foreground

        init {
            // Registers this holder with the adapter so that mode changes and select or deselect
            // events reach it.
            addMultiSelectListener(this)
            binding.root.setOnClickListener {
                onItemClick(this, this@BookmarkListItemAdapter, it)
            }
            // Only checking selects; unchecking does nothing here. Setting isChecked = true in
            // onItemSelected also fires this listener, so adapter.select runs again for that item.
            binding.radioButton.setOnCheckedChangeListener { compoundButton, isChecked ->
                onCheckedChange(this, this@BookmarkListItemAdapter, compoundButton, isChecked)
            }
            binding.title.setOnClickListener {
                onSelectionClick(this, this@BookmarkListItemAdapter, it)
            }
        }

        override fun onSelectionModeChanged(enabled: Boolean) {

            // Holders that have no data bound ignore these notifications.
            if (!hasData()) {
                return
            }

            val resources = binding.root.context.resources
            val title = binding.title
            if (enabled) {
                title.setTextColor(ResourcesCompat.getColor(resources, R.color.gray1f, null))
                // Non-editable lists (listId null or not above 0) are dimmed to half opacity
                // during selection.
                title.alpha = if ((data as BookmarkListItemAdapterItem).isEditable()) 1f else 0.5f
            } else {
                title.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        if (selectedListId == (data as BookmarkListItemAdapterItem).data.listId) {
                            R.color.bookmark_list_selected_text_color
                        } else {
                            R.color.gray1f
                        },
                        null
                    )
                )
                title.alpha = 1f
            }
            val radioButton = binding.radioButton
            // Example: listId 5 shows the radio in selection mode and makes it GONE otherwise. A
            // listId of null or 0 makes the radio INVISIBLE in selection mode, which keeps its
            // layout space without showing a button.
            if ((data as BookmarkListItemAdapterItem).isSelectable()) radioButton.setVisibleOrGone(enabled) else radioButton.visibility = if (enabled) View.INVISIBLE else View.GONE
            applyForegroundState(enabled)
        }

        override fun onItemDeselected(item: BookmarkListItemAdapterItem) {

            if (!hasData()) {
                return
            }

            if (data == item) {
                binding.radioButton.isChecked = false
            }
        }

        override fun onItemSelected(item: BookmarkListItemAdapterItem) {

            if (!hasData()) {
                return
            }

            if (data == item) {
                binding.radioButton.isChecked = true
            }
        }

        private fun onItemClick(viewHolder: BookmarkListViewHolder, adapter: BookmarkListItemAdapter, view: View) {
            // Whole-row taps reach clickListener only outside selection mode.
            if (viewHolder.hasData() && !adapter.isSelectionActive()) {
                adapter.clickListener?.onItemClick(viewHolder.data)
            }
        }

        private fun onCheckedChange(
            viewHolder: BookmarkListViewHolder,
            adapter: BookmarkListItemAdapter,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            if (!viewHolder.hasData()) {
                return
            }
            if (isChecked) {
                adapter.select(viewHolder.data)
            }
        }

        private fun onSelectionClick(viewHolder: BookmarkListViewHolder, adapter: BookmarkListItemAdapter, view: View) {
            // Title taps pass through outside selection mode, or inside it only for editable
            // lists.
            if (viewHolder.hasData() &&
                (
                    !adapter.isSelectionActive() ||
                        (viewHolder.data as BookmarkListItemAdapterItem).isEditable()
                    )
            ) {
                adapter.clickListener?.onItemClick(viewHolder.data)
            }
        }

        /**
         * In selection mode the row itself stops being clickable and loses its foreground, and the
         * touch target moves to the title of editable rows. Otherwise the root becomes clickable
         * again and gets defaultForeground back.
         */
        fun applyForegroundState(selectionEnabled: Boolean) = binding.run {
            if (selectionEnabled) {
                root.isClickable = false
                root.foreground = null
                if ((data as BookmarkListItemAdapterItem).isEditable()) {
                    title.isClickable = true
                    title.foreground = selectedForeground
                } else {
                    title.isClickable = false
                    title.foreground = null
                }
            } else {
                root.isClickable = true
                root.foreground = defaultForeground
                title.isClickable = false
                title.foreground = null
            }
        }

        /**
         * Binds the given list item to this view.
         * @param data [BookmarkListItemAdapterItem]
         */
        fun bind(data: BookmarkListItemAdapterItem) {
            bindData(data)
            binding.title.text = data.data.listName
            // Because holders are reused, every bind reapplies the mode-dependent styling first
            // and then the radio state taken from selectedItems.
            onSelectionModeChanged(isSelectionActive())
            if (containsSameList(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }
        }
    }
}
