package jp.co.valvilio.ichiba.feature.browsinghistory.item.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemAddPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemToRoomPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemReviewPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemsInShopPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewRecommendItemPopupMenuItem
import jp.co.valvilio.ichiba.framework.util.ShopUtil
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SelectableSimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseInvisible
import unnamed.BrowsingHistoryBinder
import unnamed.BrowsingHistoryGridItemBinding
import unnamed.BrowsingHistoryListItemBinding
import unnamed.DummyItemBinding
import unnamed.ItemCardRenderer

internal class BrowsingHistoryAdapter : SelectableSimpleAdapter<BrowsingHistoryItemAdapterItem>() {
    var popupMenu: PopupMenu? = null
    private var autoExitSelectionMode = false

    var viewMode: ViewMode = ViewMode.List
        set(value) {
            // A full rebind is needed because getItemViewType() depends on viewMode, so every
            // visible row must be recreated with the other layout. Setting the same mode does
            // nothing.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Dummy placeholders can't be selected, so they are left out of the count. An empty list
     * returns false even though 0 == 0.
     */
    override val isAllSelected: Boolean get() {
        val allTarget = items.filter { it !is BrowsingHistoryItemAdapterItem.DummyBlock }
        return selectedItems.size == allTarget.size && allTarget.isNotEmpty()
    }

    override val isAutoExitSelectionMode: Boolean
        get() = autoExitSelectionMode

    /**
     * Only selectable holders receive data. Dummy blocks and any header or footer created by the
     * base class are never updated here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectableItemViewHolder -> {
                holder.update(get(position))
            }
        }
    }

    override fun selectAll() {
        // Skips dummy blocks so that isAllSelected() can become true afterwards.
        items.filter { it !is BrowsingHistoryItemAdapterItem.DummyBlock }
            .forEach { select(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (ItemViewType.fromValue(viewType)) {
            ItemViewType.DummyBlockType -> DummyBlockViewHolder(DummyItemBinding.inflate(inflater, parent, false))
            ItemViewType.GridType -> GridItemViewHolder(BrowsingHistoryGridItemBinding.inflate(inflater, parent, false))
            ItemViewType.ListType -> ListItemViewHolder(BrowsingHistoryListItemBinding.inflate(inflater, parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Header and footer are checked before get(position), so they never reach the item
            // lookup.
            position == 0 && hasHeader() -> ItemViewType.HeaderType.value
            position == itemCount - 1 && hasFooter() -> ItemViewType.FooterType.value
            get(position) is BrowsingHistoryItemAdapterItem.DummyBlock -> ItemViewType.DummyBlockType.value
            else -> when (viewMode) {
                ViewMode.Grid -> ItemViewType.GridType.value
                ViewMode.List -> ItemViewType.ListType.value
            }
        }
    }

    /**
     * The ints must stay unique. Declaration order does not match value order, and DummyBlockType
     * is 2.
     */
    internal sealed class ItemViewType(val value: Int) {
        object UnknownType: ItemViewType(-1)
        object HeaderType: ItemViewType(0)
        object FooterType: ItemViewType(1)
        object ListType: ItemViewType(3)
        object GridType: ItemViewType(4)
        object DummyBlockType: ItemViewType(2)

        companion object {
            /**
             * Unknown ints map to null. onCreateViewHolder then hands these, along with Header,
             * Footer and Unknown, to the base class.
             */
            fun fromValue(value: Int): ItemViewType? {
                return when (value) {
                    UnknownType.value -> UnknownType
                    HeaderType.value -> HeaderType
                    FooterType.value -> FooterType
                    ListType.value -> ListType
                    GridType.value -> GridType
                    DummyBlockType.value -> DummyBlockType
                    else -> null
                }
            }
        }
    }

    internal abstract inner class SelectableItemViewHolder(view: View,
                                                           val overflowMenu: View,
                                                           private val checkBox: CheckBox,
                                                           ) : BaseAdapter.BaseViewHolder<BrowsingHistoryItemAdapterItem>(view),
                                                               BaseAdapter.SelectionListener<BrowsingHistoryItemAdapterItem> {
        init {
            addSelectionListener(this)

            view.onClick {
                // Clicks that arrive before the first update() are ignored because there is no
                // data to act on yet.
                if (!isDataInitialized()) return@onClick

                // In selection mode a tap toggles selection. Otherwise it opens the item.
                if (isSelectionMode) {
                    if (isSelected(data)) deselect(data)
                    else select(data)
                } else itemClickListener?.onItemClick(data)
            }

            checkBox.setOnCheckedChangeListener { _, checked ->
                if (!isDataInitialized()) return@setOnCheckedChangeListener

                // Outside selection mode, checkbox changes do not touch the selection.
                if (isSelectionMode) {
                    if (checked) select(data) else deselect(data)
                }
            }

            overflowMenu.onClick {
                if (!isDataInitialized()) return@onClick
                // Only real items get a menu. Dummy blocks return here.
                val item = data as? BrowsingHistoryItemAdapterItem.Item ?: return@onClick
                val itemData = item.data

                popupMenu?.show(
                    anchorView = overflowMenu,
                    menuItems = listOf(
                        ViewItemsInShopPopupMenuItem::class.java,
                        ViewRecommendItemPopupMenuItem::class.java,
                        ViewItemReviewPopupMenuItem::class.java,
                        BookmarkItemAddPopupMenuItem::class.java,
                        ShareItemToRoomPopupMenuItem::class.java,
                        ShareItemPopupMenuItem::class.java,
                    ),
                    metadata = PopupMenu.Metadata(
                        commonMetadata = PopupMenuItem.Metadata(
                            shopId = itemData.shopId?.toLong(),
                            shopCode = itemData.shopUrl,
                            itemId = itemData.itemId?.toLong(),
                            genreId = itemData.genreId
                        ),
                        bookmarkItemAddMetadata = BookmarkItemAddPopupMenuItem.Metadata(
                            price = itemData.itemPrice,
                            genre = itemData.genreIdList?.let { listOf(it) } ?: listOf(),
                            tags = itemData.tags?.toStringArray() ?: listOf(),
                            shopUrl = itemData.shopUrl
                        ),
                        shareItemToRoomMetadata = ShareItemToRoomPopupMenuItem.Metadata(
                            scid = "wi_ich_androidapp_itembrowsinghistory_roomshare"
                        ),
                        shareItemMetadata = ShareItemPopupMenuItem.Metadata(
                            itemName = itemData.itemName,
                            itemUrl = itemData.itemUrl
                        ),
                        viewItemReviewMetadata = ViewItemReviewPopupMenuItem.Metadata(
                            genreId = itemData.genreId,
                            shopName = itemData.shopName,
                            shopUrl = ShopUtil.getShopUrlFromShopCode(itemData.shopUrl)
                        ),
                        viewItemsInShopMetadata = ViewItemsInShopPopupMenuItem.Metadata(
                            shopName = itemData.shopName
                        )
                    )
                )
            }
        }

        override fun onSelectionModeChanged(enabled: Boolean) {
            // One control is shown at a time: the checkbox while selecting, otherwise the overflow
            // menu.
            checkBox.visibleElseInvisible(enabled)
            overflowMenu.visibleElseInvisible(!enabled)
        }

        /**
         * Holders are recycled, so the checked look and the checkbox/overflow visibility are
         * re-applied on every bind from the adapter's current selection state.
         */
        override fun update(data: BrowsingHistoryItemAdapterItem?) {
            // Must run first, because the selection callbacks below return early until the base
            // has stored the data.
            super.update(data)

            data ?: return

            if (isSelected(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }

            onSelectionModeChanged(isSelectionMode)
        }
    }

    /**
     * Grid-mode row, drawn by BrowsingHistoryBinder.
     */
    internal inner class GridItemViewHolder(private val binding: BrowsingHistoryGridItemBinding) : SelectableItemViewHolder(binding.root, binding.overflowMenu, binding.checkbox) {
        private val renderer = BrowsingHistoryBinder()

        init {
            binding.itemPrice.run {
                viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Removes itself on the first pass, so the width is computed once per
                        // holder, and later width changes are not picked up. Returning true lets
                        // that frame draw.
                        viewTreeObserver.removeOnPreDrawListener(this)

                        // Parent width minus this view's compound paddings and horizontal margins
                        val layoutWidth = (parent as ViewGroup).width - compoundPaddingRight - compoundPaddingLeft -
                            ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) -
                            ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)

                        // For example, a parent of 360 px with 8 px compound padding on each side
                        // and 16 px margins on each side gives 360 - 8 - 8 - 16 - 16 = 312.
                        setAvailableWidth(layoutWidth)

                        return true
                    }
                })
            }
        }

        override fun update(data: BrowsingHistoryItemAdapterItem?) {
            super.update(data)

            when (data) {
                is BrowsingHistoryItemAdapterItem.Item -> {
                    with(binding) {
                        renderer.bind(binding, data.data)
                    }
                }
                else -> Unit
            }
        }

        override fun onItemDeselected(item: BrowsingHistoryItemAdapterItem) {
            if (!isDataInitialized()) return

            // The selection listener hears about every item in the adapter. Only the holder
            // currently showing that item restyles itself.
            if (item == data) renderer.deselect(binding)
        }

        override fun onItemSelected(item: BrowsingHistoryItemAdapterItem) {
            if (!isDataInitialized()) return

            if (item == data) renderer.select(binding)
        }
    }

    /**
     * List-mode row, drawn by ItemCardRenderer. Its width and selection handling are the same as
     * in GridItemViewHolder.
     */
    internal inner class ListItemViewHolder(val binding: BrowsingHistoryListItemBinding) : SelectableItemViewHolder(binding.root, binding.overflowMenu, binding.checkbox) {
        private val renderer = ItemCardRenderer()
        init {
            binding.itemPrice.run {
                viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        viewTreeObserver.removeOnPreDrawListener(this)

                        // Parent width minus this view's compound paddings and horizontal margins
                        val layoutWidth = (parent as ViewGroup).width - compoundPaddingRight - compoundPaddingLeft -
                            ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) -
                            ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)

                        setAvailableWidth(layoutWidth)

                        return true
                    }
                })
            }
        }

        override fun update(data: BrowsingHistoryItemAdapterItem?) {
            super.update(data)

            when (data) {
                is BrowsingHistoryItemAdapterItem.Item -> {
                    with(binding) {
                        renderer.render(binding, data.data)
                    }
                }
                else -> Unit
            }
        }

        override fun onItemDeselected(item: BrowsingHistoryItemAdapterItem) {
            if (!isDataInitialized()) return

            if (item == data) renderer.deselect(binding)
        }

        override fun onItemSelected(item: BrowsingHistoryItemAdapterItem) {
            if (!isDataInitialized()) return

            if (item == data) renderer.select(binding)
        }
    }

    /**
     * Placeholder row with no data binding. It is never selected, counted or given a menu.
     */
    internal inner class DummyBlockViewHolder(val binding: DummyItemBinding): BaseAdapter.BaseViewHolder<BrowsingHistoryItemAdapterItem>(binding.root)
}
