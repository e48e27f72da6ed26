/*
 * Shows the list names a bookmarked item can move to and highlights the row whose listId equals
 * selectedListId. Body view types get a MoveItemViewHolder, which forwards clicks to the item
 * click listener. Every other view type is created by the base adapter, and only
 * MoveItemViewHolder rows are bound here.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.bookmark.item.list.move.recyclerview.BookmarkItemListMoveAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class BookmarkItemListMoveAdapter: SimpleAdapter<BookmarkItemListMoveAdapterItem>() {

    /**
     * This value is read only while a row binds, so changing it recolors only rows bound
     * afterwards.
     */
    var selectedListId: Int? = null

    inner class MoveItemViewHolder(val binding: BookmarkItemListMoveBinding) : BaseAdapter.BaseViewHolder<BookmarkItemListMoveAdapterItem>(binding.root) {

        init {
            binding.root.onClick {
                // Clicks that arrive before the holder has received data are dropped, so the
                // listener never gets an unset item.
                if (isDataInitialized().not()) return@onClick
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: BookmarkItemListMoveAdapterItem?) {
            super.update(data)
            data ?: return
            binding.listNameText.apply {
                text = with(BookmarkListDefaults) { data.data.getListDisplayName(context) }
                setTextColor(ResourcesCompat.getColor(resources,
                    if (this@MoveItemViewHolder.data.data.listId == this@BookmarkItemListMoveAdapter.selectedListId) {
                        R.color.color_bookmark_item_list_selected
                    } else {
                        R.color.color_bookmark_item_list
                    }, null))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (ViewType.parse(viewType) == ViewType.Body) {
            MoveItemViewHolder(
                BookmarkItemListMoveBinding.inflate(inflater, parent, false)
            )
        } else {
            super .onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left as they are and get no data from this method.
        if (holder is MoveItemViewHolder) {
            holder.update(get(position))
        }
    }
}
