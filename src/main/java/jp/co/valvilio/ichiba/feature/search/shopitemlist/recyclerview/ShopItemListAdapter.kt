/*
 * Turns a list of ShopItemListItem into recycler rows by mapping each item's view type to a view
 * holder that pairs a view binding with a helper that fills it. Every holder is bound through
 * BindingViewHolder.update. That call hands the helper the binding, the shared trackingRepository,
 * listener and viewMode, together with the row's item, so rows can send ShopItemListState events
 * back through the listener. Search results get a list or grid layout depending on viewMode, and
 * setting viewMode rebinds the whole list.
 */
package jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import jp.co.valvilio.ichiba.feature.search.shopitemlist.ShopItemListState
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

import unnamed.BindingItemBase
import unnamed.ErrorBinding
import unnamed.ErrorViewHelper
import unnamed.FilterBinding
import unnamed.FilterViewHelper
import unnamed.GridItemBinding
import unnamed.ItemGridBinder
import unnamed.ItemShopItemListSearchItemBinding
import unnamed.ShopItemListShippingDisclaimerBinder
import unnamed.ShippingDisclaimerBinding
import unnamed.ShopItemBinder

class ShopItemListAdapter : SimpleAdapter<ShopItemListItem>() {
    interface EventListener {
        fun onEvent(event: ShopItemListState)
    }

    /**
     * Both are read at each bind rather than when a holder is created, so a value set later
     * reaches existing rows on their next bind; null is passed on as it is.
     */
    var trackingRepository: TrackingRepository? = null
    var listener: EventListener? = null

    /**
     * onCreateViewHolder reads this field to pick the search row layout, and every bind passes it
     * to the helper.
     */
    var viewMode: ViewMode = ViewMode.List
        set(value) {
            field = value
            // Forces every visible row to bind again, so the new mode reaches the helpers.
            notifyDataSetChanged()
        }

    /**
     * Header and footer positions, when the base adapter has them, take its reserved types; any
     * other position uses its item's ShopItemListViewType value, e.g. a SearchItem row yields 2.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0 && hasHeader()) {
            return SimpleAdapter.ViewType.Header.value
        }
        if (position == itemCount - 1 && hasFooter()) {
            return SimpleAdapter.ViewType.Footer.value
        }
        return get(position).viewType.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only BindingViewHolder rows are bound here; holders made by the base adapter's fallback
        // get no update call.
        if (holder is BindingViewHolder<*, *>) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any value that is not a ShopItemListViewType maps to Empty, so it falls through to the
        // base adapter's own holder creation.
        return when (ShopItemListViewType.fromValue(viewType)) {
            ShopItemListViewType.Filter -> FilterViewHolder(inflater, parent)
            ShopItemListViewType.SearchItem -> {
                // Only ViewMode.List gets the list layout; every other mode builds a grid row.
                when (viewMode) {
                    ViewMode.List -> ListItemViewHolder(inflater, parent)
                    else -> GridItemViewHolder(inflater, parent)
                }
            }
            ShopItemListViewType.Error -> ErrorViewHolder(inflater, parent)
            ShopItemListViewType.ShippingDisclaimer -> ShippingDisclaimerViewHolder(inflater, parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class FilterViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BindingViewHolder<FilterBinding, FilterViewHelper>(
        FilterViewHelper(),
        FilterBinding.inflate(
            inflater,
            parent,
            false
        )
    )

    inner class ListItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BindingViewHolder<ItemShopItemListSearchItemBinding, ShopItemBinder>(
        ShopItemBinder(),
        ItemShopItemListSearchItemBinding.inflate(
            inflater,
            parent,
            false
        )
    )

    inner class GridItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BindingViewHolder<GridItemBinding, ItemGridBinder>(
        ItemGridBinder(),
        GridItemBinding.inflate(
            inflater,
            parent,
            false
        )
    )

    inner class ErrorViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BindingViewHolder<ErrorBinding, ErrorViewHelper>(
        ErrorViewHelper(),
        ErrorBinding.inflate(
            inflater,
            parent,
            false
        )
    )

    inner class ShippingDisclaimerViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ShippingDisclaimerBinding, ShopItemListShippingDisclaimerBinder>(
            ShopItemListShippingDisclaimerBinder(),
            ShippingDisclaimerBinding.inflate(inflater, parent, false)
        )

    /**
     * ViewHelper must be a BindingItemBase of the same Binding type, so a helper is only ever
     * given the binding it was built for. Because the class is inner, update reads the adapter's
     * current fields each time.
     */
    open inner class BindingViewHolder<Binding : ViewBinding, ViewHelper : BindingItemBase<Binding>>(
        val viewHelper: ViewHelper,
        val binding: Binding
    ) : BaseAdapter.BaseViewHolder<ShopItemListItem>(binding.root) {
        override fun update(data: ShopItemListItem?) {
            super.update(data)
            // A null item still goes through the base update but skips binding, leaving the views
            // as they were last bound.
            data ?: return
            viewHelper.bind(binding, trackingRepository, listener, viewMode, data)
        }
    }
}
