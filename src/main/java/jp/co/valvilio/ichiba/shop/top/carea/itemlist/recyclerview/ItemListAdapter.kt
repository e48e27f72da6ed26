/*
 * Turns a list of ItemListAdapterItem values into RecyclerView rows for filter, search item and
 * error entries, and hands header and footer rows to SimpleAdapter. onCreateViewHolder chooses a
 * holder from the view type. For search items it also uses the current viewMode to choose between
 * the list layout and the grid layout. Each holder pairs a data-binding layout with its own view
 * helper. On every bind, the holder passes the helper the binding, the item and the adapter's
 * current ratTracker, eventTriggerListener and viewMode. Because those three are read at bind
 * time, setting them before items are bound makes them reach every helper.
 */
package jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopItemListFilterBinding
import jp.co.valvilio.android.databinding.ItemShopItemListSearchItemGridBinding
import jp.co.valvilio.android.databinding.ItemShopItemListSearchItemListBinding
import jp.co.valvilio.android.databinding.ShopTopErrorBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.ItemListEvent
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.sections.BaseViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.sections.error.ErrorViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.sections.filter.ItemListFilterItemViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.sections.searchitem.ItemListSearchItemGridViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.sections.searchitem.ItemListSearchItemListViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class ItemListAdapter : SimpleAdapter<ItemListAdapterItem>() {
    var ratTracker: RatTracker? = null
    var eventTriggerListener: EventTriggerListener? = null
    /**
     * Setting the mode calls notifyDataSetChanged, so every visible row is bound again and its
     * helper receives the new viewMode.
     */
    var viewMode: ViewMode = ViewMode.List
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    /**
     * Position 0 and the last position are header and footer only when hasHeader or hasFooter says
     * so; every other row takes its type from the item's own viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && hasHeader() -> BaseAdapter.ViewType.Header.value
            position == itemCount - 1 && hasFooter() -> BaseAdapter.ViewType.Footer.value
            else -> getItem(position).viewType.value
        }
    }

    /**
     * Only holders derived from BaseListViewHolder are bound here. Header, footer or other holders
     * created by the base adapter get no binding from this method. The raw adapter position is
     * passed to getItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseListViewHolder<*, *> -> {
                holder.update(getItem(position))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The int view type is mapped back to ItemListViewType, and any type not handled here is
        // delegated to the base adapter's onCreateViewHolder.
        return when (ItemListViewType.fromValue(viewType)) {
            ItemListViewType.Filter -> {
                FilterItemListViewHolder(inflater, parent)
            }
            ItemListViewType.SearchItem -> {
                if (viewMode == ViewMode.List) {
                    SearchItemListViewHolder(inflater, parent)
                } else {
                    SearchItemGridViewHolder(inflater, parent)
                }
            }
            ItemListViewType.Error -> {
                ErrorViewHolder(inflater, parent)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * The binding defaults to inflating layoutResId under parent with attachToRoot set to false,
     * because RecyclerView attaches the root view itself; that root becomes the holder's itemView.
     */
    open inner class BaseListViewHolder<Binding : ViewDataBinding, ViewHelper : BaseViewHelper<Binding>>(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layoutResId: Int,
        val viewHelper: ViewHelper,
        val binding: Binding = DataBindingUtil.inflate<Binding>(
            inflater,
            layoutResId,
            parent,
            false
        ),
    ) :
        BaseAdapter<ItemListAdapterItem>.BaseViewHolder<ItemListAdapterItem>(binding.root) {

        /**
         * bindData in the base holder runs first. The view helper then fills the binding using the
         * adapter's current tracker, listener and view mode, so a change to any of these shows up
         * on the next bind.
         */
        open fun update(data: ItemListAdapterItem) {
            super.bindData(data)
            viewHelper.bind(
                binding,
                ratTracker,
                eventTriggerListener,
                viewMode,
                data,
            )
        }
    }

    /**
     * Each concrete holder fixes one layout and creates its own helper instance, so helpers are
     * not shared between rows.
     */
    inner class FilterItemListViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemShopItemListFilterBinding, ItemListFilterItemViewHelper>(
            inflater,
            parent,
            R.layout.item_shop_item_list_filter,
            ItemListFilterItemViewHelper()
        )

    inner class SearchItemListViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemShopItemListSearchItemListBinding, ItemListSearchItemListViewHelper>(
            inflater,
            parent,
            R.layout.item_shop_item_list_search_item_list,
            ItemListSearchItemListViewHelper()
        )

    inner class SearchItemGridViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemShopItemListSearchItemGridBinding, ItemListSearchItemGridViewHelper>(
            inflater,
            parent,
            R.layout.item_shop_item_list_search_item_grid,
            ItemListSearchItemGridViewHelper()
        )

    inner class ErrorViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ShopTopErrorBinding, ErrorViewHelper>(
            inflater,
            parent,
            R.layout.shop_top_error,
            ErrorViewHelper()
        )

    /**
     * The helpers receive this callback through bind and can report ItemListEvent values back to
     * whoever set eventTriggerListener.
     */
    interface EventTriggerListener {
        fun onEvent(event: ItemListEvent)
    }
}
