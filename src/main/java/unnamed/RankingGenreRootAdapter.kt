/*
 * Shows root ranking genres in a RecyclerView, each row with a genre icon, a name and a divider.
 * onCreateViewHolder inflates a GenreViewHolder only for the Body view type and hands other types
 * to SimpleAdapter, while onBindViewHolder updates only GenreViewHolder instances. The name color
 * is read from selectedGenreId when a row is bound, so changing it shows only after rows are
 * rebound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.ranking.item.genre.GenreIcon
import jp.co.valvilio.ichiba.feature.ranking.item.genre.root.recyclerview.RankingItemGenreRootAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

/**
 * Ranking Genre Root Adapter
 * Responsible for the display of the root genres
 *
 */
internal class RankingGenreRootAdapter : SimpleAdapter<RankingItemGenreRootAdapterItem>() {

    /**
     * Genre id shown with the active text color.
     */
    var selectedGenreId: Int? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GenreViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (ViewType.parse(viewType) == ViewType.Body) {
            val binding = RankingGenreRootItemBinding.inflate(layoutInflater, parent, false)
            GenreViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class GenreViewHolder(private val binding: RankingGenreRootItemBinding) : BaseViewHolder<RankingItemGenreRootAdapterItem>(binding.root) {
        init {
            binding.root.onClick {
                // Clicks that arrive before data is initialized are dropped instead of reaching
                // the listener.
                if (!isDataInitialized())
                    return@onClick

                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: RankingItemGenreRootAdapterItem?) {
            super.update(data)

            // A null item still passes through super.update but leaves the views as they were last
            // bound.
            data ?: return
            val genreItem = data.data
            binding.icon.setImageResource(GenreIcon.findByGenreId(genreItem.genreId).drawableRes)
            binding.name.apply {
                // Uses the active color only when this genre id equals selectedGenreId, otherwise
                // the inactive one.
                setTextColor(ResourcesCompat.getColor(context.resources, if(selectedGenreId == genreItem.genreId){R.color.color_active}else{R.color.color_inactive}, null))
                text = genreItem.genreName
            }

            // The divider is hidden below the last genre
            if (indexOf(data) == itemCount - 1) {
                binding.divider.visibility = View.GONE
            } else {
                // Reset explicitly because a recycled holder may still have its divider hidden
                // from an earlier bind as the last row.
                binding.divider.visibility = View.VISIBLE
            }
        }
    }
}
