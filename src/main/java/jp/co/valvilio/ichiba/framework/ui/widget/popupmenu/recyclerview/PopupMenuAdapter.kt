/*
 * Displays popup menu entries in a RecyclerView, creating one row holder per body item and
 * rendering its icons, text and enabled state. The adapter's metadata is shared by every row: it
 * goes to each item's getString at bind time and to the click listener at tap time. Rows bound
 * before a metadata change keep their old text until they are rebound.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.databinding.ItemPopupMenuItemBinding
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

internal class PopupMenuAdapter : SimpleAdapter<PopupMenuAdapterItem>() {
    var metadata: PopupMenu.Metadata? = null

    interface MenuItemClickListener {
        fun onMenuItemClick(item: PopupMenuAdapterItem, metadata: PopupMenu.Metadata?)
    }

    var menuItemClickListener: MenuItemClickListener? = null

    inner class PopupMenuItemViewHolder(
        private val binding: ItemPopupMenuItemBinding
    ) : BaseAdapter.BaseViewHolder<PopupMenuAdapterItem>(binding.root) {

        init {
            // Forwards clicks on the row to the adapter's listener together with the current metadata
            binding.root.onClick {
                // The position is read when the click happens and is NO_POSITION while the holder
                // has no current adapter position, such as after its item was removed, so those
                // clicks are dropped.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@onClick
                }
                val item = get(position) ?: return@onClick
                menuItemClickListener?.onMenuItemClick(item, metadata)
            }
        }

        override fun update(data: PopupMenuAdapterItem?) {
            super.update(data)

            if (data == null) {
                return
            }

            val menuItem = data.menuItem
            val textView = binding.menuItem

            // A failing prefix lookup throws, while a failing suffix lookup is caught and only
            // leaves the end icon empty.
            val prefixDrawable = menuItem.prefixDrawableRes?.let {
                ContextCompat.getDrawable(textView.context, it)
            }
            val suffixDrawable = menuItem.suffixDrawableRes?.let {
                runCatching { ContextCompat.getDrawable(textView.context, it) }.getOrNull()
            }

            // Set on every bind, even with nulls, so a recycled holder never keeps the previous
            // item's icons.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                prefixDrawable,
                null,
                suffixDrawable,
                null
            )
            textView.text = menuItem.getString(textView.context, metadata)
            // Disabled items are only dimmed to 30% opacity, and the click handler does not check
            // isEnabled, so the listener still receives taps on them.
            textView.alpha = if (menuItem.isEnabled) {
                1.0f
            } else {
                0.3f
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the Body view type gets a popup row, and other types fall back to SimpleAdapter's
        // own holders.
        return when (ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> {
                ItemPopupMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { PopupMenuItemViewHolder(it) }
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Holders of any other type are left unbound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PopupMenuItemViewHolder -> holder.update(get(position))
        }
    }
}
