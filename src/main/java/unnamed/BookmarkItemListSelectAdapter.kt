/*
 * Binds bookmark-list rows in a RecyclerView and marks which one is active. While selection mode
 * is on, the active row comes from the adapter's selected items; otherwise it is the row whose
 * listId equals selectedListId. Body rows get a view holder that registers itself as a selection
 * listener, forwards row clicks and checkbox checks, and redraws through BookmarkItemRenderer
 * whenever its data, the selection or the mode changes. Other view types use the base adapter's
 * holders.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.bookmark.item.list.select.recyclerview.BookmarkItemListSelectAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SelectableSimpleAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class BookmarkItemListSelectAdapter : SelectableSimpleAdapter<BookmarkItemListSelectAdapterItem>() {

    override val selectionStrategy: SelectableSimpleAdapter.SelectionStrategy =
        SelectableSimpleAdapter.SelectionStrategy.Single

    /**
     * Private and never reassigned here, so isAutoExitSelectionMode always reports false.
     */
    private var autoExitSelectionMode = false

    /**
     * Setting this does not redraw rows by itself; rows read it on their next update or
     * selection-mode change.
     */
    var selectedListId: Int? = null

    override val isAutoExitSelectionMode: Boolean
        get() = autoExitSelectionMode

    /**
     * Compares by listId rather than by object identity, so a new item object with the same listId
     * still counts as selected.
     */
    override fun isSelected(item: BookmarkItemListSelectAdapterItem): Boolean {
        return selectedItems.any {
            it.data.listId == item.data.listId
        }
    }

    /**
     * Only BookmarkItemViewHolder rows are bound here; holders created by super for other view
     * types are not bound by this override.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BookmarkItemViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> {
                val binding = BookmarkListSelectItemBinding.inflate(layoutInflater, parent, false)
                BookmarkItemViewHolder(binding)
            }

            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * Declared inner so it can read the adapter's selectedListId, isSelected and
     * itemClickListener.
     */
    inner class BookmarkItemViewHolder(
        private val binding: BookmarkListSelectItemBinding
    ) : BaseAdapter.BaseViewHolder<BookmarkItemListSelectAdapterItem>(binding.root),
        BaseAdapter.SelectionListener<BookmarkItemListSelectAdapterItem> {
        private val itemBinder = BookmarkItemRenderer()

        init {

            // Registering makes this holder receive the onSelectionModeChanged, onItemSelected and
            // onItemDeselected callbacks below.
            addSelectionListener(this)

            // Clicks before data is bound are ignored, and the row click is only reported outside
            // selection mode.
            binding.root.onClick {
                if (!isDataInitialized()) {
                    return@onClick
                }
                if (!isSelectionMode) {
                    itemClickListener?.onItemClick(data)
                }
            }

            // Only a check selects the row; unchecking does not call any deselect here.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (!isDataInitialized()) {
                    return@setOnCheckedChangeListener
                }
                if (isChecked) {
                    select(data)
                }
            }

            binding.bookmarkList.onClick {
                if (!isDataInitialized()) {
                    return@onClick
                }
                // Outside selection mode this always reports the click; inside it, only rows whose
                // isListIdPositive returns true report it.
                if (!isSelectionMode || data.isListIdPositive()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun onSelectionModeChanged(enabled: Boolean) {
            if (!isDataInitialized()) {
                return
            }
            // For example, with selection mode off and selectedListId = 3, only the row with
            // listId 3 is drawn as active.
            val isActive = when {
                isSelectionMode -> isSelected(data)
                else -> data.data.listId == selectedListId
            }
            // Passes the event's enabled value rather than reading isSelectionMode again.
            itemBinder.renderSelection(binding, data, enabled, isActive)
        }

        override fun onItemSelected(item: BookmarkItemListSelectAdapterItem) {
            if (!isDataInitialized()) {
                return
            }
            // Redraws from this row's own data, not the item argument, so every listening row
            // refreshes after any selection.
            itemBinder.renderSelection(binding, data, isSelectionMode = true, isSelected(data))
        }

        override fun onItemDeselected(item: BookmarkItemListSelectAdapterItem) {
            if (!isDataInitialized()) {
                return
            }
            // Same redraw as for a selection, so a row that lost its selection is drawn inactive.
            itemBinder.renderSelection(binding, data, isSelectionMode = true, isSelected(data))
        }

        override fun update(data: BookmarkItemListSelectAdapterItem?) {
            super.update(data)
            if (!isDataInitialized()) {
                return
            }
            // Uses the same active rule as onSelectionModeChanged, so a rebind and a mode change
            // draw the row the same way.
            val isActive = when {
                isSelectionMode -> isSelected(this.data)
                else -> this.data.data.listId == selectedListId
            }
            // Uses renderItem for a full redraw of the row, while the selection callbacks only
            // call renderSelection.
            itemBinder.renderItem(binding, this.data, isSelectionMode, isActive)
        }
    }
}
