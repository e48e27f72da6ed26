/*
 * Shows the shop top point-up list in a RecyclerView with three row kinds, each with its own
 * data-binding layout and view helper. getItemViewType reads each item's viewType int,
 * onCreateViewHolder turns that int back into a PointUpViewType and builds the matching holder,
 * and onBindViewHolder hands items[position] to the holder. The holder then passes the data and
 * its binding to its helper, which fills in the views.
 */
package jp.co.valvilio.ichiba.shop.top.pointup.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopPointUpEntryBinding
import jp.co.valvilio.android.databinding.ItemShopTopPointUpHeaderBinding
import jp.co.valvilio.android.databinding.ItemShopTopPointUpTopBinding
import jp.co.valvilio.ichiba.shop.top.pointup.recyclerview.viewhelper.EntryViewHelper
import jp.co.valvilio.ichiba.shop.top.pointup.recyclerview.viewhelper.HeaderViewHelper
import jp.co.valvilio.ichiba.shop.top.pointup.recyclerview.viewhelper.PointUpBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.pointup.recyclerview.viewhelper.TopViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class PointUpAdapter : SimpleAdapter<PointUpViewType>() {

    /**
     * Each subclass has a fixed viewType (Top 0, Header 1, Entry 2), so RecyclerView reuses a
     * holder only for rows of the same kind.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound.
        if (holder is ViewHolder<*, *>) {
            holder.bindData(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        // create is used only to pick a branch; an unknown int falls back to Entry, so every int
        // yields a holder.
        return when (PointUpViewType.create(viewType)) {
            is PointUpViewType.Top -> TopViewHolder(layoutInflater, parent)
            is PointUpViewType.Header -> HeaderViewHolder(layoutInflater, parent)
            is PointUpViewType.Entry -> EntryViewHolder(layoutInflater, parent)
        }
    }

    /**
     * The generics tie the helper to its binding type, so bind always gets the binding for the
     * layout that helper expects. The binding is inflated with attachToRoot false because
     * RecyclerView attaches the root view itself.
     */
    open inner class ViewHolder<Binding : ViewDataBinding, ViewHelper : PointUpBaseViewHelper<Binding>>(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layoutResId: Int,
        protected val viewHelper: ViewHelper,
        protected val binding: Binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false)
    ) : BaseViewHolder<PointUpViewType>(binding.root) {

        override fun bindData(data: PointUpViewType) {
            // super runs first so the base holder handles the data before the helper writes to the
            // views.
            super.bindData(data)
            viewHelper.bind(binding, data)
        }
    }

    /**
     * Each holder gets its own new helper instance, so helpers are never shared between rows.
     */
    inner class TopViewHolder(inflater: LayoutInflater, parent: ViewGroup) : ViewHolder<ItemShopTopPointUpTopBinding, TopViewHelper>(
        inflater, parent, R.layout.item_shop_top_point_up_top, TopViewHelper()
    )

    inner class HeaderViewHolder(inflater: LayoutInflater, parent: ViewGroup) : ViewHolder<ItemShopTopPointUpHeaderBinding, HeaderViewHelper>(
        inflater, parent, R.layout.item_shop_top_point_up_header, HeaderViewHelper()
    )

    inner class EntryViewHolder(inflater: LayoutInflater, parent: ViewGroup) : ViewHolder<ItemShopTopPointUpEntryBinding, EntryViewHelper>(
        inflater, parent, R.layout.item_shop_top_point_up_entry, EntryViewHelper()
    )
}
