/*
 * Shows popup menu entries as rows in a RecyclerView. Each row is a data-bound layout, and
 * bindItem turns a MenuItem's resource ids into a label with icons. bindItem hands the item to
 * bindData first. The click listener is set once per holder and forwards data only when hasData()
 * holds.
 */
package jp.co.valvilio.ichiba.widget.popupmenu.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemCommonPopupMenuItemBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class CommonPopupMenuAdapter : SimpleAdapter<CommonPopupMenuAdapterItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself when
        // the holder is laid out.
        val binding = DataBindingUtil.inflate<ItemCommonPopupMenuItemBinding>(
            inflater,
            R.layout.item_common_popup_menu_item,
            parent,
            false,
        )
        return MenuItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates MenuItemViewHolder, so this check passes for every
        // holder it made.
        if (holder is MenuItemViewHolder) {
            holder.bindItem(getItem(position))
        }
    }

    inner class MenuItemViewHolder(
        val binding: ItemCommonPopupMenuItemBinding
    ) : BaseAdapter<CommonPopupMenuAdapterItem>.BaseViewHolder<CommonPopupMenuAdapterItem>(binding.root) {

        init {
            // This runs once per holder but reads data at click time, so a recycled row reports
            // the item it was last bound to.
            binding.root.setOnClickListener { _ ->
                if (!hasData()) {
                    return@setOnClickListener
                }
                this@CommonPopupMenuAdapter.getClickListener()?.onItemClick(data)
            }
        }

        fun bindItem(data: CommonPopupMenuAdapterItem) {
            super.bindData(data)
            val item = data.menuItem
            val context = binding.root.context

            binding.popupMenuItemText.let { v ->
                // A resource that fails to load leaves that side without a drawable
                val icon = item.drawableResId?.let { runCatching { ContextCompat.getDrawable(context, it) }.getOrNull() }
                val endDrawable = item.suffixDrawableResId?.let { runCatching { ContextCompat.getDrawable(context, it) }.getOrNull() }

                // The icon goes on the left and the suffix on the right. A null id or a failed
                // load leaves that side empty.
                v.setCompoundDrawablesWithIntrinsicBounds(icon, null, endDrawable, null)
                v.text = context.getString(item.stringResId)
                // Disabled items are drawn at 30% opacity. This is the only change; the click
                // listener does not check enabled.
                v.alpha = if (item.enabled) 1f else 0.3f
            }
        }
    }
}
