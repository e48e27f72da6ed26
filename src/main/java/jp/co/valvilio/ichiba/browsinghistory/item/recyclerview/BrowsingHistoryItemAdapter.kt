/*
 * Shows browsing-history entries in a RecyclerView as list or grid rows, plus placeholder block
 * rows, with multi-selection and a per-item overflow popup menu. getItemViewType turns each item's
 * payload and the current viewMode into an int code, and onCreateViewHolder maps that code back
 * through ViewType.fromValue to inflate the matching data-binding layout. List and grid holders
 * register as multi-select listeners, so they react when selection mode changes and restyle
 * themselves through their helpers. Row and checkbox taps go to onItemClick, which toggles
 * selection while selectionActive is set and otherwise forwards to clickListener. Overflow taps
 * build menu entries from the item and show popupMenu.
 */
package jp.co.valvilio.ichiba.browsinghistory.item.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemBrowsingHistoryItemDummyBlockBinding
import jp.co.valvilio.android.databinding.ItemBrowsingHistoryItemGridBinding
import jp.co.valvilio.android.databinding.ItemBrowsingHistoryItemListBinding
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItem
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkItemAdd
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemItemsInShop
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPostToRoom
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemRelatedItems
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemReviewItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShareItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableAdapter

class BrowsingHistoryItemAdapter :
    MultiSelectableAdapter<BrowsingHistoryItemAdapterItem>() {
    /**
     * These are the int codes returned by getItemViewType; fromValue maps any unknown code to
     * List, so a code of 5 inflates the list layout.
     */
    sealed class ViewType(private val value: Int) {
        object Block : ViewType(2)
        object List : ViewType(3)
        object Grid : ViewType(4)

        fun getValue(): Int = value

        companion object {
            fun fromValue(value: Int): ViewType =
                when (value) {
                    List.getValue() -> List
                    Grid.getValue() -> Grid
                    Block.getValue() -> Block
                    else -> List
                }
        }
    }

    /**
     * This backs isSelectable; setting it does not refresh any rows by itself.
     */
    var multiSelectEnabled: Boolean = false

    /**
     * notifyDataSetChanged makes every row query its view type again, so rows are recreated with
     * the list or grid layout; without it, existing holders would keep the old layout.
     */
    var viewMode: ViewMode = ViewMode.List
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * When this is null, overflow taps build nothing and show no menu.
     */
    var popupMenu: CommonPopupMenu? = null

    /**
     * Dummy blocks always get Block whatever viewMode is; every other payload follows viewMode.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).data) {
            is BrowsingHistoryDummyBlock -> ViewType.Block.getValue()
            else -> when (viewMode) {
                ViewMode.List -> ViewType.List.getValue()
                ViewMode.Grid -> ViewType.Grid.getValue()
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // DummyBlockViewHolder is not a BaseItemViewHolder, so placeholder rows are never bound
        // and show only their inflated layout.
        if (holder is BaseItemViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

        return when (ViewType.fromValue(viewType)) {
            ViewType.Block ->
                DataBindingUtil.inflate<ItemBrowsingHistoryItemDummyBlockBinding>(layoutInflater, R.layout.item_browsing_history_item_dummy_block, parent, false)
                    .let { binding ->
                        DummyBlockViewHolder(binding)
                    }
            ViewType.List ->
                DataBindingUtil.inflate<ItemBrowsingHistoryItemListBinding>(layoutInflater, R.layout.item_browsing_history_item_list, parent, false)
                    .let { binding ->
                        ListItemViewHolder(binding)
                    }
            ViewType.Grid ->
                DataBindingUtil.inflate<ItemBrowsingHistoryItemGridBinding>(layoutInflater, R.layout.item_browsing_history_item_grid, parent, false)
                    .let { binding ->
                        GridItemViewHolder(binding)
                    }
        }
    }

    override val isSelectable: Boolean get() = multiSelectEnabled

    /**
     * Shared base for list and grid rows; subclasses pass in the views that act as overflow button
     * and checkbox.
     */
    inner open class BaseItemViewHolder(
        itemView: View,
        val overflowMenu: View,
        val checkBox: View
    ) :
        BaseAdapter<BrowsingHistoryItemAdapterItem>.BaseViewHolder<BrowsingHistoryItemAdapterItem>(itemView),
        MultiSelectableAdapter.MultiSelectListener<BrowsingHistoryItemAdapterItem> {

        init {
            // The holder registers when it is built, so it hears mode changes even before its
            // first bind.
            addMultiSelectListener(this)

            val clickListener = View.OnClickListener { view ->
                onItemClick(this, this@BrowsingHistoryItemAdapter, view)
            }

            itemView.setOnClickListener(clickListener)
            // The checkbox shares the row listener, so tapping it toggles selection the same way
            // as tapping the row.
            checkBox.setOnClickListener(clickListener)

            overflowMenu.setOnClickListener { v ->
                onOverflowMenuClick(this, this@BrowsingHistoryItemAdapter, v)
            }
        }

        /**
         * INVISIBLE rather than GONE keeps each view's space, so the row does not shift when the
         * checkbox and overflow button swap.
         */
        override fun onSelectionModeChanged(selectionModeEnabled: Boolean) {
            if (selectionModeEnabled) {
                checkBox.visibility = View.VISIBLE
                overflowMenu.visibility = View.INVISIBLE
            } else {
                checkBox.visibility = View.INVISIBLE
                overflowMenu.visibility = View.VISIBLE
            }
        }

        /**
         * Recycled holders may still show the previous item's state, so this restores both
         * selection look and mode visibility from adapter state; bindData runs first so that data
         * is set before subclasses compare item == data.
         */
        open fun bind(data: BrowsingHistoryItemAdapterItem) {
            super.bindData(data)

            if (isSelected(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }

            onSelectionModeChanged(selectionActive.get())
        }

        override fun onItemSelected(item: BrowsingHistoryItemAdapterItem) {
        }

        override fun onItemDeselected(item: BrowsingHistoryItemAdapterItem) {
        }
    }

    inner class DummyBlockViewHolder(
        val binding: ItemBrowsingHistoryItemDummyBlockBinding
    ) :
        BaseAdapter<BrowsingHistoryItemAdapterItem>.BaseViewHolder<BrowsingHistoryItemAdapterItem>(binding.root)
    inner class ListItemViewHolder(
        val binding: ItemBrowsingHistoryItemListBinding
    ) :
        BaseItemViewHolder(binding.root, binding.overflowMenu, binding.checkbox) {
        val helper: BrowsingHistoryItemListViewHelper = BrowsingHistoryItemListViewHelper()

        /**
         * Listeners are told about every item, so the equality check limits the change to the
         * holder showing that item; hasData skips holders not yet bound.
         */
        override fun onItemSelected(item: BrowsingHistoryItemAdapterItem) {
            if (!hasData()) {
                return
            }
            if (item == data) {
                helper.select(binding)
            }
        }

        override fun onItemDeselected(item: BrowsingHistoryItemAdapterItem) {
            if (!hasData()) {
                return
            }
            if (item == data) {
                helper.deselect(binding)
            }
        }

        override fun bind(data: BrowsingHistoryItemAdapterItem) {
            super.bind(data)

            // The cast relies on the payload being a BrowsingHistoryItem; dummy blocks never reach
            // this holder because they use the Block view type.
            helper.bindItem(binding, data.data as BrowsingHistoryItem)
        }
    }

    inner class GridItemViewHolder(
        val binding: ItemBrowsingHistoryItemGridBinding
    ) :
        BaseItemViewHolder(binding.root, binding.overflowMenu, binding.checkBox) {
        val helper: BrowsingHistoryItemGridViewHelper = BrowsingHistoryItemGridViewHelper()

        /**
         * Same filtering as the list holder: only the holder currently showing the item changes
         * its look.
         */
        override fun onItemSelected(item: BrowsingHistoryItemAdapterItem) {
            if (!hasData()) {
                return
            }
            if (item == data) {
                helper.select(binding)
            }
        }

        override fun onItemDeselected(item: BrowsingHistoryItemAdapterItem) {
            if (!hasData()) {
                return
            }
            if (item == data) {
                helper.deselect(binding)
            }
        }

        override fun bind(data: BrowsingHistoryItemAdapterItem) {
            super.bind(data)

            helper.bind(binding, data.data as BrowsingHistoryItem)
        }
    }

    companion object {
        /**
         * Gives the companion functions a short name for the adapter's selectionActive flag.
         */
        private val BrowsingHistoryItemAdapter.selectingFlag: AtomicBoolean
            get() = selectionActive

        private fun onItemClick(
            holder: BaseItemViewHolder,
            adapter: BrowsingHistoryItemAdapter,
            v: View
        ) {
            // A holder that has not been bound has no data, so its taps are ignored.
            if (!holder.hasData()) {
                return
            }

            // In selection mode, tapping a selected row deselects it and tapping any other row
            // selects it.
            if (adapter.selectingFlag.get()) {
                // Toggle selection.
                if (adapter.isSelected(holder.data)) {
                    adapter.deselect(holder.data)
                } else {
                    adapter.select(holder.data)
                }
            } else {
                // Invoke item click for regular click.
                adapter.clickListener?.onItemClick(holder.data)
            }
        }

        private fun onOverflowMenuClick(
            holder: BaseItemViewHolder,
            adapter: BrowsingHistoryItemAdapter,
            v: View
        ) {
            if (!holder.hasData()) {
                return
            }
            // Dummy rows have no overflow button wired, so the payload here is expected to be a
            // BrowsingHistoryItem.
            val data = holder.data.data as BrowsingHistoryItem
            val genres = data.genreIdList

            adapter.popupMenu?.apply {
                val menuItems = listOf<MenuItem>(
                    MenuItemItemsInShop(data.shopName, null),
                    MenuItemRelatedItems,
                    MenuItemReviewItem(
                        data.itemName, data.imageUrl, data.itemPrice,
                        // the review menu takes the legacy Postage
                        when (data.postage) {
                            // The review entry takes the other Postage type, so Included and
                            // Excluded map across and any other value, null included, becomes
                            // Unknown.
                            jp.co.valvilio.ichiba.framework.api.common.model.Postage.Included -> jp.co.valvilio.ichiba.api.common.type.Postage.Included
                            jp.co.valvilio.ichiba.framework.api.common.model.Postage.Excluded -> jp.co.valvilio.ichiba.api.common.type.Postage.Excluded
                            else -> jp.co.valvilio.ichiba.api.common.type.Postage.Unknown
                        },
                        data.genreId, data.shopName, data.shopUrl,
                    ),
                    MenuItemBookmarkItemAdd(data.itemPrice, if (genres.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        // Missing tags become an empty list.
                        listOf(genres)
                    }, data.tags?.toStringArray() ?: emptyList(), data.shopUrl),
                    MenuItemPostToRoom("wi_ich_androidapp_itembrowsinghistory_roomshare"),
                    MenuItemShareItem(data.itemName, data.itemUrl),
                )

                // show runs only when setMenuItems returns non-null; shopId and itemId are passed
                // as Long, or null when absent.
                setMenuItems(menuItems)?.show(
                    v,
                    data.shopId?.toLong(),
                    data.shopUrl,
                    data.itemId?.toLong()
                )
            }
        }
    }
}
