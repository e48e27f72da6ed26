/*
 * Shows a ranking's child genres as rows, drawing the row whose genreId equals selectedGenreId in
 * the active color and sending taps to one of two listeners. onCreateViewHolder builds a
 * GenreViewHolder for the Body view type and passes other types to SimpleAdapter. onBindViewHolder
 * looks up the item at the position and hands it to GenreViewHolder.update. A tap on a genre with
 * children goes to genreListener; any other tap goes to the base itemClickListener.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.genre.child.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.R
import unnamed.RankingGenreChildItemBinding

class RankingItemGenreChildAdapter : SimpleAdapter<RankingItemGenreChildAdapterItem>() {

    /**
     * Compared with each row's genreId inside update. It is a plain property, so changing it
     * restyles only rows that are bound afterwards.
     */
    var selectedGenreId: Int? = null
    var genreListener: GenreListener? = null

    interface GenreListener {
        fun onNaviGenre(item: RankingItemGenreChildAdapterItem)
    }

    inner class GenreViewHolder(val binding: RankingGenreChildItemBinding) : BaseAdapter.BaseViewHolder<RankingItemGenreChildAdapterItem>(binding.root) {

        init {
            // Registered once per holder. The handler reads the holder's current data when tapped,
            // so it stays correct after the holder is recycled.
            binding.root.onClick {
                // Ignores taps on a holder that update has not yet given data.
                if (!isDataInitialized()) return@onClick
                when {
                    // Genres with children open the next level through genreListener; leaf genres
                    // count as a normal item click.
                    data.data.hasChildren() -> genreListener?.onNaviGenre(data)
                    else -> itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: RankingItemGenreChildAdapterItem?) {
            super.update(data)
            data?.run {
                this.data.apply {

                    binding.genreName.apply {
                        text = genreName
                        setTextColor(ResourcesCompat.getColor(context.resources, if (selectedGenreId == genreId) R.color.color_active else R.color.color_inactive, null))
                    }

                    // Shown only when the genre has children, which matches the rows that route to
                    // genreListener on tap.
                    binding.childIndicator.visibility = if (hasChildren()) View.VISIBLE else View.GONE
                    // Hides the divider under the last row, e.g. with 5 items only index 4 has
                    // none. indexOf returns the first equal item, so an earlier duplicate of the
                    // last item also loses its divider.
                    binding.divider.visibility = if (indexOf(data) != itemCount - 1) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? GenreViewHolder)?.run {
            update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> GenreViewHolder(RankingGenreChildItemBinding.inflate(inflater, parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
