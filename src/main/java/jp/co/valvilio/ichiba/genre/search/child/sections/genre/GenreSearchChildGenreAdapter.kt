/*
 * Lists the child genres of a search genre as rows, each showing a name, an item count and an
 * expand arrow when the genre is not a leaf. Rows with a count above zero are clickable. A click
 * on a leaf goes to the inherited clickListener, and a click on any other row goes to
 * naviGenreListener. selectedGenreId picks which row name is drawn in the active color, but
 * setting it does not refresh rows, so the owner must rebind or notify after changing it.
 */
package jp.co.valvilio.ichiba.genre.search.child.sections.genre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreSearchBinding
import jp.co.valvilio.ichiba.bff.search.response.module.genre.SearchGenre
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class GenreSearchChildGenreAdapter : SimpleAdapter<SearchGenre>() {

    /**
     * Read during each bind and compared with the row's id; changing it has no effect until rows
     * are bound again.
     */
    var selectedGenreId: Int? = null
    var naviGenreListener: NaviGenreListener? = null

    interface NaviGenreListener {
        fun onGenreExpand(item: SearchGenre)
    }

    inner class GenreViewHolder(private val binding: ItemGenreSearchBinding) :
        BaseAdapter<SearchGenre>.BaseViewHolder<SearchGenre>(binding.root) {

        init {
            // Set once per holder, while the handler reads the holder's data at click time, so a
            // recycled holder routes clicks to the item it currently shows.
            binding.root.setOnClickListener { v ->
                handleItemClick(this, this@GenreSearchChildGenreAdapter, v)
            }
        }

        fun bind(data: SearchGenre) {
            // Called first so the holder's data, which the click handler and applyEnabledState
            // read, refers to this item.
            bindData(data)
            val context = binding.root.context
            val resources = context.resources
            binding.genreName.text = data.name
            // Selected genre color
            binding.genreName.setTextColor(ResourcesCompat.getColor(resources,
                    if (selectedGenreId == data.id) R.color.text_color_active else R.color.text_color_normal,
                    null))
            // A missing count counts as 0, which disables the row.
            val count = data.count ?: 0
            // Genre item count format
            binding.itemCount.text = context.getString(R.string.genre_top_genre_count_format, count)
            // Runs after the name color is set and may overwrite it. Example: a selected genre
            // with count 0 ends up gray79, and an unselected one with count 3 ends up gray1f.
            if (count > 0) {
                applyEnabledState()
            } else {
                applyDisabledState()
            }
            // Only an explicit true hides the arrow; a null leaf flag is treated as expandable
            // here and in the click handler.
            binding.expandImage.visibility = if (data.leaf == true) View.INVISIBLE else View.VISIBLE
            // Hides dvider of last element in list
            binding.divider.visibility = if (this@GenreSearchChildGenreAdapter.indexOfItem(data) == this@GenreSearchChildGenreAdapter.itemCount - 1) View.GONE else View.VISIBLE
        }

        private fun handleItemClick(holder: GenreViewHolder, adapter: GenreSearchChildGenreAdapter, view: View) {
            // Ignores clicks on a holder that has not been bound yet.
            if (!holder.hasData()) {
                return
            }
            if (holder.data.leaf == true) {
                adapter.clickListener?.onItemClick(holder.data)
            } else {
                adapter.naviGenreListener?.onGenreExpand(holder.data)
            }
        }

        private fun applyDisabledState() {
            val resources = binding.root.context.resources
            // Holders are recycled between enabled and disabled rows, so clickability and colors
            // are reset on every bind rather than kept from the last use.
            binding.root.isClickable = false
            binding.genreName.setTextColor(ResourcesCompat.getColor(resources, R.color.gray79, null))
            binding.itemCount.setTextColor(ResourcesCompat.getColor(resources, R.color.gray79, null))
            binding.expandImage.alpha = 0.3f
        }

        private fun applyEnabledState() {
            val resources = binding.root.context.resources
            binding.root.isClickable = true
            // Leaves the active color set in bind on the selected row.
            if (selectedGenreId != data.id) {
                binding.genreName.setTextColor(ResourcesCompat.getColor(resources, R.color.gray1f, null))
            }
            binding.itemCount.setTextColor(ResourcesCompat.getColor(resources, R.color.gray_84, null))
            binding.expandImage.alpha = 1f
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other holder types, such as a header, are not bound by this method.
        if (holder is GenreSearchChildGenreAdapter.GenreViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only body rows use the genre layout; other view types fall back to the base adapter.
        return if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
            val viewHolder = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_genre_search, parent, false) as ItemGenreSearchBinding
            GenreViewHolder(viewHolder)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }
}
