/*
 * Shows a list of GenreSearchItem child genres as rows, each with a name, an expand arrow and a
 * divider. A row click is routed by whether the item has children: a parent goes to
 * naviGenreListener to drill down, and a leaf goes to the inherited clickListener as a selection.
 * bind reads selectedGenreId every time, so that field must be set before rows are bound for the
 * active colour to apply.
 */
package jp.co.valvilio.ichiba.genre.ranking.child.sections.genre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreRankingBinding
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchItemUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class GenreRankingChildGenreAdapter : SimpleAdapter<GenreSearchItem>() {
    /**
     * This is read on each bind, so changing it only affects rows bound afterwards.
     */
    var selectedGenreId: Int? = null
    var naviGenreListener: NaviGenreListener? = null

    interface NaviGenreListener {
        fun onGenreNavigate(item: GenreSearchItem)
    }

    /**
     * Only GenreViewHolder rows are bound here, and holders created by the superclass for other
     * view types are left as they are.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GenreViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (ViewType.fromValue(viewType) == ViewType.Body) {
            val binding = DataBindingUtil.inflate<ItemGenreRankingBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_genre_ranking, parent, false)
            GenreViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * The click listener is installed once per holder and reads the holder's current data at click
     * time, so a recycled holder reports the item it last bound.
     */
    inner class GenreViewHolder(val binding: ItemGenreRankingBinding) : BaseViewHolder<GenreSearchItem>(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Clicks on a holder that has not been bound to data yet are ignored.
                if (!hasData()) {
                    return@setOnClickListener
                }

                if (with(GenreSearchItemUtils) { data.hasChildren() }) {
                    naviGenreListener?.onGenreNavigate(data)
                } else {
                    clickListener?.onItemClick(data)
                }
            }
        }

        fun bind(data: GenreSearchItem) {
            super.bindData(data)

            binding.apply {
                genreName.apply {
                    text = data.genreName
                    setTextColor(ResourcesCompat.getColor(context.resources,
                            if (selectedGenreId == data.genreId) {
                                R.color.text_color_active
                            } else {
                                R.color.text_color_normal
                            }, null))
                }
                expandImage.visibility = if (with(GenreSearchItemUtils) { data.hasChildren() }) View.VISIBLE else View.GONE
                // Hides the divider only on the row whose item index equals itemCount - 1. For
                // example, when itemCount is 3, the item at index 2 has no divider.
                divider.visibility = if (indexOfItem(data) == itemCount - 1) View.GONE else View.VISIBLE
            }
        }
    }
}
