/*
 * Lists LinkItem entries in a RecyclerView, showing each link's text and reporting taps through
 * the inherited item click listener. Body view types get a LinkViewHolder, and other view types
 * fall back to the base adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class TopLinkAdapter : SimpleAdapter<LinkItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> LinkViewHolder(
                LinkItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only a LinkViewHolder is bound here; holders created by the base adapter get no data
        // from this method.
        when (holder) {
            is LinkViewHolder -> holder.update(get(position))
        }
    }

    inner class LinkViewHolder(val binding: LinkItemBinding) : BaseAdapter.BaseViewHolder<LinkItem>(binding.root) {
        init {
            // itemClickListener is looked up on each click, so a listener assigned after the
            // holder was created still takes effect.
            itemView.onClick {
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: LinkItem?) {
            super.update(data)
            // A null item or link clears the text.
            binding.linkText.text = data?.link?.text
        }
    }
}
