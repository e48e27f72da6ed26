/*
 * Shows browsing-history shop entries in a RecyclerView as list or grid rows, chosen by viewMode,
 * with multi-select from the base adapter. getItemViewType turns the current mode into a view
 * type. onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the item to
 * the holder's bind. Each holder registers itself as a multi-select listener, and its callbacks
 * restyle the checkbox, overflow button and info alpha. A tap on a row or checkbox either toggles
 * selection or goes to clickListener, depending on the shared selectionActive flag. The list row's
 * overflow button opens popupMenu with shop actions.
 */
package jp.co.valvilio.ichiba.browsinghistory.shop.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemBrowsingHistoryShopGridBinding
import jp.co.valvilio.android.databinding.ItemBrowsingHistoryShopListBinding
import jp.co.valvilio.ichiba.bff.browsinghistory.shop.BrowsingHistoryShopsItem
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkShopAdd
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemItemsInShop
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemReviewShop
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShareShop
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShopCategory
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableAdapter

class BrowsingHistoryShopAdapter :
    MultiSelectableAdapter<BrowsingHistoryShopAdapterItem>() {
    private var selectionEnabled = false
    /**
     * Assigned from outside; while it is null, the null-safe call chain in onOverflowClick makes
     * overflow taps do nothing.
     */
    var popupMenu: CommonPopupMenu? = null
    /**
     * Rebinding every row is needed because getItemViewType reads this value, so switching List to
     * Grid changes every position from type 2 to type 3 and RecyclerView inflates the other
     * layout.
     */
    var viewMode: ViewMode = ViewMode.List
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Every position gets the same type, since the mode applies to the whole adapter rather than
     * to each item.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewMode) {
            ViewMode.List -> ViewType.List.value
            ViewMode.Grid -> ViewType.Grid.value
        }
    }

    /**
     * RecyclerView stores view types as plain ints, and fromValue turns them back into these
     * objects in onCreateViewHolder.
     */
    sealed class ViewType(val value: Int) {
        object List : ViewType(2)
        object Grid : ViewType(3)

        companion object {
            // Values that match no view type fall back to List.
            fun fromValue(value: Int): ViewType {
                return when (value) {
                    List.value -> List
                    Grid.value -> Grid
                    else -> List
                }
            }
        }
    }

    override val isSelectable: Boolean
        get() = selectionEnabled

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only BaseShopViewHolder subclasses, so this check always
        // matches holders made by this adapter.
        if (holder is BaseShopViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.fromValue(viewType)) {
            ViewType.List -> {
                // attachToRoot is false because RecyclerView attaches the row itself.
                ListShopViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_browsing_history_shop_list,
                        parent,
                        false
                    )
                )
            }
            ViewType.Grid -> {
                GridShopViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_browsing_history_shop_grid,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * overflowMenu is null for grid rows, so every use of it is null-safe; checkBox exists in both
     * layouts.
     */
    open inner class BaseShopViewHolder(
        itemView: View,
        private val overflowMenu: View?,
        private val checkBox: View
    ) : BaseViewHolder<BrowsingHistoryShopAdapterItem>(itemView),
        MultiSelectableAdapter.MultiSelectListener<BrowsingHistoryShopAdapterItem> {

        init {
            // Registration happens once per holder at construction, not on each bind.
            addMultiSelectListener(this)
            // Row and checkbox share one listener, so in selection mode tapping either one toggles
            // the same item.
            val listener = View.OnClickListener {
                onItemClick(this, this@BrowsingHistoryShopAdapter, it)
            }
            itemView.setOnClickListener(listener)
            checkBox.setOnClickListener(listener)
            overflowMenu?.setOnClickListener {
                onOverflowClick(this, this@BrowsingHistoryShopAdapter, it)
            }
        }

        /**
         * These are no-ops here; subclasses restyle only when the event's item equals their
         * current data.
         */
        override fun onItemDeselected(item: BrowsingHistoryShopAdapterItem) { }

        override fun onItemSelected(item: BrowsingHistoryShopAdapterItem) { }

        /**
         * In selection mode the checkbox takes the overflow button's place, and INVISIBLE rather
         * than GONE keeps the row's layout from shifting.
         */
        override fun onSelectionModeChanged(enabled: Boolean) {
            if (enabled) {
                checkBox.visibility = View.VISIBLE
                overflowMenu?.visibility = View.INVISIBLE
            } else {
                checkBox.visibility = View.INVISIBLE
                overflowMenu?.visibility = View.VISIBLE
            }
        }

        /**
         * Holders are recycled, so the checked state and mode visibility are applied again on
         * every bind rather than left over from a previous item.
         */
        open fun bind(data: BrowsingHistoryShopAdapterItem) {
            bindData(data)
            if (isSelected(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }
            onSelectionModeChanged(getMultiSelectFlag(this@BrowsingHistoryShopAdapter).get())
        }
    }

    inner class ListShopViewHolder(
        private val binding: ItemBrowsingHistoryShopListBinding
    ) : BaseShopViewHolder(binding.root, binding.overflowMenu, binding.checkBox) {
        override fun onItemDeselected(item: BrowsingHistoryShopAdapterItem) {
            // A holder can be told about items other than its own, so it returns early when
            // unbound and otherwise acts only on its own data.
            if (!hasData()) {
                return
            }
            if (item == data) {
                binding.root.isSelected = false
                binding.infoContainer.alpha = 1f
                binding.checkBox.isChecked = false
            }
        }

        override fun onItemSelected(item: BrowsingHistoryShopAdapterItem) {
            if (!hasData()) {
                return
            }
            if (item == data) {
                binding.root.isSelected = true
                // A selected row's info area is dimmed to 0.7 alpha, and deselection restores it
                // to 1.
                binding.infoContainer.alpha = 0.7f
                binding.checkBox.isChecked = true
            }
        }

        override fun bind(data: BrowsingHistoryShopAdapterItem) {
            super.bind(data)
            // This cast throws ClassCastException if the wrapped payload is any other Parcelable.
            val shopsItem = data.data as BrowsingHistoryShopsItem
            // shopLogo2 is used only when shopLogo1 is null.
            binding.shopImage.setImageUrl(shopsItem.shopLogo1 ?: shopsItem.shopLogo2)
            binding.shopName.text = shopsItem.shopName
            if (shopsItem.is39Shop()) {
                binding.thankYouShopLabel.visibility = View.VISIBLE
                binding.thankYouShopLabel.applyConfig()
            } else {
                binding.thankYouShopLabel.visibility = View.GONE
            }
        }
    }

    inner class GridShopViewHolder(
        private val binding: ItemBrowsingHistoryShopGridBinding
    ) : BaseShopViewHolder(binding.root, null, binding.checkBox) {
        /**
         * Holds the URL last passed to setImageUrl, so rebinding to the same logo skips the
         * reload; it starts null, so a first bind whose URL is also null loads nothing.
         */
        var loadedLogoUrl: String? = null
        override fun onItemDeselected(item: BrowsingHistoryShopAdapterItem) {
            if (!hasData()) {
                return
            }
            if (item == data) {
                binding.root.isSelected = false
                binding.infoContainer.alpha = 1f
                binding.checkBox.isChecked = false
            }
        }

        override fun onItemSelected(item: BrowsingHistoryShopAdapterItem) {
            if (!hasData()) {
                return
            }
            if (item == data) {
                binding.root.isSelected = true
                binding.infoContainer.alpha = 0.7f
                binding.checkBox.isChecked = true
            }
        }

        override fun bind(data: BrowsingHistoryShopAdapterItem) {
            super.bind(data)
            val shopsItem = data.data as BrowsingHistoryShopsItem
            val newUrl = shopsItem.shopLogo1 ?: shopsItem.shopLogo2
            if (loadedLogoUrl != newUrl) {
                binding.shopImage.setImageUrl(newUrl)
                loadedLogoUrl = newUrl
            }
        }
    }

    companion object {
        /**
         * In selection mode a tap toggles the holder's item in the adapter's selection; otherwise
         * the item goes to clickListener, if one is set.
         */
        private fun onItemClick(
            holder: BaseShopViewHolder,
            adapter: BrowsingHistoryShopAdapter,
            view: View
        ) {
            if (!holder.hasData()) {
                return
            }
            if (getMultiSelectFlag(adapter).get()) {
                if (adapter.isSelected(holder.data!!)) {
                    adapter.deselect(holder.data!!)
                } else {
                    adapter.select(holder.data!!)
                }
            } else {
                adapter.clickListener?.onItemClick(holder.data!!)
            }
        }

        /**
         * Only list rows reach here, since grid holders pass no overflow view. It builds five shop
         * menu entries and shows the menu anchored to the tapped view, with shopId converted to
         * Long or left null.
         */
        private fun onOverflowClick(
            holder: BaseShopViewHolder,
            adapter: BrowsingHistoryShopAdapter,
            view: View
        ) {
            if (!holder.hasData()) {
                return
            }
            val item = holder.data!!.data as BrowsingHistoryShopsItem
            adapter.popupMenu?.setMenuItems(
                listOf(
                    MenuItemItemsInShop(item.shopName, null),
                    MenuItemShopCategory("wi_ich_androidapp_shopbrowsinghistory_shop_category_list"),
                    MenuItemReviewShop(item.shopName, item.shopUrlFull, null),
                    MenuItemBookmarkShopAdd(item.shopUrl),
                    MenuItemShareShop(
                        item.shopName,
                        item.shopUrlFull,
                        "wi_ich_androidapp_shopbrowsinghistory_share"
                    )
                )
            )?.show(
                view,
                item.shopId?.toLong(),
                item.shopUrl,
                null
            )
        }

        /**
         * Clicks and binds both read the adapter's selectionActive through this helper, and its
         * get() gives the selection mode at that moment.
         */
        private fun getMultiSelectFlag(adapter: BrowsingHistoryShopAdapter) =
            adapter.selectionActive
    }
}
