/*
 * Shows notice items in a RecyclerView. Body rows get a holder that shows the notice title, and
 * shows an arrow when the notice has a link or text. Other view types are created by the base
 * adapter. Tapping a row passes that holder's data to the adapter's item click listener, if one is
 * set.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

class NoticeAdapter : SimpleAdapter<NoticeItem>() {

    inner class NoticeViewHolder(val binding: NoticeItemBinding) : BaseAdapter.BaseViewHolder<NoticeItem>(
        binding.root
    ) {
        init {
            itemView.onClick {
                this@NoticeAdapter.itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: NoticeItem?) {
            super.update(data)

            val notice = data?.notice
            binding.widgetText.text = notice?.title
            // Null data or a null notice counts as not visible, so the arrow is gone.
            val visible = (notice?.hasLink() == true) || (notice?.hasText() == true)
            binding.widgetTextArrow.visibleElseGone(visible)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound here.
        when (holder) {
            is NoticeViewHolder -> holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only Body rows use notice holders; other types go to the base adapter.
        if (SimpleAdapter.ViewType.parse(viewType) == SimpleAdapter.ViewType.Body) {
            val binding = NoticeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NoticeViewHolder(binding)
        }
        return super.onCreateViewHolder(parent, viewType)
    }
}
