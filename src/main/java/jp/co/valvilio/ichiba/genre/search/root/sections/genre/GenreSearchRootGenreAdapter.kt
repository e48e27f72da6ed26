/*
 * Shows GenreSearchItem rows in a list, and hands view types other than body to the superclass.
 * Body rows use the item_genre_search layout and are filled by GenreViewHolder. A tap on a row
 * that has children calls naviGenreListener.onGenreExpand, and a tap on any other row calls
 * clickListener.onItemClick. The caller sets selectedGenreId and both listeners before rows are
 * bound, because bind and the click handler read them at that time.
 */
package jp.co.valvilio.ichiba.genre.search.root.sections.genre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreSearchBinding
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchItemUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

internal class GenreSearchRootGenreAdapter : SimpleAdapter<GenreSearchItem>() {

    interface NaviGenreListener {
        fun onGenreExpand(item: GenreSearchItem)
    }

    var naviGenreListener: NaviGenreListener? = null

    /**
     * Compared with each row's genreId when the row is bound, so a change only recolours rows that
     * are bound after it.
     */
    var selectedGenreId: Int? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> {
                val binding = DataBindingUtil.inflate<ItemGenreSearchBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_genre_search,
                    parent,
                    false
                )
                return GenreViewHolder(binding)
            }
            else -> return super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Only GenreViewHolder rows get data here, and holders made by the superclass are left
     * untouched.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as? GenreViewHolder)?.let {
            it.bind(getItem(position))
        }
    }

    private inner class GenreViewHolder(
        val binding: ItemGenreSearchBinding
    ) : BaseAdapter<GenreSearchItem>.BaseViewHolder<GenreSearchItem>(binding.root) {

        /**
         * The click listener is set once per holder and reads holder.data at click time, so a
         * recycled holder always acts on the item it currently shows.
         */
        init {
            binding.root.setOnClickListener {
                handleItemClick(this@GenreViewHolder, this@GenreSearchRootGenreAdapter, it)
            }
            // The count is not shown
            binding.itemCount.visibility = View.GONE
        }

        private fun handleItemClick(holder: GenreViewHolder, adapter: GenreSearchRootGenreAdapter, view: View) {
            // Ignores taps on a holder that has not yet received data from bindData.
            if (!holder.hasData()) return
            if (with(GenreSearchItemUtils) { holder.data.hasChildren() }) {
                adapter.naviGenreListener?.onGenreExpand(holder.data)
            } else {
                adapter.clickListener?.onItemClick(holder.data)
            }
        }

        fun bind(data: GenreSearchItem) {
            // Stores data in the base holder first, so that handleItemClick can read it through
            // holder.data.
            super.bindData(data)
            val context = binding.root.context

            with(binding) {
                genreName.text = data.genreName
                genreName.setTextColor(ResourcesCompat.getColor(
                    context.resources,
                    if (this@GenreSearchRootGenreAdapter.selectedGenreId == data.genreId) {
                        R.color.text_color_active
                    } else {
                        R.color.text_color_normal
                    },
                    null
                ))

                expandImage.visibility = if (with(GenreSearchItemUtils) { data.hasChildren() }) View.VISIBLE else View.GONE

                // Hides the divider only on the last row: with 5 items, index 4 equals 5 - 1, so
                // its divider is GONE.
                divider.visibility = if (
                    indexOfItem(data) == this@GenreSearchRootGenreAdapter.itemCount - 1
                ) View.GONE else View.VISIBLE
            }
        }
    }
}
