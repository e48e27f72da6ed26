/*
 * Shows a list of PointUpViewType items in a RecyclerView, using one of three holder kinds chosen
 * by each item's viewType integer. onCreateViewHolder turns that integer back into a subtype,
 * inflates the matching layout and pairs it with a binder. onBindViewHolder then hands the item at
 * that position to the holder, which passes the binding and the item to its binder.
 */
package jp.co.valvilio.ichiba.feature.shop.pointup.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import unnamed.PointUpEntryBinder
import unnamed.PointUpEntryBinding
import unnamed.PointUpHeaderBinder
import unnamed.PointUpHeaderBinding
import unnamed.PointUpItemBinder
import unnamed.PointUpTopBinding
import unnamed.PointUpTopDelegate

internal class PointUpAdapter : SimpleAdapter<PointUpViewType>() {
    override fun getItemViewType(position: Int): Int {
        // RecyclerView passes this integer to onCreateViewHolder, so it must agree with
        // fromViewType: Top is 0, Header 1 and Entry 2.
        return get(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // All three holders built in onCreateViewHolder extend BindingViewHolder; any other holder
        // is left unbound.
        if (holder is BindingViewHolder<*, *>) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // fromViewType maps any value other than 0 or 1 to Entry, so an unknown type still gets an
        // EntryViewHolder.
        return when (PointUpViewType.fromViewType(viewType)) {
            is PointUpViewType.Top -> TopViewHolder(inflater, parent)
            is PointUpViewType.Header -> HeaderViewHolder(inflater, parent)
            is PointUpViewType.Entry -> EntryViewHolder(inflater, parent)
        }
    }

    open inner class BindingViewHolder<Binding : ViewBinding, ViewHelper : PointUpItemBinder<Binding>>(
        val binding: Binding,
        val viewHelper: ViewHelper
    ) : BaseAdapter.BaseViewHolder<PointUpViewType>(binding.root) {
        /**
         * The base update runs first, then the binder fills the inflated views from the same item,
         * which may be null.
         */
        override fun update(data: PointUpViewType?) {
            super.update(data)
            viewHelper.bind(binding, data)
        }
    }

    inner class TopViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<PointUpTopBinding, PointUpTopDelegate>(
        PointUpTopBinding.inflate(inflater, parent, false),
        PointUpTopDelegate()
    )

    inner class HeaderViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<PointUpHeaderBinding, PointUpHeaderBinder>(
        PointUpHeaderBinding.inflate(inflater, parent, false),
        PointUpHeaderBinder()
    )

    inner class EntryViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<PointUpEntryBinding, PointUpEntryBinder>(
        PointUpEntryBinding.inflate(inflater, parent, false),
        PointUpEntryBinder()
    )
}
